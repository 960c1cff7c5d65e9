package com.pelvolix.android.apps.commons.ui.model;

/**
 * One applied filter as a chip shows it: the query key and the text shown.
 */
public class FilterViewModel {

    private final String value;

    public FilterViewModel(String key, String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
