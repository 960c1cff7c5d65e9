package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A search: what, where, country and how "where" was picked (suggester, a Suggestion.Type
 * ordinal), plus the bookkeeping of a stored search. Subclasses add the vertical's filters as
 * fields; their JSON names are the API parameter names.
 */
public abstract class Query implements Serializable {

    private static final long serialVersionUID = 1L;

    /** JSON keys that are not search parameters (never sent as filters). */
    protected static final Set<String> NOT_PARAMS = new HashSet<>(Arrays.asList(
            "query_id", "push_notification_id", "name", "push_enabled", "new_ads", "page"));
    /** JSON keys that are search parameters but not filters. */
    protected static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList(
            "what", "where", "country", "suggester"));

    @SerializedName("what") protected String what;
    @SerializedName("where") protected String where;
    @SerializedName("country") protected String country;
    @SerializedName("suggester") protected Integer suggester;
    @SerializedName("page") protected Integer page;
    @SerializedName("query_id") protected Integer queryId;
    @SerializedName("push_notification_id") protected String pushNotificationId;
    @SerializedName("name") protected String name;
    @SerializedName("push_enabled") protected boolean pushEnabled;
    @SerializedName("new_ads") protected int newAdsCount;

    public String getWhat() {
        return what;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /** Ordinal of Suggestion.Type; 0 (not suggested) when unset. */
    public Integer getSuggester() {
        return suggester == null ? 0 : suggester;
    }

    public void setSuggester(Integer suggester) {
        this.suggester = suggester;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getQueryId() {
        return queryId;
    }

    public void setQueryId(Integer queryId) {
        this.queryId = queryId;
    }

    public void setPushNotificationId(String pushNotificationId) {
        this.pushNotificationId = pushNotificationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setIsPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public int getNewAdsCount() {
        return newAdsCount;
    }

    public void setNewAdsCount(int newAdsCount) {
        this.newAdsCount = newAdsCount;
    }

    /**
     * The search parameters as API names to string values (what, where, country, suggester and
     * every filter that is set). Empty values are left out. The map is mutable.
     */
    public Map<String, String> asMap(Gson gson) {
        Map<String, String> map = new LinkedHashMap<>();
        JsonObject json = gson.toJsonTree(this).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            if (NOT_PARAMS.contains(entry.getKey()) || value == null || !value.isJsonPrimitive()) {
                continue;
            }
            String text = value.getAsJsonPrimitive().isNumber()
                    ? stripZeroFraction(value.getAsString()) : value.getAsString();
            if (!text.isEmpty()) {
                map.put(entry.getKey(), text);
            }
        }
        return map;
    }

    /** Only the filters (asMap without what, where, country and suggester). Mutable. */
    public Map<String, String> getFilters(Gson gson) {
        Map<String, String> map = asMap(gson);
        map.keySet().removeAll(NOT_FILTERS);
        return map;
    }

    /** Clears the filter with this API name. */
    public abstract void removeFilter(Gson gson, String key);

    private static String stripZeroFraction(String number) {
        return number.endsWith(".0") ? number.substring(0, number.length() - 2) : number;
    }
}
