/*
 * Keeps the home screen's recent searches list in step with the store over an Otto bus. Attaching
 * registers the view and starts a fetch. The fetch's FetchedRecentSearches event refills the
 * adapter and sets visibility, and a SearchesDbChangeEvent starts another fetch. Tapping a row
 * turns its Search into a JobsQuery and opens the results through the navigator. Events reach the
 * view only between attach and detach.
 */
package com.pelvolix.android.apps.jobs.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.database.SearchesDbChangeEvent;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.asynctask.FetchRecentSearchesTask;
import com.pelvolix.android.apps.jobs.entities.Search;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.ui.adapters.RecentSearchesAdapter;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The recent searches on the home screen. They load each time the view is attached; a tap runs
 * the search again. Hidden while there are none.
 */
public class RecentSearchesView extends LinearLayout {

    @Inject RecentSearchesAdapter recentSearchesAdapter;
    @Inject Provider<FetchRecentSearchesTask> fetchRecentSearchesTaskProvider;
    @Inject Bus bus;
    @Inject JobsNavigator navigator;
    @Inject Preferences preferences;

    private ListView listView;

    public RecentSearchesView(Context context) {
        super(context);
        init();
    }

    public RecentSearchesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ((Injector) getContext()).inject(this);
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_recent_searches, this);
        listView = (ListView) findViewById(R.id.recent_searches_home_list);
        listView.setAdapter(recentSearchesAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openSearch(recentSearchesAdapter.getItem(position));
            }
        });
        // Starts hidden; only a fetched list with at least one row shows it.
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered before the fetch starts, so the fetch's result event finds the view already
        // subscribed.
        bus.register(this);
        fetchRecentSearches();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this, fetch results and database changes no longer reach a detached view.
        bus.unregister(this);
    }

    /** A search run or removed elsewhere shows here when the user comes back. */
    @Subscribe
    public void onSearchesDbChange(SearchesDbChangeEvent event) {
        fetchRecentSearches();
    }

    @Subscribe
    public void onFetchedRecentSearches(FetchRecentSearchesTask.FetchedRecentSearches event) {
        // A copy: the recent searches screen may get the same list and remove rows from it.
        recentSearchesAdapter.updateSearches(new ArrayList<>(event.recentSearches));
        // An empty result, with a count of 0, hides the whole view again, including when the last
        // search was removed.
        setVisibility(recentSearchesAdapter.getCount() == 0 ? GONE : VISIBLE);
    }

    private void fetchRecentSearches() {
        // Takes a new task from the provider for every fetch, so no task instance is executed
        // twice.
        fetchRecentSearchesTaskProvider.get().execute();
    }

    private void openSearch(Search search) {
        JobsQuery query = new JobsQuery();
        query.setWhat(search.getWhat());
        query.setWhere(search.getWhere());
        // The suggester travels as the enum's ordinal, and the country as the "country" entry of
        // the search's stored query map.
        query.setSuggester(search.getSuggester().ordinal());
        query.setCountry(search.getQuery().get("country"));
        // Records "recent-search" under "from" before the results open.
        preferences.set("from", "recent-search");
        navigator.goToSerp(query, false);
    }
}
