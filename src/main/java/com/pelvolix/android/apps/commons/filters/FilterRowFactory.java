/*
 * Maps a FilterType and its raw options to the matching Filter subclass through three overloads,
 * one per input shape: a single option-list name, a min/max pair of names with Long steps, or one
 * OptionFilter. Each overload builds only the types its input fits and throws
 * IllegalArgumentException for any other, so the caller must choose the overload that matches the
 * type.
 */
package com.pelvolix.android.apps.commons.filters;

import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

import java.util.List;

/**
 * Builds the filter row model for a filter type.
 */
public final class FilterRowFactory {

    /**
     * Only static builders; no instance is ever made.
     */
    private FilterRowFactory() {
    }

    /**
     * LIST takes OptionFilter options; SORT and LIST_STRING take String options.
     */
    @SuppressWarnings("unchecked")
    public static Filter build(FilterType type, String filterName, String title, List<?> options) {
        // A null type makes this switch throw NullPointerException before any case is tried.
        switch (type) {
            case LIST:
                // Erasure means this cast is not checked at runtime, so a list holding the wrong
                // element type fails only later, when an element is read as OptionFilter.
                return new ListFilter(filterName, title, (List<OptionFilter>) options);
            case SORT:
                return new SortFilter(filterName, title, (List<String>) options);
            case LIST_STRING:
                return new ListStringFilter(filterName, title, (List<String>) options);
            default:
                // RANGE and OPTION land here; they are built by the other overloads.
                throw new IllegalArgumentException("No list row for " + type);
        }
    }

    public static Filter build(FilterType type, String minFilterName, String maxFilterName,
                               String title, List<Long> options) {
        if (type != FilterType.RANGE) {
            throw new IllegalArgumentException("No range row for " + type);
        }
        return new RangeFilter(minFilterName, maxFilterName, title, options);
    }

    public static Filter build(FilterType type, String filterName, String title, OptionFilter option) {
        if (type != FilterType.OPTION) {
            throw new IllegalArgumentException("No option row for " + type);
        }
        return new CheckFilter(filterName, title, option);
    }
}
