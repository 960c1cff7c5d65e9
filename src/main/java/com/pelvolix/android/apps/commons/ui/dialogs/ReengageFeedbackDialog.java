/*
 * Supplies the reengage title, options, send label and hint for the shuffled options dialog;
 * everything else, including the send handling, comes from RandomOptionsDialog.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.app.Activity;

import com.pelvolix.android.apps.commons.R;

/**
 * Asks a returning user why they use the app less.
 */
public class ReengageFeedbackDialog extends RandomOptionsDialog {

    public ReengageFeedbackDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getTitleRes() {
        return R.string.reengage_feedback_title;
    }

    @Override
    protected int getOptionsRes() {
        // Each entry of this array becomes one radio option.
        return R.array.reengage_feedback_options;
    }

    @Override
    protected int getSendRes() {
        return R.string.reengage_feedback_send;
    }

    @Override
    protected int getHintRes() {
        return R.string.reengage_feedback_hint;
    }
}
