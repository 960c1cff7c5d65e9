/*
 * Keeps the favourites screen in step with the stored favourites. start registers a bus listener
 * that reloads the whole list whenever a FavoriteChangedEvent arrives, and stop removes it. load
 * copies the stored favourites into a list of its own, and openFavorite uses that list to give the
 * navigator every favourite with the tapped one's position.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.os.Parcelable;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.viewers.FavoritesViewer;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites list: shows the stored favourites and opens one in the favourite detail, where the
 * others can be swiped through. The list reloads when a favourite changes.
 */
public class FavoritesPresenter<A extends Ad, Q extends Query> {

    public static final String SCREEN = "screen.favorites";

    protected final Context context;
    protected final FavoriteController controller;
    protected final EventTracker eventTracker;
    protected final Preferences preferences;
    protected final Shares shares;
    protected final Bus bus;
    protected final CommonBaseNavigator navigator;

    private FavoritesViewer<A> viewer;
    /**
     * Holds the list as it was last loaded, which openFavorite reads; it is replaced on each load
     * and never changed in place.
     */
    private List<A> favorites = new ArrayList<>();
    /**
     * Keeps register and unregister paired, so start can run on every showing while the listener
     * is registered only once, and stop does not unregister a listener that is not registered.
     */
    private boolean started;

    /** The bus only finds handlers the registered class declares, so it listens here. */
    private final Object busListener = new Object() {
        @Subscribe
        public void onFavoriteChanged(FavoriteChangedEvent event) {
            // Any change reloads the whole list, whatever the ad id.
            load();
        }
    };

    public FavoritesPresenter(Context context, FavoriteController controller,
            EventTracker eventTracker, Preferences preferences, Shares shares, Bus bus,
            CommonBaseNavigator navigator) {
        this.context = context;
        this.controller = controller;
        this.eventTracker = eventTracker;
        this.preferences = preferences;
        this.shares = shares;
        this.bus = bus;
        this.navigator = navigator;
    }

    public void init(FavoritesViewer<A> viewer) {
        this.viewer = viewer;
    }

    public void start() {
        if (!started) {
            bus.register(busListener);
            started = true;
        }
        eventTracker.view(SCREEN);
        load();
    }

    public void stop() {
        if (started) {
            bus.unregister(busListener);
            started = false;
        }
    }

    @SuppressWarnings("unchecked")
    public void load() {
        // Before init there is no viewer, so an early start or bus event loads nothing.
        if (viewer == null) {
            return;
        }
        List<? extends Ad> stored = controller.getFavorites();
        // A null result counts as no favourites and leads to showEmpty.
        favorites = stored == null ? new ArrayList<A>() : new ArrayList<>((List<A>) stored);
        if (favorites.isEmpty()) {
            viewer.showEmpty();
        } else {
            viewer.showFavorites(favorites);
        }
    }

    public void openFavorite(A ad) {
        eventTracker.open(SCREEN, "open.favorite");
        // indexOf compares with equals. If the ad is not in the loaded list, -1 becomes 0 and the
        // detail opens at the first favourite.
        int position = Math.max(0, favorites.indexOf(ad));
        ArrayList<Parcelable> ads = new ArrayList<>();
        for (A favorite : favorites) {
            // Every favourite must be Parcelable, or this cast throws.
            ads.add((Parcelable) favorite);
        }
        navigator.openFavoriteDetail(ads, position);
    }
}
