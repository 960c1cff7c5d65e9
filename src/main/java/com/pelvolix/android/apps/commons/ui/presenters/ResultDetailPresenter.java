package com.pelvolix.android.apps.commons.ui.presenters;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.viewers.ResultDetailViewer;

import javax.inject.Inject;

/**
 * Ad page shown in a WebView: tracks the screen and its menu actions and sends reports to the API.
 */
public class ResultDetailPresenter {

    private final EventTracker eventTracker;
    private final ReportAdController reportAdController;
    private ResultDetailViewer viewer;

    @Inject
    public ResultDetailPresenter(EventTracker eventTracker, ReportAdController reportAdController) {
        this.eventTracker = eventTracker;
        this.reportAdController = reportAdController;
    }

    public void init(ResultDetailViewer viewer) {
        this.viewer = viewer;
    }

    public void resume() {
        eventTracker.view("view.detail_web");
    }

    public void onFavorite(boolean isFavorite) {
        eventTracker.check("screen.detail", "check.favorite", isFavorite);
    }

    public void onShare() {
        eventTracker.click("screen.detail", "click.share");
    }

    /** First step of a report: asks the viewer for the reason. */
    public void onReportAd(Ad ad) {
        eventTracker.click("screen.detail", "click.report");
        viewer.showReportDialog(ad.getId());
    }

    /** Second step: sends the report with the chosen reason and shows the outcome. */
    public void onReportAd(Ad ad, int reportId) {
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
}
