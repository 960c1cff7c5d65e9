package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.controller.SourcesController;
import com.pelvolix.android.apps.commons.controller.UserFunnelController;
import com.pelvolix.android.apps.commons.events.FailureGettingAdsEvent;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.events.TotalAdsUpdatedEvent;
import com.pelvolix.android.apps.commons.google.GoogleAppIndexingService;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.navigator.Navigator;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsListViewer;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the results of one query page by page, tells the screen the total, stores the search and
 * hands ad clicks and favourite toggles on. The vertical supplies the request metadata.
 */
public abstract class ResultsPresenter<A extends Ad, AR extends AdsResponse<A>, ADR,
        Q extends Query, M extends RequestMetaData> {

    protected final Context context;
    protected final AdController adController;
    protected final FavoriteController favoriteController;
    protected final Bus bus;
    protected final Preferences preferences;
    protected final Shares shares;
    protected final Navigator<Q, A, AR> navigator;
    protected final CrashTracker crashTracker;
    protected final EventTracker eventTracker;
    protected final ReportAdController reportController;
    protected final GoogleAppIndexingService appIndexingService;
    protected final SearchesRepository searchesRepository;
    protected final Gson gson;
    protected final ResultsCache resultsCache;
    protected final OnBoardStatus onBoardStatus;
    protected final UserFunnelController userFunnelController;
    protected final SourcesController sourcesController;
    protected final AbTestManager abTestManager;

    /** The last page answered by the API; null until the first one arrives. */
    protected AR adsResponse;

    private InitParams<Q> initParams;
    private ResultsListViewer<A> viewer;
    private final List<A> ads = new ArrayList<>();
    /** The page being loaded or last loaded, starting at 1. */
    private int page = 1;
    private boolean loading;

    public ResultsPresenter(Context context, AdController adController,
            FavoriteController favoriteController, Bus bus, Preferences preferences, Shares shares,
            Navigator<Q, A, AR> navigator, CrashTracker crashTracker, EventTracker eventTracker,
            ReportAdController reportController, GoogleAppIndexingService appIndexingService,
            SearchesRepository searchesRepository, Gson gson, ResultsCache resultsCache,
            OnBoardStatus onBoardStatus, UserFunnelController userFunnelController,
            SourcesController sourcesController, AbTestManager abTestManager) {
        this.context = context;
        this.adController = adController;
        this.favoriteController = favoriteController;
        this.bus = bus;
        this.preferences = preferences;
        this.shares = shares;
        this.navigator = navigator;
        this.crashTracker = crashTracker;
        this.eventTracker = eventTracker;
        this.reportController = reportController;
        this.appIndexingService = appIndexingService;
        this.searchesRepository = searchesRepository;
        this.gson = gson;
        this.resultsCache = resultsCache;
        this.onBoardStatus = onBoardStatus;
        this.userFunnelController = userFunnelController;
        this.sourcesController = sourcesController;
        this.abTestManager = abTestManager;
    }

    /**
     * Starts a search: the query is stored as a recent search and its first page is loaded.
     */
    public void init(ResultsListViewer<A> viewer, InitParams<Q> initParams) {
        this.viewer = viewer;
        this.initParams = initParams;
        this.page = 1;
        this.ads.clear();
        this.adsResponse = null;
        if (initParams.query != null) {
            searchesRepository.addSearch((JobsQuery) initParams.query);
        }
        eventTracker.view("view.serp");
        loadPage();
    }

    public InitParams<Q> getInitParams() {
        return initParams;
    }

    /** The ads shown so far, over all loaded pages. */
    public List<A> getAds() {
        return ads;
    }

    /** Loads again the page that failed or was last asked for. */
    public void retry() {
        loadPage();
    }

    /**
     * Loads the following page while more ads exist than are shown; does nothing while a page is
     * loading.
     */
    public void loadNextPage() {
        if (loading || adsResponse == null || ads.size() >= adsResponse.getTotalAds()) {
            return;
        }
        page++;
        loadPage();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void loadPage() {
        if (initParams == null || initParams.query == null) {
            return;
        }
        loading = true;
        viewer.showLoading();
        final int requested = page;
        M metadata = requested == 1 || adsResponse == null
                ? createLoadAdsMetadata(requested)
                : createLoadAdsPrefetchMetadata(requested, adsResponse.getImpressionId());
        adController.getAds(metadata, (ControllerCallback) new ControllerCallback<AR>() {
            @Override
            public void onSuccess(AR response) {
                loading = false;
                viewer.hideLoading();
                onPageLoaded(requested, response);
            }

            @Override
            public void onFail(int errorCode) {
                loading = false;
                viewer.hideLoading();
                bus.post(new FailureGettingAdsEvent());
            }
        });
    }

    private void onPageLoaded(int requested, AR response) {
        adsResponse = response;
        List<A> pageAds = response.getAds() != null ? response.getAds() : new ArrayList<A>();
        boolean firstPage = requested == 1;
        if (firstPage) {
            ads.clear();
        }
        ads.addAll(pageAds);
        viewer.showAds(pageAds, firstPage);
        if (firstPage) {
            // The search is stored again under the id the server gave it, which the recent
            // searches screen deletes on the server by.
            JobsQuery asRun = ((JobsAdsResponse) response).getQuery();
            if (asRun != null && asRun.getQueryId() != null) {
                ((JobsQuery) initParams.query).setQueryId(asRun.getQueryId());
                searchesRepository.addSearch((JobsQuery) initParams.query);
            }
            bus.post(new TotalAdsUpdatedEvent(response.getTotalAds()));
            if (response.getTotalAds() > 0) {
                try {
                    indexForGoogle();
                } catch (RuntimeException e) {
                    crashTracker.sendException(e);
                }
            }
        }
    }

    /** An ad row was tapped: counted as a click-out and handed to the screen. */
    public void onAdClicked(A ad) {
        eventTracker.clickout("view.serp", "clickout.list");
        postAdSelectedEvent(ad);
    }

    /**
     * The favourite icon of a row was tapped: the favourite is toggled and stored, the row redrawn
     * and other screens told.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onFavoriteClicked(A ad) {
        favoriteController.toggleFavorite(ad, (ControllerCallback) new ControllerCallback<A>() {
            @Override
            public void onSuccess(A result) {
                eventTracker.check("view.serp", "check.favorite", result.isFavorite());
                viewer.updateAd(result);
                bus.post(new FavoriteChangedEvent(result.getId(), result.isFavorite()));
            }
        });
    }

    /** Sets the favourite flag of a shown ad after it changed elsewhere; returns that ad. */
    public A updateFavorite(String id, boolean isFavorite) {
        for (A ad : ads) {
            if (ad.getId() != null && ad.getId().equals(id)) {
                ad.setFavorite(isFavorite);
                return ad;
            }
        }
        return null;
    }

    protected abstract M createLoadAdsMetadata(int page);

    protected abstract M createLoadAdsPrefetchMetadata(int page, String impressionId);

    protected abstract M createLoadRelatedMetadata(String adId);

    protected abstract void indexForGoogle();

    protected abstract String getQuery();

    protected abstract void postAdSelectedEvent(A ad);

    /** Opens the filters for the current results. */
    public abstract void advancedSearch();

    /**
     * What the presenter starts from: the query of the search.
     */
    public static class InitParams<Q> {
        public Q query;

        public InitParams() {
        }

        public InitParams<Q> query(Q query) {
            this.query = query;
            return this;
        }
    }
}
