/*
 * Binds the two related-ads adapters of the ad page under separate qualifiers, each built from the
 * activity context with its own row layout. The module is incomplete because the activity context
 * is bound elsewhere, and marked library so bindings nobody asks for are not reported.
 */
package com.pelvolix.android.apps.jobs.injections.detail;

import android.content.Context;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter;
import com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;

import dagger.Provides;

/**
 * The related-ads adapters of the ad page, which UiSerpModule's related-ads binders ask for. Used
 * beside UiSerpModule in the same activity graph.
 */
@dagger.Module(
        complete = false,
        library = true
)
public class UiDetailModule {

    /**
     * Has no scope annotation, so each injection point gets a new adapter; the list and slider
     * bindings differ only in the row layout.
     */
    @Provides
    @ForRelatedListAdapter
    RelatedAdsAdapter provideRelatedListAdapter(@ForActivityContext Context activityContext) {
        return new RelatedAdsAdapter(activityContext, R.layout.item_related_ad);
    }

    @Provides
    @ForRelatedSliderAdapter
    RelatedAdsAdapter provideRelatedSliderAdapter(@ForActivityContext Context activityContext) {
        return new RelatedAdsAdapter(activityContext, R.layout.item_related_ad_slider);
    }
}
