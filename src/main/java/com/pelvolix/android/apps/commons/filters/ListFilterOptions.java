package com.pelvolix.android.apps.commons.filters;

import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

import java.util.List;

/**
 * A vertical's list filters as the API sends them: the options of each filter by name.
 */
public interface ListFilterOptions {
    List<OptionFilter> getOptionFilters(String filterName);
}
