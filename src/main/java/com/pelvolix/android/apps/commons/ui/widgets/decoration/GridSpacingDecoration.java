/*
 * Gives each list item offsets so that the gaps between columns and at the edges come out equal,
 * with top space only on the first row.
 */
package com.pelvolix.android.apps.commons.ui.widgets.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing around the items of a list laid out in the given number of columns.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private static final int SPACING_DP = 8;

    private final int columns;

    public GridSpacingDecoration(int columns) {
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacing = Math.round(SPACING_DP * view.getResources().getDisplayMetrics().density);
        int position = parent.getChildAdapterPosition(view);
        int column = position % columns;
        // With spacing 16 px and 2 columns, column 0 gets left 16 and right 8, and column 1 gets
        // left 8 and right 16, so each edge is 16 and the middle gap is 8+8=16.
        outRect.left = spacing - column * spacing / columns;
        outRect.right = (column + 1) * spacing / columns;
        outRect.top = position < columns ? spacing : 0;
        outRect.bottom = spacing;
    }
}
