// Stand-in for the outside install-attribution service: logs to android.util.Log and counts what was tracked.
package com.pelvolix.android.apps.commons.tracker.attribution;

import android.util.Log;

/** Tracks the searches and clickouts for attribution. */
public class AttributionTracker {

    private static final String TAG = "AttributionTracker";

    private int searches;
    private int clickouts;

    public synchronized void trackSearchEvent() {
        searches++;
        Log.d(TAG, "search " + searches);
    }

    public synchronized void trackClickOutEvent(String cpc) {
        clickouts++;
        Log.d(TAG, "clickout " + clickouts + " cpc " + cpc);
    }
}
