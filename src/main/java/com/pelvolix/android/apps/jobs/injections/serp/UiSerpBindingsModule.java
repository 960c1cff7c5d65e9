package com.pelvolix.android.apps.jobs.injections.serp;

import com.pelvolix.android.apps.commons.injections.ForDisplayAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForListAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForMediumSnippet;
import com.pelvolix.android.apps.commons.injections.qualifier.ScreenOrigin;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.FullAccessAdViewPolicy;
import com.pelvolix.android.apps.jobs.ui.widgets.homescreen.JobsLastSearchesFormCardView;

import dagger.Provides;

/**
 * The bindings of the results screens that UiSerpModule asks for and does not give, and the
 * search form card of the results screen. Used beside UiSerpModule in the same activity graph.
 */
@dagger.Module(
    injects = {
        JobsLastSearchesFormCardView.class
    },
    complete = false,
    library = true
)
public class UiSerpBindingsModule {

    // The list delegate of the medium snippet, with the list policy.
    @Provides
    @ForMediumSnippet
    AdsAdapterDelegate provideMediumAdsAdapterDelegate(@ForMediumSnippet AdViewBinder binder,
                                                       @ForListAdPolicy AdViewPolicy policy) {
        return new AdsAdapterDelegate<>(binder, policy);
    }

    @Provides
    @ForDisplayAdPolicy
    AdViewPolicy provideDisplayAdViewPolicy() {
        return new FullAccessAdViewPolicy();
    }

    // The same origin as UiSerpModule's, under the qualifier the newer presenters use.
    @Provides
    @ScreenOrigin
    String provideScreenOrigin() {
        return "view.serp";
    }
}
