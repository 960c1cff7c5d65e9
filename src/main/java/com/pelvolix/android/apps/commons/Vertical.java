package com.pelvolix.android.apps.commons;

import android.net.Uri;

/** The apps of the family, each with its package and store page. */
public enum Vertical {
    JOBS("com.pelvolix.android.apps.jobs"),
    HOMES("com.pelvolix.android.apps.homes");

    public final String packageName;
    public final Uri marketUri;
    /** The running app's version; the app sets it on its own vertical when its graph is built. */
    private String appVersion;

    Vertical(String packageName) {
        this.packageName = packageName;
        this.marketUri = Uri.parse(Constants.MARKET_PATH + packageName);
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
