/*
 * Shows the rate dialog as a screen of its own: getIntent puts the trigger into the "from" extra,
 * and onCreate injects through the application graph, records an open event with that trigger, and
 * shows an AppRaterDialog whose dismissal finishes the activity.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.AppRaterDialog;

import javax.inject.Inject;

/**
 * The rate screen the app-rate tracker opens: the rate dialog with the app's icon; the screen
 * closes with the dialog.
 */
public class AppRateActivity extends Activity {

    public static final String EXTRA_FROM = "from";

    @Inject
    EventTracker eventTracker;
    @Inject
    SharedPreferences sharedPreferences;

    private AppRaterDialog dialog;

    /**
     * @param fromMetadata what triggered it, e.g. "add_favorites" or "clickout"
     */
    public static Intent getIntent(Context context, String fromMetadata) {
        Intent intent = new Intent(context, AppRateActivity.class);
        // The trigger travels as a string extra and is read back in onCreate.
        intent.putExtra(EXTRA_FROM, fromMetadata);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseApplication) getApplication()).inject(this);
        // If the intent has no "from" extra, the metadata passed on is null.
        eventTracker.open(AppRaterDialog.SCREEN, "open.app_rate", getIntent().getStringExtra(EXTRA_FROM));

        dialog = new AppRaterDialog(this, eventTracker, sharedPreferences, null) {
            @Override
            public int getIconResId() {
                // The dialog shows the application's own icon from its manifest entry.
                return getApplicationInfo().icon;
            }
        };
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Dismissing the dialog also ends the screen, so the user is never left on an
                // empty activity.
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Runs both after the dismissal-triggered finish and when the activity is destroyed some
        // other way.
        dialog.close();
        super.onDestroy();
    }
}
