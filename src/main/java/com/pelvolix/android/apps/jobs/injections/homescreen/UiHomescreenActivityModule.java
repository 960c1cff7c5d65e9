/*
 * Exposes the homescreen bindings to Dagger 1 by forwarding each @Provides method to one
 * UiHomescreenModule instance it owns. Dagger resolves each method's parameters from the rest of
 * the graph, and they are passed to the shared module unchanged. The recent-searches adapter
 * depends on the SearchViewBinder that this same module provides, so the binder and the adapter
 * come as a pair. No binding is scoped, so each injection calls through to the shared module
 * again.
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
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.ui.activities.homescreen.HomescreenActivity;
import com.pelvolix.android.apps.jobs.ui.fragments.JobsSearchFormFragment;
import com.pelvolix.android.apps.jobs.ui.widgets.homescreen.JobsLastSearchesFormCardView;
import com.pelvolix.android.apps.jobs.ui.widgets.homescreen.SearchFormCardView;
import com.pelvolix.android.apps.jobs.utils.SearchFormatter;

import dagger.Provides;

/**
 * The Dagger 1 form of {@link UiHomescreenModule}: the homescreen activity and the form views
 * and fragment it shows, with UiHomescreenModule's bindings. Incomplete: the rest comes from the
 * app graph and the other homescreen modules.
 */
@dagger.Module(
    injects = {
        HomescreenActivity.class,
        SearchFormCardView.class,
        JobsSearchFormFragment.class,
        JobsLastSearchesFormCardView.class,
        SearchListItemView.class
    },
    complete = false,
    library = true
)
public class UiHomescreenActivityModule {

    // There is one delegate per module instance, and UiHomescreenModules.list builds a new
    // UiHomescreenActivityModule on every call, so each call yields a new delegate.
    private final UiHomescreenModule module = new UiHomescreenModule();

    @Provides
    @ScreenOrigin
    String provideScreenOrigin() {
        // Bound under the @ScreenOrigin String key, which UiSerpBindingsModule fills with
        // "view.serp" for the results screens; the value here is whatever the shared module
        // returns.
        return module.provideScreenOrigin();
    }

    // The context must be bound with @ForActivityContext elsewhere in the graph; JobsNavigator can
    // come from its @Inject constructor, which also takes that context.
    @Provides
    SearchesPresenter provideRecentSearchesPresenter(@ForActivityContext Context context,
                                                     AttributionTracker attributionTracker,
                                                     EventTracker eventTracker,
                                                     SearchesRepository searchesRepository,
                                                     Preferences preferences,
                                                     Bus bus,
                                                     JobsNavigator navigator) {
        return module.provideRecentSearchesPresenter(context, attributionTracker, eventTracker,
                searchesRepository, preferences, bus, navigator);
    }

    @Provides
    SearchViewBinder provideRecentSearchViewBinder(@ForActivityContext Context context,
                                                   SearchFormatter recentFormatter,
                                                   DateFormatter dateFormatter,
                                                   StringHelper stringHelper,
                                                   DigitsFormatter formatter) {
        return module.provideRecentSearchViewBinder(context, recentFormatter, dateFormatter,
                stringHelper, formatter);
    }

    @Provides
    SearchesRecyclerAdapter provideRecentSearchesAdapter(SearchViewBinder binder) {
        // Dagger fills binder from the SearchViewBinder key that provideRecentSearchViewBinder
        // registers in this module.
        return module.provideRecentSearchesAdapter(binder);
    }
}
