package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.FullAccessAdViewPolicy;

/**
 * A frame that shows one ad with the given row binder (the featured ad of a list).
 */
public class DisplayView<T extends Ad> extends FrameLayout {

    private final Picasso picasso;
    private final UnitConverter unitConverter;
    private final AdViewBinder binder;
    private final AdViewPolicy policy;

    public DisplayView(Bus bus, Context context, Picasso picasso, UnitConverter unitConverter,
            AdViewBinder binder) {
        this(context, picasso, unitConverter, binder, new FullAccessAdViewPolicy());
    }

    public DisplayView(Context context, Picasso picasso, UnitConverter unitConverter,
            AdViewBinder binder, AdViewPolicy policy) {
        super(context);
        this.picasso = picasso;
        this.unitConverter = unitConverter;
        this.binder = binder;
        this.policy = policy;
    }

    /** Replaces the shown ad. */
    @SuppressWarnings("unchecked")
    public void display(T ad) {
        removeAllViews();
        View view = (View) binder.getView(getContext());
        binder.bind(ad, view, policy);
        addView(view);
    }
}
