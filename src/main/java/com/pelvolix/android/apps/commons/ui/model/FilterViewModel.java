package com.pelvolix.android.apps.commons.ui.model;

/**
 * One applied filter as a chip shows it: the query key and the text shown.
 */
public class FilterViewModel {

    private final String key;
    private final String value;

    public FilterViewModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
