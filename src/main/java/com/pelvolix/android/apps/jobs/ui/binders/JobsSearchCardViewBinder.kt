/*
 * Fills a saved-search card for a jobs query with a title from keyword, location and saved name, a
 * relative timestamp, filter chips, a new-ads badge, a manual search-type icon and the push toggle
 * state. The query is dereferenced with !! throughout, so a search without a query throws. The
 * chips come from turning the query into a map with Gson and passing it to the injected filter
 * mapper.
 */
package com.pelvolix.android.apps.jobs.ui.binders

import android.content.Context

import com.google.gson.Gson
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery
import com.pelvolix.android.apps.commons.api.pojos.Search
import com.pelvolix.android.apps.commons.mappers.FilterViewModelMapper
import com.pelvolix.android.apps.commons.strings.StringHelper
import com.pelvolix.android.apps.commons.ui.binders.SearchCardViewBinder
import com.pelvolix.android.apps.commons.ui.widgets.SearchCardItemView
import com.pelvolix.android.apps.commons.utils.DateFormatter
import com.pelvolix.android.apps.commons.utils.DigitsFormatter
import com.pelvolix.android.apps.jobs.R
import com.pelvolix.android.apps.jobs.utils.SearchFormatter

class JobsSearchCardViewBinder(context: Context,
                               private val searchFormatter: SearchFormatter,
                               private val dateFormatter: DateFormatter,
                               private val stringHelper: StringHelper,
                               private val digitsFormatter: DigitsFormatter,
                               private val gson: Gson,
                               private val filterMapper: FilterViewModelMapper) : SearchCardViewBinder<JobsQuery>(context) {

    override fun bindInternal(search: Search<JobsQuery>, view: SearchCardItemView) {
        val keyword = search.query!!.what
        val location = search.query!!.where
        val titleString = searchFormatter.parseTitle(keyword, location, search.name)
        // Without metadata or a datetime the date label is set to an empty string. Otherwise the
        // plural resources supply the units from months down to seconds.
        val date = if (search.searchMetadata != null && search.searchMetadata!!.datetime != null)
            dateFormatter.formatDateTime(search.searchMetadata!!.datetime,
                    R.plurals.time_month,
                    R.plurals.time_week,
                    R.plurals.time_day,
                    R.plurals.time_hour,
                    R.plurals.time_minute,
                    R.plurals.time_second)
        else
            ""
        view.setTitle(titleString)
        view.setDate(date)
        view.setFilters(filterMapper.map(search.query!!.asMap(gson)))
        // Counts above 99 are capped: 250 shows "+99", with the plural form chosen for 99. Counts
        // from 1 to 99 go through the digits formatter, and zero or less clears the badge.
        if (search.query!!.newAdsCount > 0) {
            if (search.query!!.newAdsCount > 99) {
                val bigNumbers = 99
                val formattedCount = "+" + bigNumbers.toString()
                view.setNewAds(stringHelper.getFormattedString(bigNumbers, formattedCount, R.plurals.new_ads))
            } else {
                val formattedCount = digitsFormatter.format(search.query!!.newAdsCount)
                view.setNewAds(stringHelper.getFormattedString(search.query!!.newAdsCount, formattedCount, R.plurals.new_ads))
            }
        } else {
            view.setNewAds("")
        }
        view.setSearchType(R.drawable.vector_search_type_manual)
        val pushEnabled = search.query!!.isPushEnabled
        view.setPushEnabled(pushEnabled)
    }
}
