package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.filters.CheckFilter;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.filters.FilterRowFactory;
import com.pelvolix.android.apps.commons.filters.FilterType;
import com.pelvolix.android.apps.commons.filters.ListFilter;
import com.pelvolix.android.apps.commons.filters.ListFilterOptions;
import com.pelvolix.android.apps.commons.filters.ListStringFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilterOptions;
import com.pelvolix.android.apps.commons.filters.SortFilter;
import com.pelvolix.android.apps.commons.ui.viewers.BaseFilterSearchFormViewer;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters screen logic: the vertical builds the rows and maps them to its query; this base keeps
 * rows and query in step, asks for the count on every change, resets and applies.
 *
 * @param <Q> the vertical's query
 * @param <R> its range filter options
 * @param <L> its list filter options
 * @param <O> its on/off filter options
 */
public abstract class BaseAdvancedSearchFormPresenter<Q, R extends RangeFilterOptions, L extends ListFilterOptions, O> {

    protected final Context context;
    protected final AdController adController;
    protected final Bus bus;
    protected final Gson gson;

    protected BaseFilterSearchFormViewer<Q> viewer;
    protected Q query;
    protected List<Filter> filters = new ArrayList<>();

    public BaseAdvancedSearchFormPresenter(Context context, AdController adController, Bus bus, Gson gson) {
        this.context = context;
        this.adController = adController;
        this.bus = bus;
        this.gson = gson;
    }

    /**
     * Builds the rows into the filters field, in their screen order.
     */
    protected abstract void createListOfFilters();

    /**
     * Asks the API for the count and options of the current query.
     */
    protected abstract void getFilters();

    protected abstract void applyListStringValuesToFilters(ListStringFilter filter);

    protected abstract void setValueToQuery(String filterName, String value);

    protected abstract void setValueToQuery(String filterName, Long value);

    protected abstract void setValueToQuery(String filterName, Boolean value);

    protected abstract String getStringValue(String filterName);

    protected abstract Long getLongValue(String filterName);

    protected abstract Boolean getBooleanValue(String filterName);

    /**
     * Replaces the query with one that keeps the search and drops the filter values.
     */
    protected abstract void resetQuery();

    public Q getQuery() {
        return query;
    }

    /**
     * A row's value changed on screen: the query takes it and the count is asked again.
     */
    public void onFilterChanged(Filter filter) {
        switch (filter.getType()) {
            case LIST:
                setValueToQuery(filter.getFilterName(), ((ListFilter) filter).getSelectedValue());
                break;
            case SORT:
            case LIST_STRING:
                setValueToQuery(filter.getFilterName(), ((SortFilter) filter).getSelectedValue());
                break;
            case RANGE:
                RangeFilter rangeFilter = (RangeFilter) filter;
                setValueToQuery(rangeFilter.getMinFilterName(), rangeFilter.getSelectedMin());
                setValueToQuery(rangeFilter.getMaxFilterName(), rangeFilter.getSelectedMax());
                break;
            case OPTION:
                setValueToQuery(filter.getFilterName(), ((CheckFilter) filter).isChecked());
                break;
            default:
                break;
        }
        getFilters();
    }

    /**
     * Drops every filter value but keeps the search, rebuilds the rows and asks for the count.
     */
    public void reset() {
        resetQuery();
        createListOfFilters();
        applyValuesToFilters(filters);
        updateFilters();
        getFilters();
    }

    public void applyFilters() {
        viewer.applyFilters(query);
    }

    protected void addSortFilter(String filterName, String title, List<String> options, List<Filter> filters) {
        filters.add(FilterRowFactory.build(FilterType.SORT, filterName, title, options));
    }

    protected void addListFilter(String filterName, String title, L listFilters, List<Filter> filters) {
        filters.add(FilterRowFactory.build(FilterType.LIST, filterName, title,
                listFilters.getOptionFilters(filterName)));
    }

    protected void addRangeFilter(String minFilterName, String maxFilterName, String title, R rangeFilters,
                                  List<Filter> filters) {
        filters.add(FilterRowFactory.build(FilterType.RANGE, minFilterName, maxFilterName, title,
                rangeFilters.getOptions(minFilterName)));
    }

    /**
     * Shows the query's values in the rows; a row with a value is active.
     */
    protected void applyValuesToFilters(List<Filter> filters) {
        for (Filter filter : filters) {
            switch (filter.getType()) {
                case LIST:
                    String listValue = getStringValue(filter.getFilterName());
                    ((ListFilter) filter).selectOptionWithValue(emptyToNull(listValue));
                    setActive(filter, emptyToNull(listValue) != null);
                    break;
                case SORT:
                    String sortValue = getStringValue(filter.getFilterName());
                    ((SortFilter) filter).selectOptionWithValue(emptyToNull(sortValue));
                    setActive(filter, emptyToNull(sortValue) != null);
                    break;
                case RANGE:
                    RangeFilter rangeFilter = (RangeFilter) filter;
                    Long min = getLongValue(rangeFilter.getMinFilterName());
                    Long max = getLongValue(rangeFilter.getMaxFilterName());
                    rangeFilter.selectMinOptionWithValue(min);
                    rangeFilter.selectMaxOptionWithValue(max);
                    setActive(filter, min != null || max != null);
                    break;
                case OPTION:
                    Boolean checked = getBooleanValue(filter.getFilterName());
                    ((CheckFilter) filter).setChecked(checked != null && checked);
                    setActive(filter, checked != null && checked);
                    break;
                case LIST_STRING:
                    applyListStringValuesToFilters((ListStringFilter) filter);
                    break;
                default:
                    break;
            }
        }
    }

    protected void updateFilters() {
        viewer.showFilters(filters);
    }

    protected void updateTotalAds(int totalAds) {
        viewer.showTotalAds(totalAds);
    }

    protected void sendEventSearching() {
        viewer.showSearching();
    }

    protected void sendEventSearchingEnd() {
        viewer.hideSearching();
    }

    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    private static void setActive(Filter filter, boolean active) {
        if (active) {
            filter.activate();
        } else {
            filter.deactivate();
        }
    }
}
