package com.pelvolix.android.apps.commons.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * The results list adapter: one row per ad, drawn by the ads delegate.
 */
public class SerpDelegatesAdapter<A extends Ad> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * What the list does with a tap on a row or on its favourite icon.
     */
    public interface OnAdActionListener<A> {
        void onAdClicked(A ad);

        void onFavoriteClicked(A ad);
    }

    private final AdsAdapterDelegate<A> adsDelegate;
    private final List<A> ads = new ArrayList<>();
    private OnAdActionListener<A> listener;

    public SerpDelegatesAdapter(AdsAdapterDelegate<A> adsDelegate) {
        this.adsDelegate = adsDelegate;
    }

    public void setOnAdActionListener(OnAdActionListener<A> listener) {
        this.listener = listener;
    }

    /** Replaces the shown ads. */
    public void setAds(List<A> newAds) {
        ads.clear();
        ads.addAll(newAds);
        notifyDataSetChanged();
    }

    /** Appends a further page. */
    public void addAds(List<A> moreAds) {
        int start = ads.size();
        ads.addAll(moreAds);
        notifyItemRangeInserted(start, moreAds.size());
    }

    /** Redraws the row of the ad with the same id. */
    public void notifyAdChanged(A ad) {
        for (int i = 0; i < ads.size(); i++) {
            if (ads.get(i).getId() != null && ads.get(i).getId().equals(ad.getId())) {
                ads.set(i, ad);
                notifyItemChanged(i);
            }
        }
    }

    public List<A> getAds() {
        return ads;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adsDelegate.onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adsDelegate.onBindViewHolder(ads.get(position), holder, listener);
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }
}
