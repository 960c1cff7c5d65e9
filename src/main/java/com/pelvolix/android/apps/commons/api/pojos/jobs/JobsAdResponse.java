package com.pelvolix.android.apps.commons.api.pojos.jobs;

import com.google.gson.annotations.SerializedName;

/** A single job ad looked up by id. */
public class JobsAdResponse implements com.pelvolix.android.apps.commons.api.pojos.AdResponse<JobsAd> {

    @SerializedName("ad") private JobsAd ad;

    public JobsAd getAd() {
        return ad;
    }
}
