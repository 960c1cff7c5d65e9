package com.pelvolix.android.apps.commons;

/** Whether the user has finished the on-boarding (made a first search). */
public class OnBoardStatus {

    static final String KEY_ONBOARD_COMPLETED = "onboard_completed";

    private final Preferences preferences;

    public OnBoardStatus(Preferences preferences) {
        this.preferences = preferences;
    }

    public boolean isOnBoardCompleted() {
        return preferences.getBoolean(KEY_ONBOARD_COMPLETED, false);
    }

    public void setOnBoardCompleted() {
        preferences.set(KEY_ONBOARD_COMPLETED, true);
    }
}
