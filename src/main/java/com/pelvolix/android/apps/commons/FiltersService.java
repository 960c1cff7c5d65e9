package com.pelvolix.android.apps.commons;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The search parameters and filters applied to the current search, kept in the shared
 * preferences of the app (one entry per vertical app), by API name.
 */
public class FiltersService {

    private final SharedPreferences sharedPreferences;
    private final String key;
    private final Gson gson = new Gson();

    @Inject
    public FiltersService(SharedPreferences sharedPreferences, StringHelper stringHelper,
            PelvolixApp pelvolixApp) {
        this.sharedPreferences = sharedPreferences;
        this.key = "applied_filters_" + (pelvolixApp != null ? pelvolixApp.name : "");
    }

    /** Replaces the applied values; null and empty values are left out. */
    public void setAppliedFilters(Map<String, ?> filters) {
        Map<String, String> applied = new LinkedHashMap<>();
        if (filters != null) {
            for (Map.Entry<String, ?> entry : filters.entrySet()) {
                if (entry.getValue() != null && !String.valueOf(entry.getValue()).isEmpty()) {
                    applied.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        sharedPreferences.edit().putString(key, gson.toJson(applied)).apply();
    }

    /** A copy of the applied values; the caller may change it. */
    public Map<String, String> getFiltersAsMap() {
        String json = sharedPreferences.getString(key, null);
        Map<String, String> map = json == null ? null
                : gson.<Map<String, String>>fromJson(json, new TypeToken<LinkedHashMap<String, String>>() { }.getType());
        return map != null ? map : new LinkedHashMap<String, String>();
    }

    /** The applied value of this name, "" when there is none. */
    public String getValue(String name) {
        String value = getFiltersAsMap().get(name);
        return value != null ? value : "";
    }

    /** Clears every applied value. */
    public void reset() {
        sharedPreferences.edit().remove(key).apply();
    }
}
