package com.pelvolix.android.apps.commons.ui.binders;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;

import java.util.List;

/**
 * Puts the related ads of an ad page into a list through its RelatedAdsAdapter; the list and its
 * title hide when there are none.
 */
public class RelatedAdsViewBinder {

    private final RelatedAdsAdapter adapter;

    public RelatedAdsViewBinder(RelatedAdsAdapter adapter) {
        this.adapter = adapter;
    }

    public <A extends Ad> void bind(RecyclerView list, View title, List<A> ads,
            RelatedAdsAdapter.OnRelatedAdClickListener<A> listener) {
        adapter.setOnRelatedAdClickListener(listener);
        adapter.update(ads);
        if (list.getAdapter() != adapter) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            list.setAdapter(adapter);
        }
        int visibility = ads.isEmpty() ? View.GONE : View.VISIBLE;
        list.setVisibility(visibility);
        title.setVisibility(visibility);
    }
}
