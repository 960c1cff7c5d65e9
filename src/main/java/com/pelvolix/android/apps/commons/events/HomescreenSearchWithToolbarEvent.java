package com.pelvolix.android.apps.commons.events;

/** Posted on the bus when the homescreen toolbar search is tapped. */
public class HomescreenSearchWithToolbarEvent {
}
