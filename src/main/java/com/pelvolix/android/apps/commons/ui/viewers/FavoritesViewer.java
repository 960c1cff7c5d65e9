package com.pelvolix.android.apps.commons.ui.viewers;

import java.util.List;

/**
 * View side of FavoritesPresenter: the list of favourites or its empty state.
 */
public interface FavoritesViewer<A> {

    void showFavorites(List<A> favorites);

    void showEmpty();
}
