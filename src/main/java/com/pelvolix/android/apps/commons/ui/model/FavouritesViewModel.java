package com.pelvolix.android.apps.commons.ui.model;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites card item of the homescreen: the latest favourite ads.
 */
public class FavouritesViewModel<A extends Ad> {

    private final List<A> favourites;

    public FavouritesViewModel(List<A> favourites) {
        this.favourites = new ArrayList<>(favourites);
    }

    public List<A> getFavourites() {
        return favourites;
    }
}
