/*
 * Keeps the country the app searches in and the example cities shown as the "where" hint, both
 * stored in preferences, and tells registered interceptors when the country changes. The
 * singleton's interceptor list is shared by every caller, and updateCountry writes the country
 * first, then the cities, and only then notifies.
 */
package com.pelvolix.android.apps.commons.controller;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.dagger.ForApplicationContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The country the app searches in (preference "country_code") with its example cities (preference
 * "cities", the hint of the "where" fields), and who hears it change.
 */
@Singleton
public class CountryController {

    /** Told after the country changed. */
    public interface CountryInterceptor {
        void onCountryChanged(String country);
    }

    private final Context context;
    private final Preferences preferences;
    /**
     * Listeners in the order they were added; addCountryInterceptor keeps out duplicates, so each
     * listener hears a change once.
     */
    private final List<CountryInterceptor> interceptors = new ArrayList<>();

    @Inject
    public CountryController(@ForApplicationContext Context context, Preferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public String getCountry() {
        return preferences.getString(Preferences.KEY_COUNTRY_CODE);
    }

    /** Stores the country (ISO code) and tells the interceptors if it changed. */
    public void updateCountry(String iso) {
        // Null or blank input changes nothing and nobody is told.
        if (iso == null || iso.trim().isEmpty()) {
            return;
        }
        String country = iso.trim();
        // Trimming comes first, so " de " with "de" already stored is no change: no write and no
        // notification.
        if (country.equals(getCountry())) {
            return;
        }
        preferences.set(Preferences.KEY_COUNTRY_CODE, country);
        String[] countries = context.getResources().getStringArray(R.array.countries_iso);
        // countries_iso and countries_cities are parallel arrays, so the index of the code in one
        // picks its cities in the other; a code not in the list gives -1 and clears the cities.
        int position = Arrays.asList(countries).indexOf(country);
        preferences.set("cities", position < 0 ? ""
                : context.getResources().getStringArray(R.array.countries_cities)[position]);
        // Iterates over a copy, so an interceptor may add or remove interceptors from inside its
        // callback without breaking the loop.
        for (CountryInterceptor interceptor : new ArrayList<>(interceptors)) {
            interceptor.onCountryChanged(country);
        }
    }

    public void addCountryInterceptor(CountryInterceptor interceptor) {
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
    }

    public void removeCountryInterceptor(CountryInterceptor interceptor) {
        interceptors.remove(interceptor);
    }
}
