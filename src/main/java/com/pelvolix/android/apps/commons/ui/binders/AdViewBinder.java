package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;
import android.view.View;

import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.FullAccessAdViewPolicy;

/**
 * Makes the view of an ad row and fills it from an ad. Older callers bind with a plain
 * favourites flag instead of a policy.
 */
public interface AdViewBinder<A, V extends View> {

    V getView(Context context);

    void bind(A ad, V view, AdViewPolicy policy);

    /** Binds with favourites shown or not; by default the full-access policy. */
    default void bind(A ad, V view, boolean favoritesEnabled) {
        setIsFavoritesEnabled(favoritesEnabled);
        bind(ad, view, new FullAccessAdViewPolicy());
    }

    /** Whether rows show the favourite mark; binders without one ignore it. */
    default void setIsFavoritesEnabled(boolean favoritesEnabled) {
    }
}
