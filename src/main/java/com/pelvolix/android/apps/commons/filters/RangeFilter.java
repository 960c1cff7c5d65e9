package com.pelvolix.android.apps.commons.filters;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter with a minimum and a maximum picked from the same steps; each is sent under its own
 * API name.
 */
public class RangeFilter extends Filter {

    private final String maxFilterName;
    private final List<Long> options;
    private Long selectedMin;
    private Long selectedMax;

    public RangeFilter(String minFilterName, String maxFilterName, String title, List<Long> options) {
        super(minFilterName, title);
        this.maxFilterName = maxFilterName;
        this.options = options == null ? new ArrayList<Long>() : options;
    }

    @Override
    public FilterType getType() {
        return FilterType.RANGE;
    }

    public String getMinFilterName() {
        return filterName;
    }

    public String getMaxFilterName() {
        return maxFilterName;
    }

    public List<Long> getOptions() {
        return options;
    }

    public void selectMinOptionWithValue(Long value) {
        selectedMin = value;
    }

    public void selectMaxOptionWithValue(Long value) {
        selectedMax = value;
    }

    /**
     * The minimum, or null for no minimum.
     */
    public Long getSelectedMin() {
        return selectedMin;
    }

    /**
     * The maximum, or null for no maximum.
     */
    public Long getSelectedMax() {
        return selectedMax;
    }

    @Override
    public void reset() {
        selectedMin = null;
        selectedMax = null;
    }
}
