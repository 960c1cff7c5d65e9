/*
 * Decides per view holder, through the DismissibleAdapter list, which cards can be swiped, and
 * hands each swipe to the adapter that owns the card. Dragging is off and moves are always
 * refused.
 */
package com.pelvolix.android.apps.commons.ui.adapters.helper;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.pelvolix.android.apps.commons.ui.adapters.DismissibleAdapter;

import java.util.List;

/**
 * Lets the cards of the given sections be swiped away left or right; other cards stay put.
 */
public class DismissItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final List<DismissibleAdapter> adapters;

    public DismissItemTouchHelperCallback(List<DismissibleAdapter> adapters) {
        this.adapters = adapters;
    }

    private DismissibleAdapter findAdapter(RecyclerView.ViewHolder holder) {
        // The first adapter in list order that claims the holder wins; null means none does.
        for (DismissibleAdapter adapter : adapters) {
            if (adapter.isDismissible(holder)) {
                return adapter;
            }
        }
        return null;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (findAdapter(viewHolder) == null) {
            // No drag and no swipe directions, so the card can't be moved.
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        DismissibleAdapter adapter = findAdapter(viewHolder);
        // With no owning adapter the swipe is ignored.
        if (adapter != null) {
            adapter.onDismiss(viewHolder);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
