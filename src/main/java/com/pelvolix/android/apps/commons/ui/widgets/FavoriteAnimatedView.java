/*
 * Draws the favourite icon from a single flag. draw picks the drawable and the selected state from
 * the flag, and animates only when the flag turns from off to on. Each constructor draws the off
 * state without animation.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pelvolix.android.apps.commons.R;

/**
 * The favourite icon of an ad row; it pops when it turns on.
 */
public class FavoriteAnimatedView extends ImageView {

    private boolean favorite;

    public FavoriteAnimatedView(Context context) {
        super(context);
        draw(false);
    }

    public FavoriteAnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        draw(false);
    }

    public FavoriteAnimatedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        draw(false);
    }

    public void setIsFavorite(boolean isFavorite) {
        // Example: false to true pops the icon; true to true and true to false only redraw it.
        boolean turnedOn = isFavorite && !favorite;
        favorite = isFavorite;
        draw(turnedOn);
    }

    private void draw(boolean animate) {
        setImageResource(favorite ? R.drawable.ic_favorite_24dp : R.drawable.ic_favorite_off_24dp);
        setSelected(favorite);
        if (animate) {
            // Grows from half size to full size in 200 ms.
            setScaleX(0.5f);
            setScaleY(0.5f);
            animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }
}
