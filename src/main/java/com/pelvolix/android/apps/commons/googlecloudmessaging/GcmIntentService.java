/*
 * IntentService that handles incoming Google Cloud Messaging intents off the main thread.
 * onCreate() injects its fields through the application, so they are set before onHandleIntent()
 * runs. Only messages of type "gcm" with non-empty extras are acted on. For those, the
 * "managePushInPrefs" preference is set to true, then a notification is posted at once, or handed
 * to DeferredNotificationService if the screen is off. Every intent ends with
 * completeWakefulIntent().
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.pelvolix.android.apps.commons.BaseApplication;

import javax.inject.Inject;

public class GcmIntentService extends IntentService {

    /**
     * Every notification uses this one id, so a new push replaces the one still shown.
     */
    private static final int NOTIFICATION_ID = 1;

    @Inject
    GoogleCloudMessaging googleCloudMessaging;

    @Inject
    NotificationManager notificationManager;

    @Inject
    NotificationFactory notificationFactory;

    public GcmIntentService() {
        super("GCMIntentService");
    }

    @Override
    public void onCreate() {
        // The injection after this call requires the application class to be a BaseApplication.
        super.onCreate();
        ((BaseApplication) getApplication()).inject(this);
    }

    @Override protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // Google Cloud Messaging manages different message types.
        String messageType = googleCloudMessaging.getMessageType(intent);
        // With null or empty extras no message type is handled, but the intent is still completed
        // below.
        if (extras != null && !extras.isEmpty()) {
            if ("send_error".equals(messageType)) {
                // send errors are ignored
            } else if ("deleted_messages".equals(messageType)) {
                // deleted messages are ignored
            } else if ("gcm".equals(messageType)) {
                handleReceivedNotification(extras);
            }
        }
        // This runs on every path, including ignored types and empty extras, so no intent is left
        // uncompleted.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    private void handleReceivedNotification(Bundle extras) {
        if (extras != null) {
            updatePushPreferencesCheckbox(true);
            sendNotification(extras);
        }
    }

    private void sendNotification(Bundle extras) {
        // With the screen off the push waits in DeferredNotificationService until it turns on.
        if (!((PowerManager) getSystemService(POWER_SERVICE)).isInteractive()) {
            Intent deferred = new Intent(this, DeferredNotificationService.class)
                    .putExtra(DeferredNotificationService.NOTIFICATION_ARGUMENTS, extras);
            // From Android O a background app must start a service with startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(deferred);
            } else {
                startService(deferred);
            }
            return;
        }
        try {
            notificationManager.notify(NOTIFICATION_ID,
                    notificationFactory.build(GcmIntentService.this, extras));
        } catch (ClassNotFoundException ignore) {
            // the notification cannot be built, so it is not shown
        }
    }

    private void updatePushPreferencesCheckbox(boolean value) {
        if (getApplicationContext() == null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.
                getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("managePushInPrefs", value);
        editor.commit();
    }
}
