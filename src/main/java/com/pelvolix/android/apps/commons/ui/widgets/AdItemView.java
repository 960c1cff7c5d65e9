/*
 * Builds an ad row in code: a vertical LinearLayout holding four TextViews, added in this order:
 * title, description, date and favourite mark. The setters only set text. The mark starts hidden,
 * and only setFavorite changes it.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain ad row (title, description, date) used by the ad slider pages.
 */
public class AdItemView extends LinearLayout {

    private final TextView titleView;
    private final TextView descriptionView;
    private final TextView dateView;
    private final TextView favoriteView;

    public AdItemView(Context context) {
        // Passes null attributes, so both constructors build the same children.
        this(context, null);
    }

    public AdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        descriptionView = new TextView(context);
        dateView = new TextView(context);
        favoriteView = new TextView(context);
        addView(titleView);
        addView(descriptionView);
        addView(dateView);
        addView(favoriteView);
        favoriteView.setVisibility(GONE);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
    }

    public void setDate(CharSequence date) {
        dateView.setText(date);
    }

    /** Shows the favourite mark only when favourites are enabled and the ad is one. */
    public void setFavorite(boolean enabled, boolean favorite) {
        // The mark shows only when both flags are true; enabled false with favorite true still
        // hides it.
        favoriteView.setText("\u2605");
        favoriteView.setVisibility(enabled && favorite ? VISIBLE : GONE);
    }
}
