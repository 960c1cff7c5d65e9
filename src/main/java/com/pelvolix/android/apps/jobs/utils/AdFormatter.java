/*
 * Turns a JobsAd into display text for an ad screen: a detail-style summary line built by
 * DescriptionFormatter, the raw description as a span, a relative posting time worded by
 * DateFormatter from plural resources, and an HTML block of labelled fields. The collaborators
 * come in through the injected constructor and are kept for the formatter's lifetime. The methods
 * share no mutable state, so they can be called in any order.
 */
package com.pelvolix.android.apps.jobs.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.utils.BaseAdFormatter;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.jobs.R;

import javax.inject.Inject;

public class AdFormatter extends BaseAdFormatter {
    private final DescriptionFormatter descriptionFormatter;
    private final StringHelper stringHelper;
    private final DateFormatter dateFormatter;

    @Inject public AdFormatter(StringHelper stringHelper,
            DescriptionFormatter descriptionFormatter, DateFormatter dateFormatter) {
        this.stringHelper = stringHelper;
        this.descriptionFormatter = descriptionFormatter;
        this.dateFormatter = dateFormatter;
    }

    public Spanned parseMainDescription(JobsAd jobsAd) {
        // The result holds at most two of company, city, region and contract, joined by " - ", as
        // built in DescriptionFormatter.parseForDetail.
        return descriptionFormatter.parseForDetail(jobsAd);
    }

    public Spanned parseDescription(JobsAd jobsAd) {
        // Unlike the other Spanned results, this one is not run through Html.fromHtml, so markup
        // in the description stays literal text.
        return SpannableString.valueOf(jobsAd.getDescription());
    }

    public String parseTime(JobsAd jobsAd) {
        // Passes one plural resource per unit, from months down to seconds, for DateFormatter to
        // word the ad's date.
        return dateFormatter.formatDateTime(jobsAd.getDate(), R.plurals.time_month,
                R.plurals.time_week, R.plurals.time_day, R.plurals.time_hour, R.plurals.time_minute,
                R.plurals.time_second);
    }

    public Spanned parseDetails(Context context, JobsAd jobsAd) {
        StringBuilder builder = new StringBuilder();
        // Details are appended in this fixed order, and that is the order in which they appear.
        // Each call hands the ad value and its label resource to the base class's addDetail.
        addDetail(context, builder, jobsAd.getCompany(), R.string.detail_job_company);
        addDetail(context, builder, jobsAd.getContract(), R.string.detail_job_contract);
        addDetail(context, builder, jobsAd.getExperience(), R.string.detail_job_experience);
        addDetail(context, builder, jobsAd.getCategory(), R.string.detail_category);
        addDetail(context, builder, jobsAd.getSalary(), R.string.detail_job_salary);
        addDetail(context, builder, jobsAd.getWorkingHours(), R.string.detail_job_working_hours);
        addDetail(context, builder, jobsAd.getVacancyNumber(), R.string.adpage_vacancy_number);
        String details = builder.toString();
        // Drop the trailing line break left by the last detail
        if (details.endsWith("<br>")) {
            details = details.substring(0, details.length() - 4);
        }
        return Html.fromHtml(details);
    }
}
