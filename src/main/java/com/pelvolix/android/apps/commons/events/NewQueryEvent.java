package com.pelvolix.android.apps.commons.events;

/** Posted on the bus when a new search is requested. */
public class NewQueryEvent<Q> {
    public final Q query;

    public NewQueryEvent(Q query) {
        this.query = query;
    }
}
