/*
 * Supplies the search-results screens with view binders, presenters, an ad view policy, a results
 * cache and a screen-origin string. Each provides method builds one object from parameters that
 * the graph resolves, usually a jobs implementation behind a shared type. Qualifiers keep
 * same-typed bindings apart: there are two RelatedAdsViewBinder bindings, and the AdViewPolicy
 * bound here uses @ForListAdPolicy while DisplayView consumes one under @ForDisplayAdPolicy. None
 * of the methods is marked singleton, so every injection calls its method again.
 */
package com.pelvolix.android.apps.jobs.injections.serp;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.ForDisplayAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForListAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForMediumSnippet;
import com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter;
import com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter;
import com.pelvolix.android.apps.commons.injections.ScreenOrigin;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;
import com.pelvolix.android.apps.commons.ui.fragments.DetailFragment;
import com.pelvolix.android.apps.commons.ui.fragments.SaveSearchDialogFragment;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.FullAccessAdViewPolicy;
import com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.DisplayView;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingButton;
import com.pelvolix.android.apps.commons.ui.widgets.RecentsAutoCompleteTextView;
import com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.controllers.JobsReportAdController;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity;
import com.pelvolix.android.apps.jobs.ui.activities.ResultsActivityOld;
import com.pelvolix.android.apps.jobs.ui.binders.JobsAdDetailsViewBinder;
import com.pelvolix.android.apps.jobs.ui.binders.TestDividerListViewBinder;
import com.pelvolix.android.apps.jobs.ui.fragments.JobsSearchFormFragment;
import com.pelvolix.android.apps.jobs.ui.fragments.ResultDetailFragment;
import com.pelvolix.android.apps.jobs.ui.fragments.ResultsListFragment;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsDetailPresenter;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsRequestInfoPresenter;
import com.pelvolix.android.apps.jobs.ui.widgets.JobsDetailsView;
import com.pelvolix.android.apps.jobs.ui.widgets.SearchWhatWhereView;
import com.pelvolix.android.apps.jobs.ui.widgets.homescreen.SearchFormCardView;
import com.pelvolix.android.apps.jobs.utils.AdFormatter;
import com.pelvolix.android.apps.jobs.utils.DescriptionFormatter;

import dagger.Provides;

@dagger.Module(complete = false, overrides = true, library = true, injects = {
        ResultsActivity.class,
        ResultsActivityOld.class,
        ResultsListFragment.class,
        SaveSearchDialogFragment.class,
        JobsSearchFormFragment.class,
        SearchFormCardView.class,
        ResultDetailFragment.class,
        DetailFragment.class,
        JobsDetailsView.class,

        RecentsAutoCompleteTextView.class,
        RequestInfoView.class,
        SearchWhatWhereView.class,
        LoadingButton.class
})
public class UiSerpModule {

    @Provides
    @ForMediumSnippet
    AdViewBinder provideTestDividerViewBinder(DateFormatter dateFormatter, DescriptionFormatter descriptionFormatter,
                                              AbTestManager abtestManager){
        // The binder is given R.layout.list_item_ad_medium as its layout. Through
        // @ForMediumSnippet, this same binding is what provideDisplayView receives.
        return new TestDividerListViewBinder(dateFormatter, descriptionFormatter, R.layout.list_item_ad_medium);
    }

    @Provides
    AdsAdapterDelegate provideAdListAdapterDelegate(@ForMediumSnippet AdsAdapterDelegate mediumAdapter){
        // Exposes the @ForMediumSnippet delegate under the unqualified type, so plain
        // AdsAdapterDelegate injection points get the medium variant. This module does not itself
        // provide the qualified delegate.
        return mediumAdapter;
    }

    @Provides @ForRelatedSliderAdapter
    RelatedAdsViewBinder provideRelatedAdSliderViewBinder(@ForRelatedSliderAdapter RelatedAdsAdapter adsSliderAdapter) {
        // The qualifier on the method and on its parameter must stay paired. If they were
        // mismatched, the slider and list binders would no longer be kept apart.
        return new RelatedAdsViewBinder(adsSliderAdapter);
    }

    // The list and slider binders differ only by qualifier. Each one receives the
    // RelatedAdsAdapter carrying its own qualifier.
    @Provides @ForRelatedListAdapter
    RelatedAdsViewBinder provideRelatedAdListViewBinder(@ForRelatedListAdapter RelatedAdsAdapter adsListAdapter) {
        return new RelatedAdsViewBinder(adsListAdapter);
    }

    // The @ForMediumSnippet binder is the one built by provideTestDividerViewBinder above. The
    // policy is @ForDisplayAdPolicy, not the @ForListAdPolicy one bound in this module.
    @Provides
    DisplayView<JobsAd> provideDisplayView(@ForActivityContext Context activityContext, Picasso picasso, UnitConverter unitConverter,
                                           @ForMediumSnippet AdViewBinder mediumSnippetBinder, @ForDisplayAdPolicy AdViewPolicy policy) {
        // Built fresh on each injection. All five collaborators come from the graph, and the
        // Context is the @ForActivityContext one.
        return new DisplayView<>(activityContext, picasso, unitConverter, mediumSnippetBinder, policy);
    }

    @Provides
    DetailsViewBinder provideAdDetailsBinder(@ForActivityContext Context activityContext,
                                             AdFormatter adFormatter) {
        // Returns the jobs binder behind the shared DetailsViewBinder type, so consumers of that
        // type get formatting through AdFormatter.
        return new JobsAdDetailsViewBinder(activityContext, adFormatter);
    }

    @Provides
    DetailPresenter provideDetailPresenter(@ForActivityContext Context activityContext,
                                           EventTracker eventTracker, AttributionTracker attributionTracker,
                                           ApiRequestManager apiRequestManager,
                                           AdController adController, FavoriteController favoriteController,
                                           JobsNavigator navigator, ReportAdController reportInteractor,
                                           FiltersService filtersService, Bus bus, Shares shares) {
        // Arguments are passed to JobsDetailPresenter in the same order they are declared.
        // reportInteractor is the controller built by provideReportAdInteractor in this module.
        return new JobsDetailPresenter(activityContext, eventTracker, attributionTracker,
                apiRequestManager, adController, favoriteController, navigator, reportInteractor,
                filtersService, bus, shares);
    }

    @Provides
    public ReportAdController provideReportAdInteractor(ApiRequestManager apiManager){
        // This is the only public provides method here. It backs both direct ReportAdController
        // injection and the presenter above.
        return new JobsReportAdController(apiManager);
    }

    @Provides
    @ForListAdPolicy
    AdViewPolicy provideAdViewPolicy() {
        // Bound under @ForListAdPolicy, so this FullAccessAdViewPolicy is not the policy that
        // DisplayView receives.
        return new FullAccessAdViewPolicy();
    }

    @Provides
    RequestInfoPresenter provideRequestInfoPresenter(@ForActivityContext Context activityContext, EventTracker eventTracker,
                                                     Preferences preferences, ApiRequestManager apiRequestManager) {
        // The four resolved collaborators are passed unchanged to the jobs implementation of
        // RequestInfoPresenter.
        return new JobsRequestInfoPresenter(activityContext, eventTracker, preferences, apiRequestManager);
    }

    @Provides
    ResultsCache provideResultsCache(AdController adController, Bus bus) {
        // Nothing scopes this method, so two consumers that each inject ResultsCache hold separate
        // caches.
        return new ResultsCache(adController, bus);
    }

    @Provides @ScreenOrigin
    String provideScreenOrigin(){
        // Only @ScreenOrigin String injection points receive this constant.
        return "view.serp";
    }
}
