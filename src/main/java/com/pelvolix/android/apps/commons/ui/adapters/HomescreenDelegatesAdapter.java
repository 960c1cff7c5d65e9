/*
 * Shows the homescreen cards of four delegates in one RecyclerView. Each delegate owns its items
 * and signals a change through one shared OnItemsChangedListener. refreshItems then flattens all
 * delegates' items, in list order, into the parallel items and types lists, where a row's type is
 * its delegate's index. Creating and binding go back to the delegate at that index, and callers
 * reach the delegates through the getters to give them data.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AppRateAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.HomescreenAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.LastSearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.MessagesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The cards of the homescreen, in this order: messages, app rate, favourites, last searches. Each
 * kind of card comes from its delegate; the view type is the delegate's index.
 */
public class HomescreenDelegatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final MessagesAdapterDelegate messagesAdapter;
    private final AppRateAdapterDelegate appRateAdapter;
    private final FavouritesViewAdapterDelegate favouritesViewAdapter;
    private final LastSearchesAdapterDelegate lastSearchesAdapter;
    /**
     * The order is fixed at construction (messages 0, app rate 1, favourites 2, last searches 3)
     * and is both the display order and the view type.
     */
    private final List<HomescreenAdapterDelegate> delegates;

    private final List<Object> items = new ArrayList<>();
    /**
     * Parallel to items: types.get(i) is the index of the delegate that owns row i.
     */
    private final List<Integer> types = new ArrayList<>();

    @Inject
    public HomescreenDelegatesAdapter(@ForActivityContext Context context,
            FavouritesViewAdapterDelegate favouritesViewAdapter,
            SearchViewBinder searchViewBinder) {
        this.messagesAdapter = new MessagesAdapterDelegate(context);
        this.appRateAdapter = new AppRateAdapterDelegate(context);
        this.favouritesViewAdapter = favouritesViewAdapter;
        this.lastSearchesAdapter = new LastSearchesAdapterDelegate(context, searchViewBinder);
        // Arrays.asList gives a fixed-size list, so no delegate can be added or removed later.
        this.delegates = Arrays.asList(messagesAdapter, appRateAdapter, favouritesViewAdapter,
                lastSearchesAdapter);
        // One listener shared by all delegates, so a change in any of them rebuilds the whole
        // list.
        HomescreenAdapterDelegate.OnItemsChangedListener listener =
                new HomescreenAdapterDelegate.OnItemsChangedListener() {
                    @Override
                    public void onItemsChanged() {
                        refreshItems();
                    }
                };
        for (HomescreenAdapterDelegate delegate : delegates) {
            delegate.setOnItemsChangedListener(listener);
        }
    }

    /**
     * The constructor does not call this, so the list stays empty until some delegate reports a
     * change.
     */
    private void refreshItems() {
        items.clear();
        types.clear();
        // Example: 1 message, no app rate item, 1 favourites item and 2 searches give types [0, 2,
        // 3, 3]; a delegate without items takes no rows.
        for (int type = 0; type < delegates.size(); type++) {
            for (Object item : delegates.get(type).getItems()) {
                items.add(item);
                types.add(type);
            }
        }
        // A full refresh, since every position after the changed delegate's rows may have moved.
        notifyDataSetChanged();
    }

    public MessagesAdapterDelegate getMessagesAdapter() {
        return messagesAdapter;
    }

    public AppRateAdapterDelegate getAppRateAdapter() {
        return appRateAdapter;
    }

    public FavouritesViewAdapterDelegate getFavouritesViewAdapter() {
        return favouritesViewAdapter;
    }

    public LastSearchesAdapterDelegate getLastSearchesAdapter() {
        return lastSearchesAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a delegate index, as given by getItemViewType.
        return delegates.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The delegate gets the shared items list and the absolute position, and reads its own
        // item at that position.
        delegates.get(types.get(position)).onBindViewHolder(items, position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
