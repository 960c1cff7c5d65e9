/*
 * Holds the sort, list and range filter options of a jobs search, as Gson reads them from the
 * filters object. Each getter returns an empty list or an empty holder when that part is absent,
 * so callers need no null checks.
 */
package com.pelvolix.android.apps.commons.api.pojos.jobs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The filters the API offers for a jobs search: sort orders, list options and range steps.
 */
public class JobsFilters implements Serializable {

    @SerializedName("sort")
    private List<String> jobsSortFilters;
    @SerializedName("list")
    private JobsListFilters jobsListFilters;
    @SerializedName("range")
    private JobsRangeFilters jobsRangeFilters;

    public List<String> getJobsSortFilters() {
        // When the list is absent, every call returns a fresh empty list, so items added to it are
        // not kept.
        return jobsSortFilters == null ? new ArrayList<String>() : jobsSortFilters;
    }

    public JobsListFilters getJobsListFilters() {
        return jobsListFilters == null ? new JobsListFilters() : jobsListFilters;
    }

    public JobsRangeFilters getJobsRangeFilters() {
        return jobsRangeFilters == null ? new JobsRangeFilters() : jobsRangeFilters;
    }
}
