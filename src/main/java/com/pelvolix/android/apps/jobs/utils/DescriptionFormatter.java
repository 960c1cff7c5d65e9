/*
 * Builds short one-line ad summaries from a JobsAd's company, city, region and contract, skipping
 * null or empty fields and capping how many appear. Each method appends fragments to a
 * StringBuilder with a separator after each one, cuts off the trailing separator, and passes the
 * rest through Html.fromHtml. As a result, markup or entities inside field values are rendered
 * rather than shown literally. Three variants build a list summary, a detail header and a location
 * line.
 */
package com.pelvolix.android.apps.jobs.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;

import javax.inject.Inject;

public class DescriptionFormatter {

    private static final int DESCRIPTION_MAX_LOCATIONS_ELEMENTS = 2;
    private static final int DESCRIPTION_MAX_DETAIL_ELEMENTS = 2;
    private static final int DESCRIPTION_MAX_ELEMENTS = 3;
    private static final String DESCRIPTION_SEPARATOR = " - ";
    private static final String DESCRIPTION_LOCATION_SEPARATOR = ", ";

    private final StringHelper stringHelper;
    private final Context context;

    @Inject public DescriptionFormatter(@ForApplicationContext Context context,
            StringHelper stringHelper) {
        this.context = context;
        this.stringHelper = stringHelper;
    }

    /**
     * Company is followed by " - ", city by ", " and region by " - ", so city and region read as
     * "Lyon, Rhône". Contract is added only if fewer than three earlier fields were present.
     * Example: company Acme, city Lyon, no region and contract CDI give "Acme - Lyon, CDI - ",
     * which is trimmed to "Acme - Lyon, CDI".
     */
    public Spanned parse(JobsAd ad) {
        StringBuilder sb = new StringBuilder();
        int number = 0;
        if (!StringHelper.isNullOrEmpty(ad.getCompany())) {
            sb.append(ad.getCompany());
            sb.append(DESCRIPTION_SEPARATOR);
            number++;
        }
        if (!StringHelper.isNullOrEmpty(ad.getCity())) {
            sb.append(ad.getCity());
            sb.append(DESCRIPTION_LOCATION_SEPARATOR);
            number++;
        }
        if (!StringHelper.isNullOrEmpty(ad.getRegion())) {
            sb.append(ad.getRegion());
            sb.append(DESCRIPTION_SEPARATOR);
            number++;
        }
        if (number < DESCRIPTION_MAX_ELEMENTS && !StringHelper.isNullOrEmpty(ad.getContract())) {
            sb.append(ad.getContract());
            sb.append(DESCRIPTION_SEPARATOR);
        }
        String result = sb.toString();
        // Only one suffix can be present, so the two checks exclude each other. Because the string
        // ends with the suffix, lastIndexOf finds exactly that suffix.
        if (result.endsWith(DESCRIPTION_SEPARATOR)) {
            result = result.substring(0, result.lastIndexOf(DESCRIPTION_SEPARATOR));
        } else if (result.endsWith(DESCRIPTION_LOCATION_SEPARATOR)) {
            result = result.substring(0, result.lastIndexOf(DESCRIPTION_LOCATION_SEPARATOR));
        }
        return Html.fromHtml(result);
    }

    /**
     * Fields are taken in order until two have been added, contract included. Example: company
     * Acme, city Lyon and region Rhône give "Acme - Lyon"; with only company and contract present
     * the result is "Acme - CDI". Every part uses " - ", so a single suffix check is enough.
     */
    public Spanned parseForDetail(JobsAd ad) {
        StringBuilder sb = new StringBuilder();
        int number = 0;
        if (!StringHelper.isNullOrEmpty(ad.getCompany())) {
            sb.append(ad.getCompany());
            sb.append(DESCRIPTION_SEPARATOR);
            number++;
        }
        if (number < DESCRIPTION_MAX_DETAIL_ELEMENTS && !StringHelper.isNullOrEmpty(ad.getCity())) {
            sb.append(ad.getCity());
            sb.append(DESCRIPTION_SEPARATOR);
            number++;
        }
        if (number < DESCRIPTION_MAX_DETAIL_ELEMENTS && !StringHelper.isNullOrEmpty(ad.getRegion())) {
            sb.append(ad.getRegion());
            sb.append(DESCRIPTION_SEPARATOR);
            number++;
        }
        if (number < DESCRIPTION_MAX_DETAIL_ELEMENTS && !StringHelper.isNullOrEmpty(ad.getContract())) {
            sb.append(ad.getContract());
            sb.append(DESCRIPTION_SEPARATOR);
        }
        String result = sb.toString();
        if (result.endsWith(DESCRIPTION_SEPARATOR)) {
            result = result.substring(0, result.lastIndexOf(DESCRIPTION_SEPARATOR));
        }
        return Html.fromHtml(result);
    }

    public Spanned parseForLocation(JobsAd ad) {
        StringBuilder sb = new StringBuilder();
        int number = 0;
        // Produces "City - Region", just the city, or just the region. Region is appended whenever
        // it is present, because number is at most one here. Region gets no trailing separator, so
        // the trim below only fires when region is missing.
        if (!StringHelper.isNullOrEmpty(ad.getCity())) {
            sb.append(ad.getCity());
            sb.append(DESCRIPTION_SEPARATOR);
            number++;
        }
        if (number < DESCRIPTION_MAX_DETAIL_ELEMENTS && !StringHelper.isNullOrEmpty(ad.getRegion())) {
            sb.append(ad.getRegion());
        }
        String result = sb.toString();
        if (result.endsWith(DESCRIPTION_SEPARATOR)) {
            result = result.substring(0, result.lastIndexOf(DESCRIPTION_SEPARATOR));
        }
        return Html.fromHtml(result);
    }
}
