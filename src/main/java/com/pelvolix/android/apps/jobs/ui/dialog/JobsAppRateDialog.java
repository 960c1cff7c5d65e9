/*
 * Rate-app dialog for the jobs app. All behaviour comes from AppRaterDialog, which receives the
 * context, tracker, preferences and navigator unchanged. The only override supplies the dialog's
 * icon.
 */
package com.pelvolix.android.apps.jobs.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.AppRaterDialog;
import com.pelvolix.android.apps.commons.ui.navigator.CommonLimitedNavigator;
import com.pelvolix.android.apps.jobs.R;

public class JobsAppRateDialog extends AppRaterDialog {

    public JobsAppRateDialog(Context context,
                             EventTracker tracker,
                             SharedPreferences preferences,
                             CommonLimitedNavigator navigator) {
        super(context, tracker, preferences, navigator);
    }

    @Override
    public int getIconResId() {
        // The jobs vector drawable is used as the dialog icon.
        return R.drawable.vector_rate_app;
    }
}
