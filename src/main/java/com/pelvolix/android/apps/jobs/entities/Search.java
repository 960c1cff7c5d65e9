/*
 * Holds one saved job search as a serializable value: what and where text, a free-form string map
 * of query parameters, an id, a date-time string and a push-notification flag. The what and where
 * getters never return null, and getSuggester reads the "suggester" entry of the query map through
 * getValue to pick a Suggestion.Type.
 */
package com.pelvolix.android.apps.jobs.entities;

import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.strings.StringHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Search implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dateTime;
    private int searchId;
    private String what;
    private String where;
    /**
     * Starts as an empty map, but setQuery may replace it with null, which getValue tolerates by
     * returning an empty string.
     */
    private Map<String,String> query = new HashMap<>();
    private boolean pushNotificationActivated;

    public String getDateTime() {
        return dateTime;
    }

    public int getSearchId() {
        return searchId;
    }

    public String getWhat() {
        return StringHelper.isNullOrEmpty(what) ? "" : what;
    }

    public String getWhere() {
        return StringHelper.isNullOrEmpty(where) ? "" : where;
    }

    public Suggestion.Type getSuggester() {
        String suggester = getValue("suggester");
        // A present value is parsed as a double and truncated to an index into
        // Suggestion.Type.values(), so "2.0" or "2" both select the element at index 2; a missing
        // or empty entry gives NOT_SUGGESTED.
        return (suggester == null || suggester.isEmpty()) ? Suggestion.Type.NOT_SUGGESTED : Suggestion.Type.values()[Double.valueOf(suggester).intValue()];
    }

    private String getValue(String key) {
        return (query != null && query.containsKey(key)) ? query.get(key) : "";
    }

    public Map<String, String> getQuery() { return query; }

    public boolean isPushNotificationActivated() {
        return pushNotificationActivated;
    }

    public void setDateTime(String datetime) {
        this.dateTime = datetime;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public void setQuery(Map<String, String> query) {
        this.query = query;
    }

    public void setPushNotificationActivated(boolean pushNotificationActivated) {
        this.pushNotificationActivated = pushNotificationActivated;
    }
}
