package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * The results screen as its main presenter sees it.
 */
public interface ResultsMainViewer {

    /** Shows the number of stored searches on the back badge; 0 shows the plain back arrow. */
    void showSearchesBadge(int numberOfSearches);
}
