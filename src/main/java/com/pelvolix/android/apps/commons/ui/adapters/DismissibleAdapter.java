package com.pelvolix.android.apps.commons.ui.adapters;

import android.support.v7.widget.RecyclerView;

import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;

/**
 * A homescreen card section whose cards can be swiped away.
 */
public interface DismissibleAdapter<A, V> {

    void setOnActionListener(OnActionListener<A, V> listener);

    /**
     * True when the card held by this view holder belongs to this section.
     */
    boolean isDismissible(RecyclerView.ViewHolder holder);

    /**
     * Called after the card of this view holder was swiped away.
     */
    void onDismiss(RecyclerView.ViewHolder holder);
}
