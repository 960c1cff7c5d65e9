package com.pelvolix.android.apps.commons.events;

/** Posted on the bus when the user asks for the advanced search (filters). */
public class AdvancedSearchRequestEvent {
}
