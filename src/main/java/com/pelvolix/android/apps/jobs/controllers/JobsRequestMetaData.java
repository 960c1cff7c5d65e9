/*
 * Narrows every chaining setter of RequestMetaData to return JobsRequestMetaData, so a chain such
 * as new JobsRequestMetaData(type).what("x").country("es") keeps the jobs type to its end.
 */
package com.pelvolix.android.apps.jobs.controllers;

import com.pelvolix.android.apps.commons.controller.RequestMetaData;

import java.util.Map;

/** RequestMetaData whose builder methods keep the jobs type for chaining. */
public class JobsRequestMetaData extends RequestMetaData {

    public JobsRequestMetaData(int type) {
        super(type);
    }

    /**
     * Each override stores the value through the superclass and then returns this, so the state
     * lives only in RequestMetaData and the jobs type only changes the declared return type.
     */
    @Override public JobsRequestMetaData what(String what) {
        super.what(what);
        return this;
    }

    @Override public JobsRequestMetaData where(String where) {
        super.where(where);
        return this;
    }

    @Override public JobsRequestMetaData suggester(String suggester) {
        super.suggester(suggester);
        return this;
    }

    @Override public JobsRequestMetaData page(String page) {
        super.page(page);
        return this;
    }

    @Override public JobsRequestMetaData searchId(Integer searchId) {
        super.searchId(searchId);
        return this;
    }

    @Override public JobsRequestMetaData impressionId(String impressionId) {
        super.impressionId(impressionId);
        return this;
    }

    @Override public JobsRequestMetaData adId(String adId) {
        super.adId(adId);
        return this;
    }

    @Override public JobsRequestMetaData country(String country) {
        super.country(country);
        return this;
    }

    @Override public JobsRequestMetaData filters(Map<String, String> filters) {
        super.filters(filters);
        return this;
    }
}
