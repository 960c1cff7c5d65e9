package com.pelvolix.android.apps.commons.ui.navigator;

/**
 * Screen changes the shared presenters ask for, typed by the vertical's query, ad and ads response.
 */
public interface Navigator<Q, A, AR> {

    void goToSerp(Q query, boolean clearTop);

    void openDeeplink(Q query);

    void goToDetail(A ad);

    void goToFilters(AR adsResponse);
}
