package com.pelvolix.android.apps.commons.events;

/** Posted on the bus when the search form is expanded or collapsed. */
public class SearchFormChangeEvent {
    public final boolean isExpanded;

    public SearchFormChangeEvent(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }
}
