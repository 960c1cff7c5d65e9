package com.pelvolix.android.apps.commons.events;

/** Posted on the bus when the current query changed (e.g. by the filters). */
public class QueryUpdatedEvent<Q> {
    public final Q query;

    public QueryUpdatedEvent(Q query) {
        this.query = query;
    }
}
