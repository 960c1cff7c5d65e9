// Stand-in for the outside crash-reporting service: logs to android.util.Log and keeps what was sent.
package com.pelvolix.android.apps.commons.tracker.crash;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Reports handled exceptions. */
public class CrashTracker {

    private static final String TAG = "CrashTracker";

    private final List<Throwable> sent = new ArrayList<>();

    public void sendException(Throwable throwable) {
        sendException(null, throwable);
    }

    public synchronized void sendException(Map<String, String> customParams, Throwable throwable) {
        sent.add(throwable);
        Log.w(TAG, "exception" + (customParams == null ? "" : " " + customParams), throwable);
    }

    /** The exceptions reported so far. */
    public synchronized List<Throwable> getSentExceptions() {
        return new ArrayList<>(sent);
    }
}
