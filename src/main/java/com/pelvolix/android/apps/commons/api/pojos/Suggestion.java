package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.SerializedName;

/** One what/where suggestion from the API. */
public class Suggestion {

    /** How a "where" was chosen; the ordinal is what a query stores as its suggester. */
    public enum Type {
        NOT_SUGGESTED, SUGGESTED, TOURISTIC_ZONE
    }

    @SerializedName("name") private String name;
    @SerializedName("touristic_zone") private boolean touristicZone;

    public Suggestion() {
    }

    public Suggestion(String name, boolean touristicZone) {
        this.name = name;
        this.touristicZone = touristicZone;
    }

    public String getName() {
        return name;
    }

    public boolean isTouristicZone() {
        return touristicZone;
    }

    public Type getType() {
        return touristicZone ? Type.TOURISTIC_ZONE : Type.SUGGESTED;
    }

    /** The name, so an AutoCompleteTextView shows and inserts it. */
    @Override
    public String toString() {
        return name;
    }
}
