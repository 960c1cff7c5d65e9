package com.pelvolix.android.apps.commons.ui.widgets.snippet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small detail of an ad (icon glyph and text) shown under the ad details.
 */
public class IconicSnippetDetailView extends LinearLayout {

    private final TextView iconView;
    private final TextView textView;

    public IconicSnippetDetailView(Context context) {
        this(context, null);
    }

    public IconicSnippetDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        iconView = new TextView(context);
        textView = new TextView(context);
        addView(iconView);
        addView(textView);
    }
}
