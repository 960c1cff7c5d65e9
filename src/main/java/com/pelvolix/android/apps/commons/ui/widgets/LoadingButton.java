package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.pelvolix.android.apps.commons.R;

/**
 * The search button of the search cards: shows how many ads the search will find and a progress
 * indicator while that count loads.
 */
public class LoadingButton extends FrameLayout {

    private final Button button;
    private final ProgressBar progressBar;
    private boolean buttonEnabled = true;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new Button(context);
        button.setId(R.id.loading_button_button);
        button.setText(R.string.dashBoardButtonSearch);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    /** While loading the progress shows over the button. */
    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }

    public void setButtonEnabled(boolean enabled) {
        buttonEnabled = enabled;
        button.setEnabled(enabled);
    }

    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    /** Shows the new count of ads the search will find; the old one is the count shown before. */
    public void setButtonText(int oldTotal, int newTotal) {
        button.setText(getResources().getQuantityString(R.plurals.loading_button_results, newTotal,
                newTotal));
    }

    public void setButtonText(int textResId) {
        button.setText(textResId);
    }

    public void setOnButtonClickListener(OnClickListener listener) {
        button.setOnClickListener(listener);
    }
}
