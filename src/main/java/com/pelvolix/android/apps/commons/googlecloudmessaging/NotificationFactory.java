/*
 * Turns push data into a Notification whose tap launches an activity named in a string resource,
 * found by reflection. build also stores the push id in Preferences, so the id of the notification
 * built last is the one stored. On Android O and later it makes sure the channel exists before
 * using it; earlier versions use the builder without a channel. An unknown target class surfaces
 * as ClassNotFoundException, while a missing or failing factory method becomes
 * IllegalStateException.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Builds the system notification for a push. Its tap opens the search the push points to, in the
 * app's push screen: the activity named by the string resource push_target_activity, through its
 * static getIntentForPushNotification(Context, PushNotificationData).
 */
public class NotificationFactory {

    /**
     * Channel settings are tied to this id, so changing it creates a new channel on devices that
     * already have the old one.
     */
    static final String CHANNEL_ID = "push_searches";

    private final Preferences preferences;

    @Inject
    public NotificationFactory(Preferences preferences) {
        this.preferences = preferences;
    }

    public Notification build(Context context, Bundle extras) throws ClassNotFoundException {
        // The bundle is parsed first, so missing texts become empty strings before build reads
        // them.
        return build(context, new PushNotificationData(extras));
    }

    public Notification build(Context context, PushNotificationData data)
            throws ClassNotFoundException {
        // The target is resolved before the id is stored, so a lookup failure leaves the stored
        // push id unchanged.
        Intent intent = getTargetIntent(context, data);
        // The push id marks the next results screen as opened from this push.
        preferences.set(Preferences.KEY_PUSH_NOTIFICATION_ID, data.getId());

        // Using the id's hash as request code keeps pending intents of different pushes apart,
        // while FLAG_UPDATE_CURRENT lets a repeat with the same id refresh the extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, data.getId().hashCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context);
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // An empty push title falls back to the app name.
        String title = data.getTitle().isEmpty()
                ? context.getString(R.string.app_name) : data.getTitle();
        return builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(data.getMessage())
                .setStyle(new Notification.BigTextStyle().bigText(data.getMessage()))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
    }

    private Intent getTargetIntent(Context context, PushNotificationData data)
            throws ClassNotFoundException {
        Class<?> target = Class.forName(context.getString(R.string.push_target_activity));
        try {
            Method factory = target.getMethod("getIntentForPushNotification", Context.class,
                    PushNotificationData.class);
            // The receiver is null because the method is called as a static one on the target
            // class.
            return (Intent) factory.invoke(null, context, data);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(target.getName()
                    + " has no usable getIntentForPushNotification", e);
        }
    }

    /** Also used by DeferredNotificationService for its own foreground notice. */
    static void createChannel(Context context) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only when absent, so later calls leave the existing one as it is.
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
