package com.pelvolix.android.apps.commons.ui.viewers;

import java.util.List;

/**
 * The ad page (native detail) as its presenter sees it.
 */
public interface DetailViewer<A> extends ResultDetailViewer {

    void showAd(A ad);

    void showContacted(boolean contacted);

    void showFavorite(boolean favorite);

    void showRelatedAds(List<A> ads);
}
