/*
 * Builds and maintains the filter rows for the jobs filter screen. init turns the supplied
 * JobsFilters into an ordered list of sort, list and range rows. It then restores the selections
 * saved in FiltersService and hands the list to the base adapter through updateFilters. update
 * later replaces only the option lists of LIST rows, and reset deactivates and clears every row
 * and then clears the saved values. Both update and reset walk the base class's items, so they act
 * only on rows already present there.
 */
package com.pelvolix.android.apps.jobs.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsFilters;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsListFilters;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsRangeFilters;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.filters.FilterRowFactory;
import com.pelvolix.android.apps.commons.filters.FilterType;
import com.pelvolix.android.apps.commons.filters.ListFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilter;
import com.pelvolix.android.apps.commons.filters.SortFilter;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.adapters.FiltersAdapter;
import com.pelvolix.android.apps.commons.ui.binders.FiltersViewBinder;
import com.pelvolix.android.apps.jobs.R;

import java.util.ArrayList;
import java.util.List;

public class JobsFiltersAdapter extends FiltersAdapter {

    /**
     * Used only to resolve string resources through the two getString helpers.
     */
    private final Context activityContext;
    /**
     * Same instance passed to the base class. It is kept here to read saved values in
     * setAppliedFilters and to clear them in reset.
     */
    private final FiltersService filtersService;

    public JobsFiltersAdapter(@ForActivityContext Context context,
                              FiltersService filtersService,
                              FiltersViewBinder viewBinder) {
        super(viewBinder, filtersService);
        this.activityContext = context;
        this.filtersService = filtersService;
    }

    public void init(JobsFilters filters) {

        // The list keeps the order of the add calls below: sort first, then date, the salary
        // range, and then the remaining list filters.
        ArrayList<Filter> availableFilters = new ArrayList<>();

        List<String> jobsSortFilters =  filters.getJobsSortFilters();
        JobsListFilters jobsFilters = filters.getJobsListFilters();
        JobsRangeFilters jobsRangeFilters = filters.getJobsRangeFilters();

        addSortFilter("order", getString(R.string.filter_order), jobsSortFilters, availableFilters);
        addListFilter("date", getString(R.string.detail_job_date), jobsFilters, availableFilters);
        // Salary is one row backed by two keys. Its options are read under the min key only, and
        // salary_max serves only as the name for the saved upper bound.
        addRangeFilter("salary_min", "salary_max", getString(R.string.detail_job_salary), jobsRangeFilters, availableFilters);
        addListFilter("job_type", getString(R.string.detail_job_contract), jobsFilters, availableFilters);
        addListFilter("company", getString(R.string.detail_job_company), jobsFilters, availableFilters);
        addListFilter("category", getString(R.string.detail_job_type), jobsFilters, availableFilters);
        addListFilter("working_hours", getString(R.string.detail_job_working_hours), jobsFilters, availableFilters);
        addListFilter("experience", getString(R.string.detail_job_experience), jobsFilters, availableFilters);
        addListFilter("city", getString(R.string.detail_job_city), jobsFilters, availableFilters);
        addListFilter("region", getString(R.string.detail_job_region), jobsFilters, availableFilters);

        // Saved values are applied before the list reaches the base adapter, so the rows arrive
        // already selected and activated.
        setAppliedFilters(availableFilters);
        updateFilters(availableFilters);
    }


    private void addListFilter(String filterName, String title, JobsListFilters listFilters, List<Filter> filters) {
        // Every list row reads its options by key from the same JobsListFilters. That key is also
        // the name later looked up in FiltersService and used by update.
        List<OptionFilter> options = listFilters.getOptionFilters(filterName);
        Filter filter = FilterRowFactory.build(FilterType.LIST, filterName, title, options);
        filters.add(filter);
    }

    private void addRangeFilter(String filterMinName, String filterMaxName, String title, JobsRangeFilters rangeFilters, List<Filter> filters) {
        List<Long> options = rangeFilters.getOptions(filterMinName);
        Filter filter = FilterRowFactory.build(FilterType.RANGE, filterMinName, filterMaxName, title, options);
        filters.add(filter);
    }

