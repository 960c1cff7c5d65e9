/*
 * Fans every EventTracker call out to a fixed set of trackers: each method loops over the list and
 * calls the same method with the same arguments on each tracker, in the order they were passed to
 * the constructor.
 */
package com.pelvolix.android.apps.commons.tracker.analysis;

import java.util.Arrays;
import java.util.List;

/** Hands every event on to each of the app's trackers. */
public class CompositeEventTracker implements EventTracker {

    private final List<EventTracker> trackers;

    public CompositeEventTracker(EventTracker... trackers) {
        // A fixed-size list over the varargs array, so trackers cannot be added or removed later;
        // with no arguments every call does nothing.
        this.trackers = Arrays.asList(trackers);
    }

    @Override public void view(String viewEnum) {
        // No exception handling: if one tracker throws, the trackers after it do not receive the
        // event.
        for (EventTracker t : trackers) t.view(viewEnum);
    }

    @Override public void view(String viewEnum, String metadata) {
        for (EventTracker t : trackers) t.view(viewEnum, metadata);
    }

    @Override public void open(String screen, String object) {
        for (EventTracker t : trackers) t.open(screen, object);
    }

    @Override public void open(String screen, String object, String metadata) {
        for (EventTracker t : trackers) t.open(screen, object, metadata);
    }

    @Override public void check(String screen, String object, boolean checked) {
        for (EventTracker t : trackers) t.check(screen, object, checked);
    }

    @Override public void longClick(String screen, String object) {
        for (EventTracker t : trackers) t.longClick(screen, object);
    }

    @Override public void clickout(String screen, String source) {
        for (EventTracker t : trackers) t.clickout(screen, source);
    }

    @Override public void clickout(String screen, String source, String metadata) {
        for (EventTracker t : trackers) t.clickout(screen, source, metadata);
    }

    @Override public void update(String screen, String object) {
        for (EventTracker t : trackers) t.update(screen, object);
    }

    @Override public void update(String screen, String object, String metadata) {
        for (EventTracker t : trackers) t.update(screen, object, metadata);
    }

    @Override public void click(String screen, String object) {
        for (EventTracker t : trackers) t.click(screen, object);
    }

    @Override public void click(String screen, String object, String metadata) {
        for (EventTracker t : trackers) t.click(screen, object, metadata);
    }

    @Override public void lifecycle(String event) {
        for (EventTracker t : trackers) t.lifecycle(event);
    }
}
