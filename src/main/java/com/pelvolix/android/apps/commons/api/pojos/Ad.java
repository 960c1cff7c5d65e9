package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * Common base of the ads of every vertical: id, link, title, country and the local
 * favourite/visited flags (these two are filled from the database, not by the API).
 */
public abstract class Ad {

    @SerializedName("id") protected String id;
    @SerializedName("url") protected String url;
    @SerializedName("title") protected String title;
    @SerializedName("country") protected String country;
    @SerializedName("favorite") protected boolean favorite;
    @SerializedName("visited") protected boolean visited;

    /** Told when an ad changed, e.g. after a favourite toggle. */
    public interface OnAdChangedListener<A> {
        void onAdChanged(A ad);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }
}
