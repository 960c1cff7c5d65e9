package com.pelvolix.android.apps.commons.filters;

/**
 * The kinds of filter rows the filters screen shows.
 */
public enum FilterType {
    LIST,
    RANGE,
    SORT,
    OPTION,
    LIST_STRING
}
