package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.pelvolix.android.apps.commons.dagger.ForApplicationContext;

import javax.inject.Inject;

/**
 * Posts built notifications to the system. All pushes share one id, so a newer push replaces the
 * one shown, as GcmIntentService does.
 */
public class NotificationDispatcher {

    static final int NOTIFICATION_ID = 1;

    private final NotificationManager notificationManager;

    @Inject
    public NotificationDispatcher(@ForApplicationContext Context context) {
        this.notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void showNotification(Notification notification) {
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
