/*
 * Shows a message with two buttons, each of which posts a DisconnectFromAccountEvent for the
 * account given to show; receivers on the bus act on it. The dialog is kept only so close can
 * dismiss it.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.dagger.ForActivityContext;

import javax.inject.Inject;

/**
 * Asks how to unlink an account: the positive button revokes the app's access, the negative one
 * only logs out. The answer is posted as DisconnectFromAccountEvent; back does nothing.
 */
public class DisconnectFromAccountDialog {

    public enum AccountName {
        GOOGLE_PLUS
    }

    public enum DisconnectionType {
        REVOKE_TOKEN,
        LOGOUT
    }

    /**
     * disconnectionType is set by the button that was pressed; accountName is the one passed to
     * show.
     */
    public static class DisconnectFromAccountEvent {
        public final AccountName accountName;
        public final DisconnectionType disconnectionType;

        public DisconnectFromAccountEvent(AccountName accountName, DisconnectionType disconnectionType) {
            this.accountName = accountName;
            this.disconnectionType = disconnectionType;
        }
    }

    private final Context context;
    private final Bus bus;
    /**
     * Latest dialog from show, kept only for close.
     */
    private AlertDialog dialog;

    @Inject
    public DisconnectFromAccountDialog(@ForActivityContext Context context, Bus bus) {
        this.context = context;
        this.bus = bus;
    }

    /**
     * Button labels are resource ids while the message is a ready string; accountName is captured
     * so each event names the account the dialog was shown for.
     */
    public void show(final AccountName accountName, String message, int revokeRes, int logoutRes) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(revokeRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        bus.post(new DisconnectFromAccountEvent(accountName, DisconnectionType.REVOKE_TOKEN));
                    }
                })
                .setNegativeButton(logoutRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        bus.post(new DisconnectFromAccountEvent(accountName, DisconnectionType.LOGOUT));
                    }
                })
                .show();
    }

    /**
     * Dismissing from code goes through neither button, so no event is posted.
     */
    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
