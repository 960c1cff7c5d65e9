package com.pelvolix.android.apps.commons.ui.widgets.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The row of text buttons at the bottom of a homescreen card.
 */
public class ButtonBar extends LinearLayout {

    public ButtonBar(Context context) {
        this(context, null);
    }

    public ButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END);
    }

    /** Adds a button with the given view id and text. */
    public Button addButton(int id, int textResId, OnClickListener listener) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(textResId);
        button.setOnClickListener(listener);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return button;
    }
}
