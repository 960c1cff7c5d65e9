package com.pelvolix.android.apps.commons.events;

/** Posted on the bus when the user leaves the app to an ad's page. */
public class ClickoutEvent<A> {
    public enum ClickoutType { FAVORITE }

    public final A ad;
    public final ClickoutType type;
    public final String category;
    public final int position;

    public ClickoutEvent(A ad, ClickoutType type, String category, int position) {
        this.ad = ad;
        this.type = type;
        this.category = category;
        this.position = position;
    }
}
