// Stand-in for the outside crash-reporting service: logs each reported exception to android.util.Log.
package com.pelvolix.android.apps.commons.tracker.crash;

import android.util.Log;

import java.util.Map;

/** Reports handled exceptions. */
public class CrashTracker {

    private static final String TAG = "CrashTracker";

    public void sendException(Throwable throwable) {
        sendException(null, throwable);
    }

    public void sendException(Map<String, String> customParams, Throwable throwable) {
        Log.w(TAG, "exception" + (customParams == null ? "" : " " + customParams), throwable);
    }
}
