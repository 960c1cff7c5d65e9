/*
 * Builds and shows the rating prompt, logs its view and each button tap, and on rate or no writes
 * a false flag to the given preferences so the prompt can be left out later. The dialog built in
 * show is kept so isShowing and close can act on it. A dismiss listener takes effect only if it is
 * set before show, because show hands it to the builder.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.pelvolix.android.apps.commons.Constants;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.navigator.CommonLimitedNavigator;

/**
 * Asks the user to rate the app: rate opens the app's store page, later asks again another time,
 * no stops asking. Rate and no are reported as the clicks the app-rate tracker stops on.
 */
public abstract class AppRaterDialog {

    /**
     * Screen name sent with each of the three button clicks.
     */
    public static final String SCREEN = "screen.app_rate";
    /**
     * Preference key set to false by rate and by no; later does not touch it.
     */
    private static final String KEY_CAN_BE_SHOWN_AGAIN = "can_be_shown_again";

    private final Context context;
    private final EventTracker tracker;
    private final SharedPreferences preferences;
    /**
     * Null until show runs; each show replaces it.
     */
    private AlertDialog dialog;
    private DialogInterface.OnDismissListener onDismissListener;

    public AppRaterDialog(Context context, EventTracker tracker, SharedPreferences preferences,
                          CommonLimitedNavigator navigator) {
        this.context = context;
        this.tracker = tracker;
        this.preferences = preferences;
    }

    /**
     * The icon shown in the dialog.
     */
    public abstract int getIconResId();

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * Every call logs a view and builds a new dialog, so calling it twice shows two prompts and
     * only the last one is kept for close.
     */
    public void show() {
        tracker.view("view.app_rate");
        dialog = new AlertDialog.Builder(context)
                .setIcon(getIconResId())
                .setTitle(R.string.app_rate_title)
                .setMessage(R.string.app_rate_message)
                .setPositiveButton(R.string.app_rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tracker.click(SCREEN, "click.rate_app");
                        // The flag is written before the store is opened, so it is kept even if
                        // starting the store page fails.
                        stopAsking();
                        openStore();
                    }
                })
                .setNeutralButton(R.string.app_rate_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tracker.click(SCREEN, "click.rate_later");
                    }
                })
                .setNegativeButton(R.string.app_rate_no_more, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tracker.click(SCREEN, "click.rate_no_more");
                        stopAsking();
                    }
                })
                .setOnDismissListener(onDismissListener)
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void close() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * apply writes the flag in the background without blocking the click.
     */
    private void stopAsking() {
        preferences.edit().putBoolean(KEY_CAN_BE_SHOWN_AGAIN, false).apply();
    }

    /**
     * The store page of this app's package.
     */
    private void openStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.MARKET_PATH + context.getPackageName()));
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK; an activity context starts it in its own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
