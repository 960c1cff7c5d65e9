package com.pelvolix.android.apps.commons.ui.viewers;

import java.util.List;

/**
 * The results list as its presenter sees it.
 */
public interface ResultsListViewer<A> extends DataViewer {

    /** Shows a loaded page; the first page replaces what is shown, later pages are appended. */
    void showAds(List<A> ads, boolean firstPage);

    /** Redraws the row of the ad whose favourite flag changed. */
    void updateAd(A ad);
}
