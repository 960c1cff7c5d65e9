/*
 * Acts as the SearchesViewer of a presenter and turns what it is shown into at most one homescreen
 * card. showSearches merges and caps the searches, and showEmpty clears them; both replace the
 * stored list and call notifyItemsChanged. getItems wraps a non-empty list in a LastSearchesItem.
 * Each bind rebuilds the card's container with one row per search from the SearchViewBinder, wired
 * to the current click listener.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.viewers.SearchesViewer;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The last searches card of the homescreen: the latest stored searches, a tap re-runs one. It is
 * the viewer of the homescreen's SearchesPresenter; without stored searches it is hidden.
 */
public class LastSearchesAdapterDelegate<Q extends Query> extends HomescreenAdapterDelegate
        implements SearchesViewer<Q> {

    /** The item of the last searches card. */
    public static class LastSearchesItem<Q extends Query> {
        public final List<Search<Q>> searches;

        LastSearchesItem(List<Search<Q>> searches) {
            this.searches = searches;
        }
    }

    private final Context context;
    private final SearchViewBinder<Q> binder;
    /**
     * Replaced rather than mutated, so a LastSearchesItem already handed out keeps the list it was
     * built with.
     */
    private List<Search<Q>> searches = new ArrayList<>();
    private SearchViewBinder.OnSearchClickListener<Q> listener;

    public LastSearchesAdapterDelegate(Context context, SearchViewBinder<Q> binder) {
        this.context = context;
        this.binder = binder;
    }

    public void setOnSearchClickListener(SearchViewBinder.OnSearchClickListener<Q> listener) {
        // Notifies so the card can be rebound, since rows take the listener only at bind time.
        this.listener = listener;
        notifyItemsChanged();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showSearches(List<Search<Q>> withNewAds, List<Search<Q>> others) {
        // Searches with new ads come first. Example: 3 with new ads, 4 others and a cap of 5 keep
        // the 3 plus the first 2 others.
        List<Search<Q>> all = new ArrayList<>(withNewAds);
        all.addAll(others);
        int max = context.getResources().getInteger(R.integer.homescreen_last_searches_total);
        // The subList view is copied so the stored list is independent of the merged one.
        searches = new ArrayList<>(all.subList(0, Math.min(max, all.size())));
        notifyItemsChanged();
    }

    @Override
    public void showEmpty() {
        searches = new ArrayList<>();
        notifyItemsChanged();
    }

    @Override
    public List<?> getItems() {
        if (searches.isEmpty()) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new LastSearchesItem<>(searches));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_card_last_searches, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(List<?> items, int position, RecyclerView.ViewHolder holder) {
        LastSearchesItem<Q> item = (LastSearchesItem<Q>) items.get(position);
        LinearLayout container =
                (LinearLayout) holder.itemView.findViewById(R.id.last_searches_container);
        // Cleared first, since a recycled holder still holds the rows of its previous bind.
        container.removeAllViews();
        for (Search<Q> search : item.searches) {
            SearchListItemView row = binder.getView();
            binder.bind(search, row, listener);
            container.addView(row);
        }
    }
}
