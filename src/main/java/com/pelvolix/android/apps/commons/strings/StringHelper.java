package com.pelvolix.android.apps.commons.strings;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.text.NumberFormat;
import java.util.Locale;

/** Text helpers on top of the app's resources. */
public class StringHelper {

    public enum Unit { PRICE }

    private final Context context;
    private final Preferences preferences;
    private final DateFormatter dateFormatter;

    public StringHelper(Context context, Preferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.dateFormatter = new DateFormatter(context);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The plural for the quantity, with the quantity as its %d. */
    public String getFormattedString(int quantity, int pluralsResId) {
        return context.getResources().getQuantityString(pluralsResId, quantity, quantity);
    }

    /** The plural for the quantity, with the given text (the formatted count) as its %s. */
    public String getFormattedString(int quantity, String formattedQuantity, int pluralsResId) {
        return context.getResources().getQuantityString(pluralsResId, quantity, formattedQuantity);
    }

    /** See {@link DateFormatter#formatDateTime}. */
    public String formatDateTime(String date, int monthsPlural, int weeksPlural, int daysPlural,
                                 int hoursPlural, int minutesPlural, int secondsPlural) {
        return dateFormatter.formatDateTime(date, monthsPlural, weeksPlural, daysPlural,
                hoursPlural, minutesPlural, secondsPlural);
    }

    /** The value written in the unit; prices in the currency of the chosen country. */
    public String format(Unit unit, long value) {
        String country = preferences.getString(Preferences.KEY_COUNTRY_CODE);
        Locale locale = isNullOrEmpty(country) ? Locale.getDefault()
                : new Locale(Locale.getDefault().getLanguage(), country.toUpperCase(Locale.US));
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setMaximumFractionDigits(0);
        return format.format(value);
    }
}
