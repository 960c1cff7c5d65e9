/*
 * Turns dp into whole pixels through the display metrics of a context's resources; the instance
 * method delegates to the static one.
 */
package com.pelvolix.android.apps.commons;

import android.content.Context;
import android.util.TypedValue;

/** Converts dp to pixels with the screen's density. */
public class UnitConverter {

    private final Context context;

    public UnitConverter(Context context) {
        this.context = context;
    }

    public int dpToPx(int dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel, so 1 dp at density 1.5 gives 2 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