    private void addOptionFilter(String filterName, String title, OptionFilter option, List<Filter> filters) {
        Filter filter = FilterRowFactory.build(FilterType.OPTION, filterName, title, option);
        filters.add(filter);
    }

    private void addSortFilter(String filterName, String title, List<String> options, List<Filter> filters) {
        Filter filter = FilterRowFactory.build(FilterType.SORT, filterName, title, options);
        filters.add(filter);
    }

    private void setAppliedFilters(List<Filter> availableFilters) {
        for (Filter filter : availableFilters) {
            // Only LIST, RANGE and SORT rows are handled here. A row of any other type, such as
            // OPTION, is left untouched.
            switch (filter.getType()) {
                case LIST:
                    ListFilter listFilter = (ListFilter) filter;
                    String filterName = listFilter.getFilterName();
                    String value = filtersService.getValue(filterName);
                    // Calls isEmpty on the result, so getValue must never return null. An empty
                    // string means nothing is saved and the row stays inactive. A non-empty value
                    // selects the matching option and activates the row.
                    if (!value.isEmpty()) {
                        listFilter.selectOptionWithValue(value);
                        listFilter.activate();
                    }
                    break;
                case RANGE:
                    RangeFilter rangeFilter = (RangeFilter) filter;
                    String filterMinName = rangeFilter.getMinFilterName();
                    String filterMaxName = rangeFilter.getMaxFilterName();
                    String minValue = filtersService.getValue(filterMinName);
                    String maxValue = filtersService.getValue(filterMaxName);

                    // The row is activated if either end is saved. For example, a saved min
                    // "20000" with an empty max selects only the minimum 20000 and still activates
                    // the row.
                    if(!minValue.isEmpty() || !maxValue.isEmpty()) {
                        if(!minValue.isEmpty()) {
                            // The saved text must parse as a long. Otherwise Long.valueOf throws
                            // NumberFormatException and init stops partway through the list.
                            rangeFilter.selectMinOptionWithValue(Long.valueOf(minValue));
                        }

                        if(!maxValue.isEmpty()) {
                            rangeFilter.selectMaxOptionWithValue(Long.valueOf(maxValue));
                        }
                        rangeFilter.activate();
                    }
                    break;
                case SORT:
                    SortFilter sortFilter = (SortFilter) filter;
                    String filterNameOrder = sortFilter.getFilterName();
                    String valueSort = filtersService.getValue(filterNameOrder);
                    if (!valueSort.isEmpty()) {
                        // The sort row gets the same treatment as a list row: an exact saved value
                        // is selected, and an empty value leaves the row inactive.
                        sortFilter.selectOptionWithValue(valueSort);
                        sortFilter.activate();
                    }
                    break;
            }
        }
    }

    private String getRangeSelectedFormatted(int resId, String value) {
        return value.isEmpty() ?
                getString(resId, getString(R.string.filter_selection_any)).toLowerCase() :
                getString(resId, value).toLowerCase();
    }

    public void update(JobsFilters filters) {

        JobsListFilters jobsListFilters = filters.getJobsListFilters();

        // Only LIST rows receive new options. Sort and range rows keep the options they got in
        // init.
        for (Filter filter : items) {
            if (filter.getType() == FilterType.LIST) {
                ListFilter listFilter = (ListFilter) filter;
                String filterName = listFilter.getFilterName();
                List<OptionFilter> filterItems = jobsListFilters.getOptionFilters(filterName);
                listFilter.setOptions(filterItems);
            }
        }

        // A single notification after all rows are updated, so the view redraws once.
        notifyDataSetChanged();
    }

    @Override
    public void reset() {
        // Each row is deactivated and then reset, the saved values are cleared afterwards, and the
        // view is notified once at the end.
        for (Filter filter : items) {
            filter.deactivate();
            filter.reset();
        }

        filtersService.reset();
        notifyDataSetChanged();
    }

    /**
     * Reads strings from the context injected under ForActivityContext.
     */
    private String getString(int resId) {
        return activityContext.getString(resId);
    }

    private String getString(int resId, String value) {
        return activityContext.getString(resId, value);
    }


}
