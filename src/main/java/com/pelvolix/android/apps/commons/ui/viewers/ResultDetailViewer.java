package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * The ad-detail screen as its presenter sees it: the report dialog and the report outcome.
 */
public interface ResultDetailViewer {

    void showReportDialog(String id);

    void showReportSuccess();

    void showReportFailure();
}
