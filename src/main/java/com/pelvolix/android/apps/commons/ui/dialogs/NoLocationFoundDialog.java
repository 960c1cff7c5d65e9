/*
 * Builds a two-button alert: the positive button opens the system location settings screen through
 * the injected activity context, and cancel just closes the dialog.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;

import javax.inject.Inject;

/**
 * Tells the user the location could not be found and offers the location settings.
 */
public class NoLocationFoundDialog {

    private final Context context;
    private AlertDialog dialog;

    @Inject
    public NoLocationFoundDialog(@ForActivityContext Context context) {
        this.context = context;
    }

    public void show(int titleResId, int messageResId) {
        // Both buttons dismiss the dialog. The positive one starts the settings activity from the
        // activity context, so no new-task flag is added.
        dialog = new AlertDialog.Builder(context)
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setPositiveButton(R.string.no_location_settings, (d, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }
}
