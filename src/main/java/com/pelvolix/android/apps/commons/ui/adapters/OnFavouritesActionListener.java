package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.ui.policy.FavouriteAction;

/**
 * Told when the user acts on the favourites card: OPEN with the ad, ALL_FAVS with null.
 */
public interface OnFavouritesActionListener<T> {

    void onAction(FavouriteAction action, T item);
}
