/*
 * Gson fills one page of jobs search results from the JSON names shown. AdController merges the
 * local favourite and visited flags into the ads list before passing the response on. Its
 * getFilters call asks for zero ads per page, so such a response carries only the total count and
 * the filters.
 */
package com.pelvolix.android.apps.commons.api.pojos.jobs;

import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;

import java.util.ArrayList;
import java.util.List;

/** One page of a jobs search: the ads, the total count, the query as run and its filter options. */
public class JobsAdsResponse implements com.pelvolix.android.apps.commons.api.pojos.AdsResponse<JobsAd> {

    /**
     * Starts as an empty list, so a response whose JSON has no ads key gives an empty list; Gson
     * replaces it when the key is present.
     */
    @SerializedName("ads") private List<JobsAd> ads = new ArrayList<>();
    @SerializedName("total_ads") private int totalAds;
    /**
     * Page and page size are read from the JSON but have no getters here.
     */
    @SerializedName("page") private int page;
    @SerializedName("per_page") private int perPage;
    @SerializedName("impression_id") private String impressionId;
    @SerializedName("web_url") private String webUrl;
    @SerializedName("query") private JobsQuery query;
    @SerializedName("filters") private JobsFilters jobsFilters;

    public List<JobsAd> getAds() {
        return ads;
    }

    public int getTotalAds() {
        return totalAds;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public JobsQuery getQuery() {
        return query;
    }

    public JobsFilters getJobsFilters() {
        return jobsFilters;
    }
}
