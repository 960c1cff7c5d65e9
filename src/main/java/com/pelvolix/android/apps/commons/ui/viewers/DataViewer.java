package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * A view that shows a loading state while its presenter fetches data.
 */
public interface DataViewer {

    void showLoading();

    void hideLoading();
}
