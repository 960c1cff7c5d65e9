/*
 * Specialises the shared detail screen presenter for job ads by routing its abstract hooks to job
 * controllers and the navigator. Contact state and single-ad and related-ad loading go through
 * AdController, and favorites go through FavoriteController. The dialer, web view, gallery and
 * detail screens are opened through JobsNavigator. Everything else, including the tracking,
 * report, filter, bus and share services, is handed to DetailPresenter.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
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
import com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter;
import com.pelvolix.android.apps.jobs.controllers.JobsRequestMetaData;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import java.util.Map;

public class JobsDetailPresenter extends DetailPresenter<JobsAd, JobsQuery, JobsAdsResponse, JobsAdResponse> {

    private JobsNavigator navigator;
    private AdController adController;
    private FavoriteController favoriteController;

    /**
     * Passes the eight shared services to DetailPresenter and keeps the three job-specific
     * collaborators for the hooks below.
     */
    public JobsDetailPresenter(Context context, EventTracker eventTracker, AttributionTracker attributionTracker, ApiRequestManager apiRequestmanager, AdController adController, FavoriteController favoriteController, JobsNavigator navigator, ReportAdController reportInteractor, FiltersService filtersService, Bus bus, Shares shares) {
        super(context, eventTracker, attributionTracker, apiRequestmanager, reportInteractor, filtersService, bus, shares);
        this.navigator = navigator;
        this.adController = adController;
        this.favoriteController = favoriteController;
    }

    @Override protected void addContacted(JobsAd ad, ControllerCallback<JobsAd> onAdChangeListener) {
        adController.addContacted(ad, onAdChangeListener);
    }

    @Override protected boolean isContacted(JobsAd ad) {
        return adController.isContacted(ad);
    }

    /**
     * Adapts the controller's success callback to the listener the base class expects; only
     * onSuccess is overridden, so no failure handling is added here.
     */
    @Override protected void toggleFavorite(JobsAd ad, final Ad.OnAdChangedListener<JobsAd> onAdChangedListener) {
        favoriteController.toggleFavorite(ad, new ControllerCallback<JobsAd>() {
            @Override public void onSuccess(JobsAd ad) {
                onAdChangedListener.onAdChanged(ad);
            }
        });
    }

    @Override protected void callToRequestInfo(JobsAd ad) {
        navigator.goToDialer(ad);
    }

    @Override protected void goToWebView(JobsAd ad, int typeOfEvent) {
        navigator.goToWebView(ad);
    }

    @Override protected void photosClicked(JobsAd ad) {
        navigator.goToPhotoGallery(ad);
    }

    /**
     * Builds single-ad request metadata with the ad's id and country, so the fetch targets that
     * ad's country.
     */
    @Override protected void loadAd(JobsAd ad, ControllerCallback<JobsAdResponse> controllerCallback) {
        JobsRequestMetaData requestMetaData = new JobsRequestMetaData(RequestMetaData.TYPE_SINGLE).adId(ad.getId());

        adController.getAd(requestMetaData.country(ad.getCountry()), controllerCallback);
    }

    /**
     * Takes the current filters, sets per_page to "5" over any existing value, and requests
     * related ads for the given ad and impression ids, so the related list asks for five ads.
     */
    @Override protected void getRelated(String adId, String impressionId, ControllerCallback<JobsAdsResponse> controllerCallback) {
        Map<String, String> filters = filtersService.getFiltersAsMap();
        filters.put("per_page", String.valueOf(5));

        JobsRequestMetaData requestMetaData = new JobsRequestMetaData(RequestMetaData.TYPE_RELATED)
                .adId(adId)
                .impressionId(impressionId);

        adController.getAds(requestMetaData.filters(filters), controllerCallback);
    }

    /**
     * Related ads open a fresh detail screen through the navigator instead of being handled inside
     * this presenter.
     */
    @Override public void openRelatedAdDetails(JobsAd ad) {
        navigator.goToDetail(ad);
    }

}
