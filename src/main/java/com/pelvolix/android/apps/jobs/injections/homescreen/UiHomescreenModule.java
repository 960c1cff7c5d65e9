/*
 * Declares the homescreen bindings: a fixed screen-origin string, a recent-searches presenter, a
 * search view binder, and a recycler adapter built on a binder. Each method constructs a new
 * object from its parameters, so the graph decides how instances are scoped. The adapter binding
 * takes whatever SearchViewBinder binding the graph resolves, such as the JobsSearchViewBinder
 * supplied here.
 */
package com.pelvolix.android.apps.jobs.injections.homescreen;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ScreenOrigin;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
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
public class UiHomescreenModule {

  @Provides
  @ScreenOrigin
  String provideScreenOrigin() {
    return "screen.homescreen";
  }

  @Provides
  SearchesPresenter provideRecentSearchesPresenter(@ForActivityContext Context context,
                                                   AttributionTracker attributionTracker,
                                                   EventTracker eventTracker,
                                                   SearchesRepository searchesRepository,
                                                   Preferences preferences,
                                                   Bus bus,
                                                   JobsNavigator navigator) {
    // The sort type is fixed to SearchesPresenter.SortType.DATE here instead of being injected, so
    // every presenter from this binding is built with it.
    return new JobsSearchesRecentPresenter(context, attributionTracker, eventTracker,
        searchesRepository, preferences, bus, SearchesPresenter.SortType.DATE, navigator);
  }

  @Provides
  SearchViewBinder provideRecentSearchViewBinder(@ForActivityContext Context context,
                                                 SearchFormatter recentFormatter,
                                                 DateFormatter dateFormatter,
                                                 StringHelper stringHelper,
                                                 DigitsFormatter formatter) {
    return new JobsSearchViewBinder(context, recentFormatter, dateFormatter,
        stringHelper, formatter);
  }

  @Provides
  SearchesRecyclerAdapter provideRecentSearchesAdapter(SearchViewBinder binder) {
    // Each call wraps the given binder in a new adapter. Changing provideRecentSearchViewBinder
    // therefore changes the binder this adapter receives.
    return new SearchesRecyclerAdapter<>(binder);
  }

}
