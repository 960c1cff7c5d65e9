/*
 * Drives the jobs advanced-search form by building the filter list, mapping each filter name to a
 * JobsQuery field in both directions, and refreshing list options from the server. init must run
 * first because it sets the viewer, query and jobsFilters that createListOfFilters reads.
 * getFilters sends the current query, adopts the query the server returns, and reloads list
 * options. Searching start and end events bracket the request on both success and error.
 */
package com.pelvolix.android.apps.jobs.ui.presenters

import android.content.Context
import android.widget.Toast

import com.google.gson.Gson
import com.squareup.otto.Bus
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsFilters
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsListFilters
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsOptionFilters
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsRangeFilters
import com.pelvolix.android.apps.commons.controller.ControllerCallback
import com.pelvolix.android.apps.commons.controller.RequestMetaData
import com.pelvolix.android.apps.commons.filters.FilterType
import com.pelvolix.android.apps.commons.filters.ListFilter
import com.pelvolix.android.apps.commons.filters.ListStringFilter
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext
import com.pelvolix.android.apps.commons.ui.presenters.BaseAdvancedSearchFormPresenter
import com.pelvolix.android.apps.commons.ui.viewers.BaseFilterSearchFormViewer
import com.pelvolix.android.apps.commons.utils.Feedback
import com.pelvolix.android.apps.jobs.R
import com.pelvolix.android.apps.jobs.controllers.JobsAdController
import com.pelvolix.android.apps.jobs.controllers.JobsRequestMetaData

import javax.inject.Inject

