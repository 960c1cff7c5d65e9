/*
 * Declares the Dagger 1 module that builds the search-screen UI pieces: two suggester adapters, a
 * presenter for recent searches, a main searches presenter, a search view binder, and the recycler
 * and delegate adapters built on that binder. The generated adapter calls these methods from its
 * providers' get each time a dependent is built, since no method is marked singleton. complete =
 * false because Bus, ApiRequestManager, the trackers, the formatters and the other parameters are
 * bound in other modules. library = true so bindings no injected class uses are not reported. The
 * injects list must stay in step with the adapter's INJECTS.
 */
package com.pelvolix.android.apps.jobs.injections.searches.home;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.DividerAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesRecentFragment;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesMainPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.CombinedSearchesView;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.ui.activities.HomeActivity;
import com.pelvolix.android.apps.jobs.ui.activities.SearchesActivity;
import com.pelvolix.android.apps.jobs.ui.binders.JobsSearchViewBinder;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsSearchesRecentPresenter;
import com.pelvolix.android.apps.jobs.ui.widgets.HomeBasicFormView;
import com.pelvolix.android.apps.jobs.utils.SearchFormatter;

import dagger.Provides;

@dagger.Module(
        complete = false,
        library = true,
        injects = {
                HomeActivity.class,
                SearchesActivity.class,
                SearchesRecentFragment.class,
                CombinedSearchesView.class,
                HomeBasicFormView.class,
                SearchListItemView.class
        }
)
public class UiSearchesModule {

    // The ForActivityContext qualifier makes this a different key from a plain Context, so the
    // adapter receives whatever Context is bound under that qualifier.
    @Provides
    WhereSuggesterAdapter provideWhereSuggesterAdapter(@ForActivityContext Context context,
                                                       ApiRequestManager requestManager) {
        return new WhereSuggesterAdapter(context, requestManager);
    }

    @Provides
    WhatSuggesterAdapter provideWhatSuggesterAdapter(@ForActivityContext Context context,
                                                     ApiRequestManager requestManager) {
        return new WhatSuggesterAdapter(context, requestManager);
    }

    // Bound under the SearchesPresenter key but returns the jobs subtype, so fields typed
    // SearchesPresenter receive a JobsSearchesRecentPresenter.
    @Provides
    SearchesPresenter provideRecentSearchesPresenter(@ForActivityContext Context context,
                                                     AttributionTracker attributionTracker,
                                                     EventTracker eventTracker,
                                                     JobsNavigator navigator,
                                                     SearchesController searchesController,
                                                     Preferences preferences,
                                                     Bus bus) {
        // Constructor order differs from the parameter order: navigator moves to the end and a
        // fixed sort type goes before it. Every presenter from this method is therefore
        // constructed with SortType.NEW_ADS_DATE.
        return new JobsSearchesRecentPresenter(context, attributionTracker, eventTracker, searchesController, preferences, bus,
                SearchesPresenter.SortType.NEW_ADS_DATE, navigator);
    }

    @Provides
    SearchViewBinder provideJobsRecentSearchViewBinder(@ForActivityContext Context context,
                                                       SearchFormatter recentFormatter,
                                                       DateFormatter dateFormatter,
                                                       StringHelper stringHelper,
                                                       DigitsFormatter formatter) {
        // Returns the jobs subtype under the SearchViewBinder key, so both the recycler adapter
        // and the delegates below bind their items through it.
        return new JobsSearchViewBinder(context, recentFormatter, dateFormatter, stringHelper, formatter);
    }

    @Provides
    SearchesRecyclerAdapter provideRecentSearchesAdapter(SearchViewBinder binder) {
        // Takes the binder bound above. Because that binding is not singleton, this adapter gets
        // its own binder instance.
        return new SearchesRecyclerAdapter<>(binder);
    }

    @Provides
    SearchesAdapterDelegate provideSearchesAdapterDelegate(@ForActivityContext Context context,
                                                           SearchViewBinder viewBinder) {
        return new SearchesAdapterDelegate<>(context, viewBinder);
    }

    @Provides
    AllSearchesDelegatesAdapter provideAllSearchesDelegatesAdapter(@ForActivityContext Context context,
                                                                   SearchesAdapterDelegate newDelegate,
                                                                   SearchesAdapterDelegate allDelegate,
                                                                   SectionHeaderAdapterDelegate sectionDelegate,
                                                                   DividerAdapterDelegate dividerDelegate) {
        return new AllSearchesDelegatesAdapter<>(context,
                newDelegate,
                allDelegate,
                sectionDelegate,
                dividerDelegate);
    }

    // Unlike the other methods, this one takes no Context, so it does not depend on the
    // ForActivityContext binding.
    @Provides
    SearchesMainPresenter provideSearchesMainPresenter(Bus bus,
                                                       SearchesController searchesController,
                                                       JobsNavigator navigator) {
        return new SearchesMainPresenter(bus, searchesController, navigator);
    }
}
