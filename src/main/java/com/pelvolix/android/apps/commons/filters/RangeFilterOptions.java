package com.pelvolix.android.apps.commons.filters;

import java.util.List;

/**
 * A vertical's range filters as the API sends them: the steps of each range by filter name.
 */
public interface RangeFilterOptions {
    List<Long> getOptions(String filterName);
}
