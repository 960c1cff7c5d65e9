// Stand-in for the outside analytics service (older API): logs to android.util.Log and keeps the last hits.
package com.pelvolix.android.apps.commons;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Sends screen views and events. */
public class Analytics {

    private static final String TAG = "Analytics";

    private final List<String> hits = new ArrayList<>();

    public void sendView(String screen) {
        hit("view|" + screen);
    }

    public void sendEvent(String category, String action) {
        hit("event|" + category + "|" + action);
    }

    public void sendEvent(String category, String action, String label) {
        hit("event|" + category + "|" + action + "|" + label);
    }

    /** The hits sent so far, oldest first. */
    public synchronized List<String> getHits() {
        return new ArrayList<>(hits);
    }

    private synchronized void hit(String hit) {
        hits.add(hit);
        Log.d(TAG, hit);
    }
}
