package com.pelvolix.android.apps.commons.api.pojos;

import java.io.Serializable;

/**
 * One selectable value of a list filter: the label shown, the value sent to the API and how many
 * ads carry it.
 */
public class OptionFilter implements Serializable {

    private String name;
    private String value;
    private int count;

    public OptionFilter() {
    }

    public OptionFilter(String name, String value, int count) {
        this.name = name;
        this.value = value;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getCount() {
        return count;
    }
}
