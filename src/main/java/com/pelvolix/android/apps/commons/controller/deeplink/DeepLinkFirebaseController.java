package com.pelvolix.android.apps.commons.controller.deeplink;

import android.net.Uri;

import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.ui.navigator.Navigator;

import java.util.List;

/**
 * Firebase links: either the long dynamic link, whose "link" parameter holds the deep link, or the
 * deep link itself. The vertical says which deep links are searches and reads them.
 */
public abstract class DeepLinkFirebaseController {

    private static final String PARAM_LINK = "link";

    @SuppressWarnings("rawtypes")
    protected final Navigator navigator;
    protected final CountryController countryController;
    private Uri deepLink;

    @SuppressWarnings("rawtypes")
    public DeepLinkFirebaseController(Navigator navigator, CountryController countryController) {
        this.navigator = navigator;
        this.countryController = countryController;
    }

    /** True when the link is a search link and its search was opened. */
    public boolean handle(Uri uri) {
        if (uri == null || uri.isOpaque()) {
            return false;
        }
        String inner = uri.getQueryParameter(PARAM_LINK);
        Uri link = inner != null ? Uri.parse(inner) : uri;
        if (link.isOpaque() || !isSearchLink(link.getPathSegments())) {
            return false;
        }
        deepLink = link;
        try {
            parseDeepLinkFromSearch();
            return true;
        } catch (Exception e) {
            logException(e);
            return false;
        }
    }

    /** A parameter of the deep link being handled. */
    protected String getQueryParameter(String key) {
        return deepLink.getQueryParameter(key);
    }

    protected abstract boolean isSearchLink(List<String> pathSegments);

    protected abstract void parseDeepLinkFromSearch();

    protected abstract void logException(Exception e);
}
