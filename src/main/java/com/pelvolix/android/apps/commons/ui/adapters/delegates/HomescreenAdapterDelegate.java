package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * One kind of homescreen card. It holds the items of its cards and tells the homescreen adapter
 * when they change.
 */
public abstract class HomescreenAdapterDelegate {

    /**
     * Told when the cards of a delegate change.
     */
    public interface OnItemsChangedListener {
        void onItemsChanged();
    }

    private OnItemsChangedListener itemsChangedListener;

    public void setOnItemsChangedListener(OnItemsChangedListener listener) {
        this.itemsChangedListener = listener;
    }

    protected void notifyItemsChanged() {
        if (itemsChangedListener != null) {
            itemsChangedListener.onItemsChanged();
        }
    }

    /**
     * The items of the cards this delegate shows now, in order. Empty hides its cards.
     */
    public abstract List<?> getItems();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(List<?> items, int position,
            RecyclerView.ViewHolder holder);
}
