/*
 * Share-app dialog built through injection with the activity-scoped context, an EventTracker and
 * Shares. All three pass straight to ShareAppDialog, and only getShareAppLink is overridden.
 */
package com.pelvolix.android.apps.jobs.ui.dialog;

import android.content.Context;

import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.ShareAppDialog;

import javax.inject.Inject;

public class JobsShareAppDialog extends ShareAppDialog {

    @Inject
    public JobsShareAppDialog(@ForActivityContext Context context, EventTracker tracker, Shares shares) {
        super(context, tracker, shares);
    }

    @Override
    public String getShareAppLink() {
        return "";
    }
}
