/*
 * Runs the page of one ad. init must come first: it sets the viewer and ad that every handler
 * reads, shows the ad it was given, and then swaps in the full ad when loadAd answers. Favourite
 * changes go both ways on the bus: this page posts its own toggles, and onFavoriteChanged takes in
 * toggles made elsewhere. A report takes two calls: onReportAd() opens the dialog, and
 * onReportAd(int) sends the chosen reason.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdResponse;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.viewers.DetailViewer;

import java.util.ArrayList;

/**
 * The ad page of one ad: shows it, reloads it in full, lists related ads and runs its actions
 * (contact by phone, web page, favourite, share, report). The vertical supplies the calls to its
 * controllers and navigator.
 */
public abstract class DetailPresenter<A extends Ad, Q extends Query, AR extends AdsResponse<A>,
        ADR extends AdResponse<A>> {

    /** typeOfEvent of goToWebView when the user asks for the offer's web page. */
    public static final int WEB_FROM_BUTTON = 0;

    protected final Context context;
    protected final EventTracker eventTracker;
    protected final AttributionTracker attributionTracker;
    protected final ApiRequestManager apiRequestManager;
    protected final ReportAdController reportAdController;
    protected final FiltersService filtersService;
    protected final Bus bus;
    protected final Shares shares;

    /**
     * Both are null until init runs; the handlers read them without a check, except
     * onFavoriteChanged.
     */
    protected DetailViewer<A> viewer;
    protected A ad;

    public DetailPresenter(Context context, EventTracker eventTracker,
            AttributionTracker attributionTracker, ApiRequestManager apiRequestManager,
            ReportAdController reportAdController, FiltersService filtersService, Bus bus,
            Shares shares) {
        this.context = context;
        this.eventTracker = eventTracker;
        this.attributionTracker = attributionTracker;
        this.apiRequestManager = apiRequestManager;
        this.reportAdController = reportAdController;
        this.filtersService = filtersService;
        this.bus = bus;
        this.shares = shares;
    }

    /**
     * Shows the ad at once, then the full ad from the API; related ads are asked for only when
     * showRelated is set (the page has its own screen).
     */
    public void init(DetailViewer<A> viewer, A ad, final boolean showRelated) {
        this.viewer = viewer;
        // The ad must be set before showCurrentAd, which reads it and the viewer.
        this.ad = ad;
        showCurrentAd();
        loadAd(ad, new ControllerCallback<ADR>() {
            @Override
            public void onSuccess(ADR response) {
                // An empty or null answer leaves the ad that init showed on screen.
                if (response != null && response.getAd() != null) {
                    DetailPresenter.this.ad = response.getAd();
                    showCurrentAd();
                }
            }
        });
        if (showRelated) {
            // No impression id exists when the page opens on its own, so the related ads are not
            // tied to any list.
            loadRelated(null);
        }
    }

    public void resume() {
        eventTracker.view("view.detail");
    }

    public A getAd() {
        return ad;
    }

    /** Related ads after the ad itself; the impression id ties them to the list they came from. */
    protected void loadRelated(String impressionId) {
        // The id is read when the request starts; the filter in the callback reads the current ad
        // again, which may by then be the fully loaded one.
        getRelated(ad.getId(), impressionId, new ControllerCallback<AR>() {
            @Override
            public void onSuccess(AR response) {
                ArrayList<A> related = new ArrayList<>();
                if (response != null && response.getAds() != null) {
                    for (A relatedAd : response.getAds()) {
                        // The ad itself is dropped from its related ads. For example, answer ids
                        // 7, 3, 7 on ad 7 leave only 3.
                        if (!relatedAd.getId().equals(ad.getId())) {
                            related.add(relatedAd);
                        }
                    }
                }
                // The list is shown even when empty or when the answer was null, so the viewer
                // always gets an answer.
                viewer.showRelatedAds(related);
            }
        });
    }

    /** Call button: the ad is stored as contacted, then the dialer opens. */
    public void onCallClicked() {
        eventTracker.click("screen.detail", "click.call");
        addContacted(ad, new ControllerCallback<A>() {
            @Override
            public void onSuccess(A contactedAd) {
                viewer.showContacted(true);
            }
        });
        // The dialer opens right away; it does not wait for the contacted state to be stored.
        callToRequestInfo(ad);
    }

    public void onWebClicked() {
        eventTracker.clickout("screen.detail", "clickout.web");
        goToWebView(ad, WEB_FROM_BUTTON);
    }

    public void onRelatedAdClicked(A relatedAd) {
        eventTracker.click("screen.detail", "click.related_ad");
        openRelatedAdDetails(relatedAd);
    }

    public void onFavoriteClicked() {
        toggleFavorite(ad, new Ad.OnAdChangedListener<A>() {
            @Override
            public void onAdChanged(A changed) {
                // Only the favourite flag is copied onto the current ad; the ad object shown stays
                // the same.
                ad.setFavorite(changed.isFavorite());
                eventTracker.check("screen.detail", "check.favorite", changed.isFavorite());
                viewer.showFavorite(changed.isFavorite());
                // Other screens learn of the change through this event, keyed by the ad id.
                bus.post(new FavoriteChangedEvent(ad.getId(), changed.isFavorite()));
            }
        });
    }

    /** A favourite changed on another screen. */
    public void onFavoriteChanged(String id, boolean isFavorite) {
        // The null check allows events that arrive before init; events for other ads are ignored.
        if (ad != null && ad.getId().equals(id)) {
            ad.setFavorite(isFavorite);
            viewer.showFavorite(isFavorite);
        }
    }

    public void onShare() {
        eventTracker.click("screen.detail", "click.share");
        shares.shareAd(ad);
    }

    public void onReportAd() {
        eventTracker.click("screen.detail", "click.report");
        // Step one of a report: the viewer asks for a reason, and its answer comes back through
        // onReportAd(int).
        viewer.showReportDialog(ad.getId());
    }

    public void onReportAd(int reportId) {
        reportAdController.reportAd(ad, reportId, new ControllerCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                viewer.showReportSuccess();
            }

            @Override
            public void onFail(int errorCode) {
                viewer.showReportFailure();
            }
        });
    }

    /**
     * Draws the ad, its favourite flag and its contacted state. init calls it before and after the
     * full load, so the contacted state is asked for again each time.
     */
    private void showCurrentAd() {
        viewer.showAd(ad);
        viewer.showFavorite(ad.isFavorite());
        viewer.showContacted(isContacted(ad));
    }

    protected abstract void addContacted(A ad, ControllerCallback<A> onAdChangeListener);

    protected abstract boolean isContacted(A ad);

    protected abstract void toggleFavorite(A ad, Ad.OnAdChangedListener<A> onAdChangedListener);

    protected abstract void callToRequestInfo(A ad);

    protected abstract void goToWebView(A ad, int typeOfEvent);

    protected abstract void photosClicked(A ad);

    protected abstract void loadAd(A ad, ControllerCallback<ADR> controllerCallback);

    protected abstract void getRelated(String adId, String impressionId,
            ControllerCallback<AR> controllerCallback);

    public abstract void openRelatedAdDetails(A ad);
}
