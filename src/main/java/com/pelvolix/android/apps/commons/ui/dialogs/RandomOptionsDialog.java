/*
 * Subclasses give four resource ids. show reads the options array, shuffles a copy, builds a radio
 * group and a hint text field in code, and shows them in an alert with one send button. The
 * button's listener captures the views and reads them at click time; it also reads the listener
 * field then, so that field may be set after show.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A feedback dialog: the options in random order, one pick plus optional text. Send hands both
 * to the listener; without a pick nothing is sent.
 */
public abstract class RandomOptionsDialog {

    public interface OnFeedbackListener {
        void onFeedback(String option, String feedback);
    }

    protected final Activity activity;
    private OnFeedbackListener onFeedbackListener;

    protected RandomOptionsDialog(Activity activity) {
        this.activity = activity;
    }

    protected abstract int getTitleRes();

    protected abstract int getOptionsRes();

    protected abstract int getSendRes();

    protected abstract int getHintRes();

    public void setOnFeedbackListener(OnFeedbackListener listener) {
        this.onFeedbackListener = listener;
    }

    public void show() {
        // Copied into a new list and shuffled on every show, so the order changes each time the
        // dialog opens.
        List<String> options = new ArrayList<>(Arrays.asList(activity.getResources().getStringArray(getOptionsRes())));
        Collections.shuffle(options);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // The group keeps at most one of its buttons checked, so only a single option can be
        // picked.
        final RadioGroup radioGroup = new RadioGroup(activity);
        for (String option : options) {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setText(option);
            radioGroup.addView(radioButton);
        }
        final EditText feedbackText = new EditText(activity);
        feedbackText.setHint(getHintRes());
        content.addView(radioGroup);
        content.addView(feedbackText);

        new AlertDialog.Builder(activity)
                .setTitle(getTitleRes())
                .setView(content)
                .setPositiveButton(getSendRes(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // With nothing checked the id is -1 and findViewById returns null, so the
                        // listener is skipped; the text is trimmed and may be empty.
                        RadioButton checked = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                        if (checked != null && onFeedbackListener != null) {
                            onFeedbackListener.onFeedback(checked.getText().toString(),
                                    feedbackText.getText().toString().trim());
                        }
                    }
                })
                .show();
    }
}
