/*
 * Adds the same spacing, given in dp, on all four sides of every item.
 */
package com.pelvolix.android.apps.commons.ui.widgets.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same space, in dp, around every homescreen card.
 */
public class HomescreenSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacingDp;

    public HomescreenSpacingDecoration(int spacingDp) {
        this.spacingDp = spacingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        // Converted on each call with the screen density and rounded, so 4 dp at density 2.5 gives
        // 10 px; two neighbouring cards thus sit twice that apart.
        int spacing = Math.round(spacingDp * view.getResources().getDisplayMetrics().density);
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
