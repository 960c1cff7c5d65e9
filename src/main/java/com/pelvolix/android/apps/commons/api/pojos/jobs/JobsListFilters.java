package com.pelvolix.android.apps.commons.api.pojos.jobs;

import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;
import com.pelvolix.android.apps.commons.filters.ListFilterOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The options of each jobs list filter, keyed in JSON by the filter's API name.
 */
public class JobsListFilters implements Serializable, ListFilterOptions {

    private List<OptionFilter> date;
    @SerializedName("job_type")
    private List<OptionFilter> jobType;
    private List<OptionFilter> company;
    private List<OptionFilter> category;
    @SerializedName("working_hours")
    private List<OptionFilter> workingHours;
    private List<OptionFilter> experience;
    private List<OptionFilter> city;
    private List<OptionFilter> region;

    /**
     * The options of the filter with this API name; an empty list for an unknown or absent one.
     */
    @Override
    public List<OptionFilter> getOptionFilters(String filterName) {
        List<OptionFilter> options = null;
        if (filterName != null) {
            switch (filterName) {
                case "date": options = date; break;
                case "job_type": options = jobType; break;
                case "company": options = company; break;
                case "category": options = category; break;
                case "working_hours": options = workingHours; break;
                case "experience": options = experience; break;
                case "city": options = city; break;
                case "region": options = region; break;
                default: break;
            }
        }
        return options == null ? new ArrayList<OptionFilter>() : options;
    }
}
