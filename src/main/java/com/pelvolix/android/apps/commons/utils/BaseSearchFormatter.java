package com.pelvolix.android.apps.commons.utils;

/** Builds the title shown for a search. */
public abstract class BaseSearchFormatter<Q> {

    public abstract String parseTitle(Q query);
}
