/*
 * Hands the ads and the tap listener to one shared slider adapter, attaches that adapter to the
 * given pager when needed, then shows or hides the pager by whether the list is empty.
 */
package com.pelvolix.android.apps.commons.ui.binders;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelvolix.android.apps.commons.ui.adapters.AdSliderAdapter;

import java.util.List;

/**
 * Fills a pager with similar ads through its AdSliderAdapter; the pager hides when there are none.
 */
public class SimilarAdsViewBinder {

    private final AdSliderAdapter adSliderAdapter;

    public SimilarAdsViewBinder(AdSliderAdapter adSliderAdapter) {
        this.adSliderAdapter = adSliderAdapter;
    }

    @SuppressWarnings("unchecked")
    public void bind(ViewPager pager, List<?> ads,
            AdSliderAdapter.OnDetailSelectedListener<?> listener) {
        adSliderAdapter.setOnDetailSelectedListener(listener);
        adSliderAdapter.update(ads);
        // The data is already refreshed by update, so the adapter is only attached the first time
        // or when the pager holds another one.
        if (pager.getAdapter() != adSliderAdapter) {
            pager.setAdapter(adSliderAdapter);
        }
        pager.setVisibility(ads.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
