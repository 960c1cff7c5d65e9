// Stand-in for the outside analytics service (older API): logs each hit to android.util.Log.
package com.pelvolix.android.apps.commons;

import android.util.Log;

/** Sends screen views and events. */
public class Analytics {

    private static final String TAG = "Analytics";

    public void sendView(String screen) {
        hit("view|" + screen);
    }

    public void sendEvent(String category, String action) {
        hit("event|" + category + "|" + action);
    }

    public void sendEvent(String category, String action, String label) {
        hit("event|" + category + "|" + action + "|" + label);
    }

    private void hit(String hit) {
        Log.d(TAG, hit);
    }
}
