/*
 * Adapts the shared ad detail presenter to job ads by sending each hook to a job-specific
 * collaborator. Contact state and ad loading go to the AdController, favouriting goes to the
 * FavoriteController, and every screen change goes to the JobsNavigator. The inherited query, gson
 * and viewer fields are read by the related-ads request and the loading overlay, so they must
 * already be set when those hooks run.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.AdPagePresenter;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.jobs.controllers.JobsRequestMetaData;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import java.util.Map;

public class JobsAdPagePresenter extends AdPagePresenter<JobsAd, JobsQuery, JobsAdsResponse, JobsAdResponse> {

    /**
     * Kept here with its JobsNavigator type, even though super also receives it, so this class can
     * call its methods directly.
     */
    private JobsNavigator navigator;
    private AdController adController;
    private FavoriteController favoriteController;

    public JobsAdPagePresenter(Context context,
                               EventTracker eventTracker,
                               AttributionTracker attributionTracker,
                               ApiRequestManager apiAdapter,
                               AdController adController,
                               FavoriteController favoriteController,
                               JobsNavigator navigator,
                               ReportAdController reportAdController,
                               Bus bus,
                               Shares shares,
                               Gson gson) {
        // The ad and favourite controllers are not part of the superclass constructor, so they are
        // stored on this class for the overrides below.
        super(context, eventTracker, attributionTracker, apiAdapter,
                reportAdController, navigator, bus, shares, gson);
        this.navigator = navigator;
        this.adController = adController;
        this.favoriteController = favoriteController;
    }

    @Override
    protected void addContacted(JobsAd jobsAd, ControllerCallback<JobsAd> callback) {
        adController.addContacted(jobsAd, callback);
    }

    @Override
    protected boolean isContacted(JobsAd jobsAd) {
        return adController.isContacted(jobsAd);
    }

    /**
     * Only onSuccess is overridden. The listener therefore hears only about changes the controller
     * reports as successful, and it receives the ad the controller returns, not the jobsAd
     * argument.
     */
    @Override
    protected void toggleFavorite(JobsAd jobsAd, final Ad.OnAdChangedListener<JobsAd> listener) {
        favoriteController.toggleFavorite(jobsAd, new ControllerCallback<JobsAd>() {
            @Override
            public void onSuccess(JobsAd returnedAd) {
                listener.onAdChanged(returnedAd);
            }
        });
    }

    @Override
    protected void callToRequestInfo(JobsAd jobsAd) {
        navigator.goToDialer(jobsAd);
    }

    /**
     * typeOfEvent is not used; the target URL comes from the ad itself, and the current query is
     * passed along with it.
     */
    @Override
    protected void goToWebView(JobsAd ad, int typeOfEvent) {
        navigator.goToWebView(ad, ad.getUrl(), query);
    }

    @Override
    protected void photosClicked(JobsAd ad) {
        navigator.goToPhotoGallery(ad);
    }

    /**
     * Builds a single-ad request keyed by both the ad's id and its country, and fetches the full
     * ad through the controller instead of reusing the object in hand.
     */
    @Override
    protected void loadAd(JobsAd ad, ControllerCallback<JobsAdResponse> callback) {
        JobsRequestMetaData request = new JobsRequestMetaData(RequestMetaData.TYPE_SINGLE)
                .adId(ad.getId());
        request = request.country(ad.getCountry());
        adController.getAd(request, callback);
    }

    /**
     * Related ads reuse the current search filters and add a page size of 5. For example, filters
     * {a=b} become {a=b, per_page=5} alongside the ad and impression ids. put needs getFilters to
     * return a mutable map.
     */
    @Override
    protected void getRelated(String adId, String impressionId, ControllerCallback<JobsAdsResponse> callback) {
        Map<String,String> filtersMap = query.getFilters(gson);
        filtersMap.put("per_page",String.valueOf(5));
        JobsRequestMetaData request = new JobsRequestMetaData(RequestMetaData.TYPE_RELATED)
                .adId(adId)
                .impressionId(impressionId);
        adController.getAds(request.filters(filtersMap),callback);
    }

    /**
     * Shows loading before navigating and hides it in both outcomes. On failure the spinner is
     * hidden before the redirect error is shown.
     */
    @Override
    public void openRelatedAdDetails(JobsAd jobsAd) {
        viewer.showLoading();
        navigator.goToDetail(jobsAd, query, new Callback<Void, Void>() {
            @Override
            public void success(Void result) {
                viewer.hideLoading();
            }

            @Override
            public void fail(Void error) {
                viewer.hideLoading();
                viewer.showRedirectError();
            }
        });
    }
}
