package com.pelvolix.android.apps.commons.api.pojos.jobs;

import com.pelvolix.android.apps.commons.filters.RangeFilterOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The steps offered for range filters. Salary min and max share one list of steps.
 */
public class JobsRangeFilters implements Serializable, RangeFilterOptions {

    private List<Long> salary;

    @Override
    public List<Long> getOptions(String filterName) {
        if (filterName != null && filterName.startsWith("salary") && salary != null) {
            return salary;
        }
        return new ArrayList<>();
    }
}
