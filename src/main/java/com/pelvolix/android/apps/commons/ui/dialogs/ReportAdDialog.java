/*
 * Lists reasons from a string array. A tap logs a click on the detail screen with the reason id as
 * label, closes the dialog and calls the listener if one is set; cancel closes without tracking or
 * reporting.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

/**
 * Asks why an ad is reported. Tapping a reason closes the dialog and hands the ad id and the
 * reason id (the reason's position plus one) to the listener.
 */
public class ReportAdDialog {

    public interface OnReportListener {
        void onReport(String id, int reportId);
    }

    private final Activity activity;
    private final EventTracker eventTracker;
    private OnReportListener onReportListener;

    public ReportAdDialog(Activity activity, EventTracker eventTracker) {
        this.activity = activity;
        this.eventTracker = eventTracker;
    }

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    /**
     * Each call builds a new dialog; id is captured and passed back unchanged.
     */
    public void show(final String id) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.report_ad_title)
                .setItems(R.array.report_ad_reasons, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Ids start at 1: the first reason, position 0, gives 1, and the third
                        // gives 3.
                        int reportId = which + 1;
                        eventTracker.click("screen.detail", "click.report_reason",
                                String.valueOf(reportId));
                        // An item list would close the dialog anyway; dismissing here means the
                        // dialog is gone before the listener runs.
                        dialogInterface.dismiss();
                        if (onReportListener != null) {
                            onReportListener.onReport(id, reportId);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
