package com.pelvolix.android.apps.commons.google;

import android.Manifest;

/**
 * The groups of runtime permissions the app asks for.
 */
public final class PermissionController {

    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private PermissionController() {
    }
}
