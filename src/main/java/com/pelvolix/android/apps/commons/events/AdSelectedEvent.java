package com.pelvolix.android.apps.commons.events;

/** Posted on the bus when an ad of a list is selected. */
public class AdSelectedEvent<A> {
    public final A ad;

    public AdSelectedEvent(A ad) {
        this.ad = ad;
    }
}
