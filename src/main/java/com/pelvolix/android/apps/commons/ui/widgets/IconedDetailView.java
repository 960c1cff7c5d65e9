/*
 * Builds a detail row in code: a glyph TextView on the left and, to its right, a vertical column
 * holding a title and a description. Each setup method fills one of the three TextViews with its
 * text, colour and size in sp through one shared helper. The description starts hidden and becomes
 * visible only once one of its two setters runs, while the title setters never change any
 * visibility.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A detail row: an icon glyph on the left, a title and a description on the right.
 */
public class IconedDetailView extends LinearLayout {

    private final TextView iconView;
    private final TextView titleView;
    private final TextView descriptionView;

    public IconedDetailView(Context context) {
        this(context, null);
    }

    public IconedDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        iconView = new TextView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        descriptionView = new TextView(context);
        texts.addView(titleView);
        texts.addView(descriptionView);
        // Width 0 with weight 1 lets the text column take all the width the glyph leaves, so long
        // texts wrap instead of pushing the glyph out.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Hidden and out of the layout until a description is given, so rows without one keep no
        // empty line.
        descriptionView.setVisibility(View.GONE);
    }

    public void setupIconView(String glyph, int color, int sizeSp) {
        setupText(iconView, glyph, color, sizeSp);
    }

    public void setupTitleView(String title, int color, int sizeSp) {
        setupText(titleView, title, color, sizeSp);
    }

    public void setupDescriptionView(String description, int color, int sizeSp) {
        setupText(descriptionView, description, color, sizeSp);
        descriptionView.setVisibility(View.VISIBLE);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
        descriptionView.setVisibility(View.VISIBLE);
    }

    /**
     * The size is read as scaled pixels, so a sizeSp of 14 follows the user's font scale.
     */
    private static void setupText(TextView view, String text, int color, int sizeSp) {
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }
}
