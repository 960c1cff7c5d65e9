package com.pelvolix.android.apps.commons.utils;

import java.text.NumberFormat;

/** Writes counts with the locale's digit grouping. */
public class DigitsFormatter {

    public String format(int number) {
        return NumberFormat.getIntegerInstance().format(number);
    }
}
