/*
 * Base for the favourites card. It keeps a private copy of the favourites list and shows one
 * FavouritesViewModel wrapping it while the list is non-empty, leaving the view holders to
 * subclasses. Setting the favourites or the action listener calls notifyItemsChanged so the
 * homescreen can refresh.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.OnFavouritesActionListener;
import com.pelvolix.android.apps.commons.ui.model.FavouritesViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The favourites card of the homescreen. It is shown while there are favourites; the vertical
 * draws the card.
 */
public abstract class FavouritesViewAdapterDelegate<A extends Ad> extends HomescreenAdapterDelegate {

    protected final Context context;
    protected OnFavouritesActionListener<A> actionListener;
    private List<A> favourites = new ArrayList<>();

    public FavouritesViewAdapterDelegate(Context context) {
        this.context = context;
    }

    public void setOnFavouritesActionListener(OnFavouritesActionListener<A> listener) {
        this.actionListener = listener;
        notifyItemsChanged();
    }

    public void setFavourites(List<A> favourites) {
        // Copied so later changes to the caller's list don't alter the card; null counts as no
        // favourites.
        this.favourites = favourites == null ? new ArrayList<A>() : new ArrayList<>(favourites);
        notifyItemsChanged();
    }

    @Override
    public List<?> getItems() {
        if (favourites.isEmpty()) {
            return Collections.emptyList();
        }
        // A new model is built on each call, around the same stored list.
        return Collections.singletonList(new FavouritesViewModel<>(favourites));
    }
}
