// Stand-in for the outside ad-tracking service: logs to android.util.Log and keeps the ids tracked.
package com.pelvolix.android.apps.commons.tracker;

import android.util.Log;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.ArrayList;
import java.util.List;

/** Tracks the clickouts on the ads that have a Pelvolix ad page. */
public class PelvolixAdManager {

    private final List<String> clickouts = new ArrayList<>();

    public synchronized void trackPelvolixClickout(Ad ad) {
        clickouts.add(ad.getId());
        Log.d("PelvolixAdManager", "clickout " + ad.getId());
    }

    /** The ids of the ads tracked so far. */
    public synchronized List<String> getClickouts() {
        return new ArrayList<>(clickouts);
    }
}
