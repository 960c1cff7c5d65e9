/*
 * Holds its own copy of the favourites the subclass loads and gives that copy to the adapter. init
 * attaches the adapter and loads at once, and refresh loads again. openFavorite looks up the
 * tapped ad in the copy and hands the list and its index to the subclass.
 */
package com.pelvolix.android.apps.commons.ui.presenters.homescreen;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites card: shows the stored favourites, newest first, and opens one of them.
 */
public abstract class HomescreenFavouritesPresenter<A extends Ad> {

    protected final EventTracker eventTracker;
    private FavouritesViewAdapterDelegate<A> adapter;
    /**
     * Starts empty, so openFavorite before any load still opens the ad, at position 0.
     */
    private List<A> favourites = new ArrayList<>();

    public HomescreenFavouritesPresenter(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    public void init(FavouritesViewAdapterDelegate<A> adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void refresh() {
        if (adapter == null) {
            return;
        }
        List<A> stored = loadFavourites();
        // A null result becomes an empty list. Otherwise the list is copied, so the insert in
        // openFavorite leaves the subclass's list unchanged.
        favourites = stored == null ? new ArrayList<A>() : new ArrayList<>(stored);
        adapter.setFavourites(favourites);
    }

    public void openFavorite(A ad) {
        eventTracker.click(HomescreenPresenter.SCREEN, "click.favourite_card");
        int position = favourites.indexOf(ad);
        // indexOf uses the ad's equals. A missing ad goes in front of a new list: with [X, Y] and
        // a tap on Z, the list becomes [Z, X, Y] and the position is 0.
        if (position < 0) {
            favourites = new ArrayList<>(favourites);
            favourites.add(0, ad);
            position = 0;
        }
        showFavorite(favourites, position);
    }

    /** The stored favourites to show, newest first. */
    protected abstract List<A> loadFavourites();

    /** Opens the favourite at position, with the others to swipe through. */
    protected abstract void showFavorite(List<A> favourites, int position);
}
