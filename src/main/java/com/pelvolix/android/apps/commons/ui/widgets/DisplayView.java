/*
 * A FrameLayout for a list's featured ad, built only in code. Neither constructor takes an
 * AttributeSet, so it cannot be inflated from XML.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.widget.FrameLayout;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.FullAccessAdViewPolicy;

/**
 * The frame of a list's featured ad, as the modules provide it.
 */
public class DisplayView<T extends Ad> extends FrameLayout {

    public DisplayView(Bus bus, Context context, Picasso picasso, UnitConverter unitConverter,
            AdViewBinder binder) {
        // Callers without a policy get a new FullAccessAdViewPolicy through the five-argument
        // constructor.
        this(context, picasso, unitConverter, binder, new FullAccessAdViewPolicy());
    }

    public DisplayView(Context context, Picasso picasso, UnitConverter unitConverter,
            AdViewBinder binder, AdViewPolicy policy) {
        super(context);
    }
}
