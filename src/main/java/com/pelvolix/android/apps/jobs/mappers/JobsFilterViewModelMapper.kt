/*
 * Turns one query key and its value map into a display chip for jobs searches. Keys outside a
 * fixed set are hidden. Other non-salary keys go to the parent mapper. The two salary bounds are
 * folded into a single range label, and both are consumed from the shared map.
 */
package com.pelvolix.android.apps.jobs.mappers

import android.content.Context

import com.pelvolix.android.apps.commons.mappers.FilterViewModelMapper
import com.pelvolix.android.apps.commons.strings.StringHelper
import com.pelvolix.android.apps.commons.ui.model.FilterViewModel
import com.pelvolix.android.apps.jobs.R

class JobsFilterViewModelMapper(context: Context, private val stringHelper: StringHelper) : FilterViewModelMapper(context) {

    override fun map(key: String, map: MutableMap<String, String>): FilterViewModel? {
        if (!isShowableFilter(key)) {
            return null
        }
        if (key != "salary_min" && key != "salary_max") {
            return super.map(key, map)
        }
        val salaryMin = map["salary_min"]
        val salaryMax = map["salary_max"]
        // Values are parsed with toLong, so a non-numeric bound throws NumberFormatException. For
        // example, min null and max "3000" gives a range from "0" to the formatted 3000, while min
        // "1500" and max null gives "+ " followed by the formatted 1500.
        if (salaryMin != null || salaryMax != null) {
            val value: String
            if (salaryMin == null) {
                value = context.getString(R.string.range,
                        "0",
                        stringHelper.format(StringHelper.Unit.PRICE, salaryMax!!.toLong()))
            } else if (salaryMax == null) {
                value = "+ " + stringHelper.format(StringHelper.Unit.PRICE, salaryMin.toLong())
            } else {
                value = context.getString(R.string.range,
                        stringHelper.format(StringHelper.Unit.PRICE, salaryMin.toLong()),
                        stringHelper.format(StringHelper.Unit.PRICE, salaryMax.toLong()))
            }
            // Removing both bounds means a later call with the other salary key on the same map
            // finds neither and returns null, so the pair yields only one chip.
            map.remove("salary_min")
            map.remove("salary_max")
            return FilterViewModel(key, value)
        }
        return null
    }

    private fun isShowableFilter(key: String): Boolean {
        return (key == "salary_min" || key == "salary_max"
                || key == "job_type"
                || key == "category"
                || key == "working_hours"
                || key == "experience"
                || key == "company")
    }
}
