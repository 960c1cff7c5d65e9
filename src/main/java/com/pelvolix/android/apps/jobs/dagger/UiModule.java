/*
 * Supplies per-activity UI objects to Dagger from the BaseCommonActivity passed to its
 * constructor. The activity itself becomes the qualified Context, and it is also the source of the
 * FragmentManager; both are singletons within the graph. The other providers build a new object on
 * every request. AdViewBinder is a JobsAdViewBinder, and it feeds both AdSliderAdapter and
 * DisplayView. AdSliderAdapter in turn feeds SimilarAdsViewBinder.
 */
package com.pelvolix.android.apps.jobs.dagger;

import android.app.FragmentManager;
import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.dagger.ForActivityContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.AdSliderAdapter;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.SimilarAdsViewBinder;
import com.pelvolix.android.apps.commons.ui.widgets.DisplayView;
import com.pelvolix.android.apps.jobs.ui.activities.DeepLinkActivity;
import com.pelvolix.android.apps.jobs.ui.activities.FavoriteDetailActivity;
import com.pelvolix.android.apps.jobs.ui.activities.FavoritesActivity;
import com.pelvolix.android.apps.jobs.ui.activities.FeedbackActivity;
import com.pelvolix.android.apps.jobs.ui.activities.FiltersActivity;
import com.pelvolix.android.apps.jobs.ui.activities.HomeActivity;
import com.pelvolix.android.apps.jobs.ui.activities.RecentSearchesActivity;
import com.pelvolix.android.apps.jobs.ui.activities.ResultDetailActivity;
import com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity;
import com.pelvolix.android.apps.jobs.ui.activities.SettingsActivity;
import com.pelvolix.android.apps.jobs.ui.activities.SplashActivity;
import com.pelvolix.android.apps.jobs.ui.fragments.FavoriteDetailFragment;
import com.pelvolix.android.apps.jobs.ui.fragments.ResultDetailFragment;
import com.pelvolix.android.apps.jobs.ui.fragments.ResultsListFragment;
import com.pelvolix.android.apps.jobs.ui.fragments.SettingsFragment;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsAdViewBinder;
import com.pelvolix.android.apps.jobs.ui.widgets.RecentSearchesView;
import com.pelvolix.android.apps.jobs.utils.DescriptionFormatter;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete is false because several constructor arguments, such as Bus, Picasso and StringHelper,
 * are bound elsewhere. library is true so that unused providers cause no errors. The injects list
 * names every class that may be members-injected through this graph.
 */
@dagger.Module(
    injects = {
        // Activities.
        DeepLinkActivity.class,
        FavoritesActivity.class,
        FavoriteDetailActivity.class,
        FeedbackActivity.class,
        FiltersActivity.class,
        HomeActivity.class,
        RecentSearchesActivity.class,
        ResultDetailActivity.class,
        ResultsActivity.class,
        SettingsActivity.class,
        SplashActivity.class,
        // Fragments.
        FavoriteDetailFragment.class,
        ResultDetailFragment.class,
        ResultsListFragment.class,
        SettingsFragment.class,
        // Views.
        RecentSearchesView.class
    },
    complete = false,
    library = true
)
public class UiModule {

    // Kept for the module's lifetime, so any graph built from this module holds a reference to the
    // activity.
    private final BaseCommonActivity activity;

    public UiModule(BaseCommonActivity activity) {
        this.activity = activity;
    }

    // The qualifier separates this activity context from any other Context binding in the graph.
    @Provides
    @Singleton
    @ForActivityContext
    Context provideActivityContext() {
        // Returns the activity itself, which serves as the Context.
        return activity;
    }

    @Provides
    @Singleton
    FragmentManager getFragmentManager() {
        // Calls the activity each time this method runs. @Singleton means the graph calls it once
        // and then reuses the result.
        return this.activity.getFragmentManager();
    }

    @Provides
    AdViewBinder provideAdViewBinder(StringHelper stringHelper,
                                     DescriptionFormatter descriptionFormatter) {
        // Chooses the jobs-specific JobsAdViewBinder as the implementation behind AdViewBinder.
        return new JobsAdViewBinder(stringHelper, descriptionFormatter);
    }

    @Provides
    AdSliderAdapter provideAdSliderAdapter(@ForActivityContext Context activityContext,
                                            AdViewBinder adViewBinder) {
        // The slider receives the activity context and a freshly provided AdViewBinder.
        return new AdSliderAdapter(activityContext, adViewBinder);
    }

    @Provides
    SimilarAdsViewBinder provideSimilarAdViewBinder(AdSliderAdapter adSliderAdapter) {
        // Builds on AdSliderAdapter, so each call brings a new slider adapter and binder with it.
        return new SimilarAdsViewBinder(adSliderAdapter);
    }

    @Provides
    DisplayView<JobsAd> provideDisplayView(Bus bus, @ForActivityContext Context activityContext,
                                           Picasso picasso, UnitConverter unitConverter,
                                           AdViewBinder viewBinder) {
        // The element type is inferred as JobsAd from the declared return type.
        return new DisplayView<>(bus, activityContext, picasso, unitConverter, viewBinder);
    }

}
