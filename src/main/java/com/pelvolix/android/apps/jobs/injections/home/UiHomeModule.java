/*
 * Dagger module for the home screen's search UI: the two suggester adapters, the recent-searches
 * presenter, the view binder and the recycler adapter. The adapters take the activity context and
 * the API request manager; the presenter combines trackers, the searches repository, preferences,
 * the event bus and JobsNavigator. The recycler adapter depends on the SearchViewBinder binding in
 * the same module, so it is built with a JobsSearchViewBinder. None of the methods is scoped, so
 * every injection creates new objects.
 */
package com.pelvolix.android.apps.jobs.injections.home;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.ui.binders.JobsSearchViewBinder;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsSearchesRecentPresenter;
import com.pelvolix.android.apps.jobs.utils.SearchFormatter;

import dagger.Provides;

@dagger.Module
public class UiHomeModule {

    /**
     * Takes the activity-qualified context, not an application one, for the adapter.
     */
    @Provides
    WhereSuggesterAdapter provideWhereSuggesterAdapter(
            @ForActivityContext Context context,
            ApiRequestManager requestManager) {
        return new WhereSuggesterAdapter(context, requestManager);
    }

    @Provides
    WhatSuggesterAdapter provideWhatSuggesterAdapter(
            @ForActivityContext Context context,
            ApiRequestManager requestManager) {
        return new WhatSuggesterAdapter(context, requestManager);
    }

    @Provides
    SearchesPresenter provideRecentSearchesPresenter(
            @ForActivityContext Context context,
            AttributionTracker attributionTracker, EventTracker eventTracker,
            SearchesRepository searchesRepository, Preferences preferences, Bus bus,
            JobsNavigator navigator) {

        // Returned as the commons SearchesPresenter type while built as the Jobs subclass; the
        // sort order is fixed to DATE here and is not read from preferences or the caller.
        return new JobsSearchesRecentPresenter(context, attributionTracker, eventTracker,
                searchesRepository, preferences, bus, SearchesPresenter.SortType.DATE, navigator);
    }

    @Provides
    SearchViewBinder provideJobsRecentSearchViewBinder(
            @ForActivityContext Context context,
            SearchFormatter searchFormatter,
            DateFormatter dateFormatter,
            StringHelper stringHelper,
            DigitsFormatter digitsFormatter) {
        return new JobsSearchViewBinder(context, searchFormatter, dateFormatter, stringHelper,
                digitsFormatter);
    }

    /**
     * Its argument comes from provideJobsRecentSearchViewBinder in this module, so replacing that
     * binding changes how every row of this adapter is drawn.
     */
    @Provides
    SearchesRecyclerAdapter provideRecentSearchesAdapter(SearchViewBinder searchViewBinder) {
        // The diamond has no declared element type to infer from, because the return type is the
        // raw SearchesRecyclerAdapter.
        return new SearchesRecyclerAdapter<>(searchViewBinder);
    }

}
