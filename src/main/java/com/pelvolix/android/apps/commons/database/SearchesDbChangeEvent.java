package com.pelvolix.android.apps.commons.database;

/** Posted on the bus after the stored searches changed. */
public class SearchesDbChangeEvent {
}