class JobsFiltersPresenter @Inject
constructor(@ForActivityContext context: Context,
            adsController: JobsAdController,
            bus: Bus,
            gson: Gson)
    : BaseAdvancedSearchFormPresenter<JobsQuery, JobsRangeFilters, JobsListFilters, JobsOptionFilters>(context, adsController, bus, gson) {

    // Set only by init; reading it before init throws UninitializedPropertyAccessException.
    private lateinit var jobsFilters: JobsFilters

    fun init(viewer: BaseFilterSearchFormViewer<JobsQuery>, query: JobsQuery, filters: JobsFilters) {
        this.viewer = viewer
        this.query = query
        this.jobsFilters = filters
        // Order matters here: the filters must exist before query values are applied to them, and
        // updateFilters then displays the result.
        createListOfFilters()
        applyValuesToFilters(this.filters)
        updateFilters()
    }

    // Filters appear in the order added. The salary entry pairs two query keys in one range
    // filter. Each name here is a key that the setValueToQuery and get*Value overrides translate
    // to a query field.
    override fun createListOfFilters() {
        filters = mutableListOf()
        val sortFilters = jobsFilters.jobsSortFilters
        val jobsListFilters = jobsFilters.jobsListFilters
        val jobsRangeFilters = jobsFilters.jobsRangeFilters
        addSortFilter("order",
                context.getString(R.string.filter_order),
                sortFilters, filters)
        addListFilter("date",
                context.getString(R.string.detail_job_date),
                jobsListFilters, filters)
        addRangeFilter("salary_min",
                "salary_max",
                context.getString(R.string.detail_job_salary),
                jobsRangeFilters, filters)
        addListFilter("job_type",
                context.getString(R.string.detail_job_contract),
                jobsListFilters, filters)
        addListFilter("company",
                context.getString(R.string.detail_job_company),
                jobsListFilters, filters)
        addListFilter("category",
                context.getString(R.string.detail_job_type),
                jobsListFilters, filters)
        addListFilter("working_hours",
                context.getString(R.string.detail_job_working_hours),
                jobsListFilters, filters)
        addListFilter("experience",
                context.getString(R.string.detail_job_experience),
                jobsListFilters, filters)
        addListFilter("city",
                context.getString(R.string.detail_job_city),
                jobsListFilters, filters)
        addListFilter("region",
                context.getString(R.string.detail_job_region),
                jobsListFilters, filters)
    }

    override fun getFilters() {
        sendEventSearching()
        // The request carries the current keyword, location, suggester and the query's filters as
        // serialised by Gson, as a single request.
        val requestMetaData = JobsRequestMetaData(RequestMetaData.TYPE_SINGLE)
                .what(query.what)
                .where(query.where)
                .suggester(query.suggester.toString())
                .filters(query.getFilters(gson))
        adController.getFilters(requestMetaData, object : ControllerCallback<JobsAdsResponse> {
            override fun onSuccess(adsResponse: JobsAdsResponse) {
                // The server's query replaces the local one before the viewer is notified, so the
                // values the server returns become the form's state.
                query = adsResponse.query
                (viewer as BaseFilterSearchFormViewer<JobsQuery>).onSuccessLoadedFilters(query)
                val jobsListFilters = adsResponse.jobsFilters.jobsListFilters
                // Only LIST filters get fresh options, looked up by filter name. Sort and range
                // filters keep what createListOfFilters gave them.
                for (filter in filters) {
                    if (filter.type == FilterType.LIST) {
                        val listFilter = filter as ListFilter
                        listFilter.setOptions(jobsListFilters.getOptionFilters(listFilter.filterName))
                    }
                }
                updateFilters()
                updateTotalAds(adsResponse.totalAds)
                sendEventSearchingEnd()
            }

            // On failure a short toast appears, and the query and filter options stay unchanged.
            override fun onError() {
                Feedback.showToast(context.applicationContext, context.getString(R.string.connectivity_problem_toast), Toast.LENGTH_SHORT)
                sendEventSearchingEnd()
            }
        })
    }

    // Left empty, so list-string filters take no values from the query.
    override fun applyListStringValuesToFilters(filter: ListStringFilter?) {
    }

    // Names not listed are ignored, and a null value clears the matching field.
    override fun setValueToQuery(filterName: String?, value: String?) {
        when (filterName) {
            "order" -> query.sort = value
            "date" -> query.date = value
            "job_type" -> query.jobType = value
            "company" -> query.company = value
            "category" -> query.category = value
            "working_hours" -> query.workingHours = value
            "experience" -> query.experience = value
            "city" -> query.city = value
            "city_area" -> query.cityArea = value
            "region" -> query.region = value
        }
    }

    override fun setValueToQuery(filterName: String?, value: Long?) {
        when (filterName) {
            "salary_max" -> query.salaryMax = value
            "salary_min" -> query.salaryMin = value
        }
    }

    override fun setValueToQuery(filterName: String?, value: Boolean?) {
    }

    override fun getStringValue(filterName: String?): String? {
        return when (filterName) {
            "order" -> query.sort
            "date" -> query.date
            "job_type" -> query.jobType
            "company" -> query.company
            "category" -> query.category
            "working_hours" -> query.workingHours
            "experience" -> query.experience
            "city" -> query.city
            "city_area" -> query.cityArea
            "region" -> query.region
            else -> null
        }
    }

    // Unlisted names yield 0L rather than null, while unset salaries yield null.
    override fun getLongValue(filterName: String?): Long? {
        return when (filterName) {
            "salary_max" -> query.salaryMax?.toLong()
            "salary_min" -> query.salaryMin?.toLong()
            else -> 0L
        }
    }

    // Always false, since no boolean filter is mapped to a query field here.
    override fun getBooleanValue(filterName: String?): Boolean? {
        return false
    }

    // A fresh JobsQuery puts every filter field back to its default. Only country, keyword,
    // location, sort, page and suggester are carried over.
    override fun resetQuery() {
        val updatedQuery = JobsQuery()
        updatedQuery.country = query.country
        updatedQuery.what = query.what
        updatedQuery.where = query.where
        updatedQuery.sort = query.sort
        updatedQuery.page = query.page
        updatedQuery.suggester = query.suggester
        query = updatedQuery
    }
}
