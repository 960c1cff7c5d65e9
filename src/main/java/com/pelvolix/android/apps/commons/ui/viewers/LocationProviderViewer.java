package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * A view that fills a "where" field from the device location.
 */
public interface LocationProviderViewer {

    void showLocatingUser();

    void showPermissionsDenied();

    void hideLocationUser();

    void cannotGetLocation();

    void setLocation(String location);
}
