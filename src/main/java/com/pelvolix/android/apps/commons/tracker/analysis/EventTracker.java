/*
 * The set of user events the app reports: screen views, opens, checks, long clicks, clickouts,
 * updates, clicks and lifecycle events, most taking the screen and the object acted on.
 */
package com.pelvolix.android.apps.commons.tracker.analysis;

/** Receives the app's user events (views, opens, clicks, clickouts...). */
public interface EventTracker {

    void view(String viewEnum);

    /**
     * Each overload with metadata is the same event with one extra string.
     */
    void view(String viewEnum, String metadata);

    void open(String screen, String object);

    void open(String screen, String object, String metadata);

    void check(String screen, String object, boolean checked);

    void longClick(String screen, String object);

    void clickout(String screen, String source);

    void clickout(String screen, String source, String metadata);

    void update(String screen, String object);

    void update(String screen, String object, String metadata);

    void click(String screen, String object);

    void click(String screen, String object, String metadata);

    void lifecycle(String event);
}
