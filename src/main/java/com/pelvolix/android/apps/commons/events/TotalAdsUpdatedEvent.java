package com.pelvolix.android.apps.commons.events;

/** Posted on the bus when the total count of ads of a search is known. */
public class TotalAdsUpdatedEvent {
    public final int totalAds;

    public TotalAdsUpdatedEvent(int totalAds) {
        this.totalAds = totalAds;
    }
}
