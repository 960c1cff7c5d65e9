/*
 * Fills a recent-search row holder with its title and date text views, found in a row view, and
 * clears both fields on reset. Each lookup is required, so a row layout missing either id fails
 * here rather than later on a null field.
 */
package com.pelvolix.android.apps.jobs.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvolix.android.apps.jobs.R;

/**
 * A {@code ViewInjector<com.pelvolix.android.apps.jobs.ui.adapters.RecentSearchesAdapter.ViewHolder>} that injects the views in {@code com.pelvolix.android.apps.jobs.ui.adapters.RecentSearchesAdapter.ViewHolder}
 * specified by annotations.
 */
public class RecentSearchesAdapter$ViewHolder$$ViewInjector<T extends RecentSearchesAdapter.ViewHolder> implements ButterKnife.Injector<T>{

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.search_title_text, "field 'searchTitle'");
        target.searchTitle = (TextView) finder.castView(view, R.id.search_title_text, "field 'searchTitle'");
        view = finder.findRequiredView(source, R.id.search_date_text, "field 'searchPostDateText'");
        target.searchPostDateText = (TextView) finder.castView(view, R.id.search_date_text, "field 'searchPostDateText'");
    }

    /**
     * Nulls both fields so the holder no longer references the row's views.
     */
    @Override public void reset(T target) {
        target.searchTitle = null;
        target.searchPostDateText = null;
    }
}
