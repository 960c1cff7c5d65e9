package com.pelvolix.android.apps.commons;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Locale;

/** The app's stored settings: a wrapper on the default SharedPreferences. */
public class Preferences {

    public static final String KEY_COUNTRY_CODE = "country_code";
    public static final String KEY_PUSH_NOTIFICATION_ID = "push_notification_id";

    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        this(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public Preferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void set(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void set(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void set(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /** The stored text, or "" when there is none. */
    public String getString(String key) {
        String value = sharedPreferences.getString(key, "");
        return value == null ? "" : value;
    }

    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    /** Forgets the push notification that opened the current search. */
    public void resetPushNotificationValues() {
        sharedPreferences.edit().remove(KEY_PUSH_NOTIFICATION_ID).apply();
    }

    /** The name of the country with the given ISO code, in the device's language. */
    public String getValueLocated(String countryIso) {
        if (countryIso == null || countryIso.isEmpty()) {
            return "";
        }
        return new Locale("", countryIso.toUpperCase(Locale.US)).getDisplayCountry();
    }
}
