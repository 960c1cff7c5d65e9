/*
 * Connects HomescreenWithToolbarFragment's layout to its fields and click methods for ButterKnife.
 * The constructor assigns the recycler view and the cities label, then attaches debounced click
 * listeners that call onSearchClick and onLocationClick. It keeps both clicked views so that
 * unbind can detach their listeners and null every reference.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class HomescreenWithToolbarFragment_ViewBinding<T extends HomescreenWithToolbarFragment>
        implements Unbinder {
    protected T target;

    private View view2131624219;
    private View view2131624221;

    @UiThread
    public HomescreenWithToolbarFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted field name only
        // feeds the error message.
        target.homescreenRecyclerView =
                Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'homescreenRecyclerView'",
                        RecyclerView.class);
        target.citiesTextView =
                Utils.findRequiredViewAsType(source, R.id.text_cities, "field 'citiesTextView'",
                        TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.search_layout, "method 'onSearchClick'");
        view2131624219 = view;
        // The debouncing listener ignores further clicks until the main thread re-enables clicks,
        // so a quick double tap posts one search event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_right, "method 'onLocationClick'");
        view2131624221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLocationClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target marks the binding as already cleared, so a second unbind fails instead of
        // dereferencing the cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.homescreenRecyclerView = null;
        target.citiesTextView = null;

        view2131624219.setOnClickListener(null);
        view2131624219 = null;
        view2131624221.setOnClickListener(null);
        view2131624221 = null;

        this.target = null;
    }
}
