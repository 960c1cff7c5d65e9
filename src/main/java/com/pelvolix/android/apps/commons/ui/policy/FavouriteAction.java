package com.pelvolix.android.apps.commons.ui.policy;

/**
 * Actions of the homescreen favourites card.
 */
public enum FavouriteAction {
    OPEN,
    ALL_FAVS
}
