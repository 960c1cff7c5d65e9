package com.pelvolix.android.apps.commons.filters;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter with one value picked from plain string options, such as the sort order.
 */
public class SortFilter extends Filter {

    private final List<String> options;
    private String selectedValue;

    public SortFilter(String filterName, String title, List<String> options) {
        super(filterName, title);
        this.options = options == null ? new ArrayList<String>() : options;
    }

    @Override
    public FilterType getType() {
        return FilterType.SORT;
    }

    public List<String> getOptions() {
        return options;
    }

    public void selectOptionWithValue(String value) {
        selectedValue = value;
    }

    /**
     * The selected value, or null for the default.
     */
    public String getSelectedValue() {
        return selectedValue;
    }

    @Override
    public void reset() {
        selectedValue = null;
    }
}
