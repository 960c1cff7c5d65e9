/*
 * Binds the list and total-count text views of RecentSearchesActivity from a source and sends taps
 * on the list to the activity's click handler. inject looks up each required view by id, casts it
 * into the target field and, for the list, attaches an item listener. reset clears the same two
 * fields so the views can be released.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvolix.android.apps.jobs.R;

/**
 * A {@code ViewInjector<RecentSearchesActivity>} that injects the views in {@code RecentSearchesActivity}
 * specified by annotations.
 */
public class RecentSearchesActivity$$ViewInjector<T extends RecentSearchesActivity> implements ButterKnife.Injector<T>{

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The description names both the field and the click method, so a failed lookup message
        // points to both users of this view.
        view = finder.findRequiredView(source, R.id.recent_searches_listview, "field 'recentSearchesListView' and method 'onRecentSearchClick'");
        target.recentSearchesListView = (ListView) finder.castView(view, R.id.recent_searches_listview, "field 'recentSearchesListView'");
        ((AdapterView<?>) view).setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
                    // Only the clicked position is passed on. The parent, row view and row id are
                    // dropped, and the activity looks the item up in its own adapter.
                    target.onRecentSearchClick(p2);
                }
            });
        view = finder.findRequiredView(source, R.id.total_recent_searches_text, "field 'totalRecentSearchesText'");
        target.totalRecentSearchesText = (TextView) finder.castView(view, R.id.total_recent_searches_text, "field 'totalRecentSearchesText'");
    }

    @Override public void reset(T target) {
        target.recentSearchesListView = null;
        target.totalRecentSearchesText = null;
    }
}
