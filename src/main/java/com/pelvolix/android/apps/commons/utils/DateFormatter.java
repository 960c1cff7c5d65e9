package com.pelvolix.android.apps.commons.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Reads and writes the dates the app stores and shows them as "n units ago". */
public class DateFormatter {

    /** The format of the dates the app stores. */
    public static final String STORED_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final String[] PARSE_FORMATS = {
            STORED_FORMAT, "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"
    };

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long WEEK = 7 * DAY;
    private static final long MONTH = 30 * DAY;

    private final Context context;

    public DateFormatter(Context context) {
        this.context = context;
    }

    /** Now, in the stored format. */
    public String formatToday() {
        return new SimpleDateFormat(STORED_FORMAT, Locale.US).format(new Date());
    }

    /**
     * The time from the date to now in the largest unit that fits, with the unit's plural
     * (each plural takes the count as %d). An unreadable date is returned as it is.
     */
    public String formatDateTime(String date, int monthsPlural, int weeksPlural, int daysPlural,
                                 int hoursPlural, int minutesPlural, int secondsPlural) {
        if (date == null || date.isEmpty()) {
            return "";
        }
        Date parsed = parse(date);
        if (parsed == null) {
            return date;
        }
        long elapsed = Math.max(0, System.currentTimeMillis() - parsed.getTime());
        int plural;
        long count;
        if (elapsed >= MONTH) {
            plural = monthsPlural;
            count = elapsed / MONTH;
        } else if (elapsed >= WEEK) {
            plural = weeksPlural;
            count = elapsed / WEEK;
        } else if (elapsed >= DAY) {
            plural = daysPlural;
            count = elapsed / DAY;
        } else if (elapsed >= HOUR) {
            plural = hoursPlural;
            count = elapsed / HOUR;
        } else if (elapsed >= MINUTE) {
            plural = minutesPlural;
            count = elapsed / MINUTE;
        } else {
            plural = secondsPlural;
            count = elapsed / SECOND;
        }
        int quantity = (int) count;
        return context.getResources().getQuantityString(plural, quantity, quantity);
    }

    /** The date in one of the known formats (or milliseconds since 1970), or null. */
    public static Date parse(String date) {
        String text = date.trim();
        if (text.matches("\\d{10,}")) {
            return new Date(Long.parseLong(text));
        }
        for (String format : PARSE_FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(text);
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        return null;
    }
}
