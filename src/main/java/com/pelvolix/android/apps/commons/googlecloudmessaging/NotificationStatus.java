package com.pelvolix.android.apps.commons.googlecloudmessaging;

/**
 * Push state of a saved search, as sent to the API ("active").
 */
public enum NotificationStatus {
    ENABLED(true),
    DISABLED(false);

    private final boolean status;

    NotificationStatus(boolean status) {
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }
}
