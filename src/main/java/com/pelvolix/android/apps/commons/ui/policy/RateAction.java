package com.pelvolix.android.apps.commons.ui.policy;

/**
 * Actions of the homescreen app-rate card; RATE carries the rating it stands for.
 */
public enum RateAction {
    RATE(5),
    DISMISS(0);

    private final int rating;

    RateAction(int rating) {
        this.rating = rating;
    }

    public int getRating() {
        return rating;
    }
}
