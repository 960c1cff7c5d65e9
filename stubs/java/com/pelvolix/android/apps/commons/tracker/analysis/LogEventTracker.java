// Stand-in for the outside analytics service: logs each event to android.util.Log.
package com.pelvolix.android.apps.commons.tracker.analysis;

import android.util.Log;

/** Logs the events, as "kind|a|b|c". */
public class LogEventTracker implements EventTracker {

    private static final String TAG = "EventTracker";

    private void track(String kind, String... values) {
        StringBuilder sb = new StringBuilder(kind);
        for (String value : values) {
            sb.append('|').append(value);
        }
        Log.d(TAG, sb.toString());
    }

    @Override public void view(String viewEnum) {
        track("view", viewEnum);
    }

    @Override public void view(String viewEnum, String metadata) {
        track("view", viewEnum, metadata);
    }

    @Override public void open(String screen, String object) {
        track("open", screen, object);
    }

    @Override public void open(String screen, String object, String metadata) {
        track("open", screen, object, metadata);
    }

    @Override public void check(String screen, String object, boolean checked) {
        track("check", screen, object, String.valueOf(checked));
    }

    @Override public void longClick(String screen, String object) {
        track("longclick", screen, object);
    }

    @Override public void clickout(String screen, String source) {
        track("clickout", screen, source);
    }

    @Override public void clickout(String screen, String source, String metadata) {
        track("clickout", screen, source, metadata);
    }

    @Override public void update(String screen, String object) {
        track("update", screen, object);
    }

    @Override public void update(String screen, String object, String metadata) {
        track("update", screen, object, metadata);
    }

    @Override public void click(String screen, String object) {
        track("click", screen, object);
    }

    @Override public void click(String screen, String object, String metadata) {
        track("click", screen, object, metadata);
    }

    @Override public void lifecycle(String event) {
        track("lifecycle", event);
    }
}
