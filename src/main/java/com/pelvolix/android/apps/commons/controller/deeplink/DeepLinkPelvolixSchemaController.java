package com.pelvolix.android.apps.commons.controller.deeplink;

import android.net.Uri;

import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.ui.navigator.Navigator;

import java.util.List;

/**
 * Links of the pelvolix scheme addressed to this app: pelvolix://&lt;app name&gt;/search?... The
 * vertical reads the search out of the link.
 */
public abstract class DeepLinkPelvolixSchemaController {

    public static final String SCHEME = "pelvolix";
    private static final String SEARCH_PATH = "search";

    @SuppressWarnings("rawtypes")
    protected final Navigator navigator;
    protected final CountryController countryController;
    private final String appName;

    @SuppressWarnings("rawtypes")
    public DeepLinkPelvolixSchemaController(Navigator navigator,
            CountryController countryController, String appName) {
        this.navigator = navigator;
        this.countryController = countryController;
        this.appName = appName;
    }

    /** True when the link is one of this app's search links and its search was opened. */
    public boolean handle(Uri uri) {
        if (uri == null || !SCHEME.equalsIgnoreCase(uri.getScheme())
                || !appName.equalsIgnoreCase(uri.getHost())) {
            return false;
        }
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty() || !SEARCH_PATH.equals(segments.get(0))) {
            return false;
        }
        try {
            parseDeepLinkFromSearch(uri);
            return true;
        } catch (RuntimeException e) {
            // A malformed value: the link is not followed.
            return false;
        }
    }

    protected abstract void parseDeepLinkFromSearch(Uri uri);
}
