package com.pelvolix.android.apps.commons.events;

/** Posted on the bus when an ad is marked or unmarked as favourite. */
public class FavoriteChangedEvent {
    public final String id;
    public final boolean isFavorite;

    public FavoriteChangedEvent(String id, boolean isFavorite) {
        this.id = id;
        this.isFavorite = isFavorite;
    }
}
