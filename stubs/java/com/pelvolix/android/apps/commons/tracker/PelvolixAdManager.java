// Stand-in for the outside ad-tracking service: logs each tracked clickout to android.util.Log.
package com.pelvolix.android.apps.commons.tracker;

import android.util.Log;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

/** Tracks the clickouts on the ads that have a Pelvolix ad page. */
public class PelvolixAdManager {

    public void trackPelvolixClickout(Ad ad) {
        Log.d("PelvolixAdManager", "clickout " + ad.getId());
    }
}
