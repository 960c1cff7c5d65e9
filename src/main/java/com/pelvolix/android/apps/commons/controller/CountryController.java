package com.pelvolix.android.apps.commons.controller;

import com.pelvolix.android.apps.commons.Preferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The country the app searches in (preference "country_code"), and who hears it change. */
@Singleton
public class CountryController {

    /** Told after the country changed. */
    public interface CountryInterceptor {
        void onCountryChanged(String country);
    }

    private final Preferences preferences;
    private final List<CountryInterceptor> interceptors = new ArrayList<>();

    @Inject
    public CountryController(Preferences preferences) {
        this.preferences = preferences;
    }

    public String getCountry() {
        return preferences.getString(Preferences.KEY_COUNTRY_CODE);
    }

    /** Stores the country (ISO code) and tells the interceptors if it changed. */
    public void updateCountry(String iso) {
        if (iso == null || iso.trim().isEmpty()) {
            return;
        }
        String country = iso.trim();
        if (country.equals(getCountry())) {
            return;
        }
        preferences.set(Preferences.KEY_COUNTRY_CODE, country);
        for (CountryInterceptor interceptor : new ArrayList<>(interceptors)) {
            interceptor.onCountryChanged(country);
        }
    }

    public void addCountryInterceptor(CountryInterceptor interceptor) {
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
    }
}
