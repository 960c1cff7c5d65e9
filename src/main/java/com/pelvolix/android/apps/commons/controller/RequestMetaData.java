/*
 * Holds the parameters of one API request. The type is set in the constructor and every other
 * field through chained setters that return the same object. getKey turns the request into one
 * string that caches use to find a page already loaded.
 */
package com.pelvolix.android.apps.commons.controller;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * What to ask the API for. type: TYPE_ADS (a search page), TYPE_SINGLE (one ad by adId, or a
 * count/filters request without adId), TYPE_RELATED (ads related to adId).
 */
public class RequestMetaData {

    public static final int TYPE_ADS = 0;
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_RELATED = 2;

    /**
     * Fixed at construction; meant to hold one of the TYPE constants, though the constructor does
     * not check it.
     */
    protected final int type;
    protected String what;
    protected String where;
    protected String suggester;
    protected String page;
    protected Integer searchId;
    protected String impressionId;
    protected String adId;
    protected String country;
    /**
     * Never null: it starts empty, and filters(null) resets it to an empty map.
     */
    protected Map<String, String> filters = new HashMap<>();

    public RequestMetaData(int type) {
        this.type = type;
    }

    public RequestMetaData what(String what) {
        this.what = what;
        return this;
    }

    public RequestMetaData where(String where) {
        this.where = where;
        return this;
    }

    public RequestMetaData suggester(String suggester) {
        this.suggester = suggester;
        return this;
    }

    public RequestMetaData page(String page) {
        this.page = page;
        return this;
    }

    public RequestMetaData searchId(Integer searchId) {
        this.searchId = searchId;
        return this;
    }

    public RequestMetaData impressionId(String impressionId) {
        this.impressionId = impressionId;
        return this;
    }

    public RequestMetaData adId(String adId) {
        this.adId = adId;
        return this;
    }

    public RequestMetaData country(String country) {
        this.country = country;
        return this;
    }

    public RequestMetaData filters(Map<String, String> filters) {
        // Copies the caller's map, so later changes to that map do not change this request or its
        // key.
        this.filters = filters != null ? new HashMap<>(filters) : new HashMap<String, String>();
        return this;
    }

    public int getType() {
        return type;
    }

    public String getWhat() {
        return what;
    }

    public String getWhere() {
        return where;
    }

    public String getSuggester() {
        return suggester;
    }

    public String getPage() {
        return page;
    }

    public Integer getSearchId() {
        return searchId;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public String getAdId() {
        return adId;
    }

    public String getCountry() {
        return country;
    }

    public Map<String, String> getFilters() {
        // Hands out the map itself, so a caller that changes it also changes what getKey returns.
        return filters;
    }

    /** Same request, for caches: type and every parameter. */
    public String getKey() {
        // Wrapping filters in a TreeMap sorts them by key, so the same filters added in a
        // different order give the same key: {b=2, a=1} becomes "{a=1, b=2}". impressionId is left
        // out, so requests that differ only in it share a key. For example, new
        // RequestMetaData(TYPE_ADS).what("java").page("2") gives
        // "0|java|null|null|2|null|null|null|{}".
        return type + "|" + what + "|" + where + "|" + suggester + "|" + page + "|" + searchId
                + "|" + adId + "|" + country + "|" + new TreeMap<>(filters);
    }
}
