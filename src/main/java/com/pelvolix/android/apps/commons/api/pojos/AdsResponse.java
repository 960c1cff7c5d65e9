package com.pelvolix.android.apps.commons.api.pojos;

import java.util.List;

/**
 * A response that carries a page of ads (the detail screen's related ads read it without knowing
 * the vertical).
 */
public interface AdsResponse<A extends Ad> {

    List<A> getAds();

    String getImpressionId();

    int getTotalAds();
}
