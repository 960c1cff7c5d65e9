package com.pelvolix.android.apps.commons.events;

/** Posted on the bus when the homescreen toolbar location icon is tapped. */
public class LocationSearchWithToolbarEvent {
}
