/*
 * Posts a ChangePushNotificationEvent on the bus for each way the user leaves the dialog, by
 * button or by cancel, so a receiver gets an answer unless close dismisses it. Title and message
 * come from the caller; the yes and no labels are fixed resources.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.dagger.ForActivityContext;
import com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationStatus;

import javax.inject.Inject;

/**
 * Asks before a search's notifications are turned off. Yes posts DISABLED; no or back posts
 * ENABLED, so the search keeps its notifications.
 */
public class PushNotificationDialog {

    public static class ChangePushNotificationEvent {
        /**
         * DISABLED or ENABLED, depending on how the dialog was left.
         */
        public final NotificationStatus pushValue;

        public ChangePushNotificationEvent(NotificationStatus pushValue) {
            this.pushValue = pushValue;
        }
    }

    private final Context context;
    private final Bus bus;
    private AlertDialog dialog;

    @Inject
    public PushNotificationDialog(@ForActivityContext Context context, Bus bus) {
        this.context = context;
        this.bus = bus;
    }

    public void show(int titleRes, int messageRes) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        bus.post(new ChangePushNotificationEvent(NotificationStatus.DISABLED));
                    }
                })
                .setNegativeButton(R.string.dialog_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        bus.post(new ChangePushNotificationEvent(NotificationStatus.ENABLED));
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Cancel covers back and an outside touch. It is not called when a button or
                    // close dismisses the dialog, so no event is posted twice.
                    @Override
                    public void onCancel(DialogInterface d) {
                        bus.post(new ChangePushNotificationEvent(NotificationStatus.ENABLED));
                    }
                })
                .show();
    }

    /**
     * dismiss does not trigger the cancel listener, so closing from code posts no event and the
     * caller gets no answer.
     */
    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
