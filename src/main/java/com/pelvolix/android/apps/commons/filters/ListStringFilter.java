package com.pelvolix.android.apps.commons.filters;

import java.util.List;

/**
 * A list filter whose options are plain strings; the presenter applies its values itself.
 */
public class ListStringFilter extends SortFilter {

    public ListStringFilter(String filterName, String title, List<String> options) {
        super(filterName, title, options);
    }

    @Override
    public FilterType getType() {
        return FilterType.LIST_STRING;
    }
}
