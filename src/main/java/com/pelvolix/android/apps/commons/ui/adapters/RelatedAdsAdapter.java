/*
 * RecyclerView adapter for related ads. update replaces the list, each row is inflated from the
 * given layout, and its ViewHolder keeps the title TextView. A click listener set on each bind
 * passes that row's ad to the OnRelatedAdClickListener, if one is set.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the related ads on an ad page: each shows the ad's title and opens it on a tap.
 */
public class RelatedAdsAdapter extends RecyclerView.Adapter<RelatedAdsAdapter.ViewHolder> {

    public interface OnRelatedAdClickListener<A> {
        void onRelatedAdClick(A ad);
    }

    private final Context context;
    private final int layoutResId;
    private final List<Ad> ads = new ArrayList<>();
    /**
     * A raw type, so one field can hold a listener of any ad type; the call in onClick is
     * unchecked and needs the listener to accept the ads given to update.
     */
    @SuppressWarnings("rawtypes")
    private OnRelatedAdClickListener listener;

    /** layoutResId: the row layout, with the title in R.id.related_ad_title. */
    public RelatedAdsAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public void update(List<? extends Ad> newAds) {
        ads.clear();
        // newAds must not be null.
        ads.addAll(newAds);
        notifyDataSetChanged();
    }

    public void setOnRelatedAdClickListener(OnRelatedAdClickListener<?> listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Ad ad = ads.get(position);
        holder.title.setText(ad.getTitle());
        // Set anew on each bind, so a recycled row reports the ad it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onClick(View v) {
                // listener is read at click time, so one set after binding still gets the click.
                if (listener != null) {
                    listener.onRelatedAdClick(ad);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, not on every bind.
            title = (TextView) itemView.findViewById(R.id.related_ad_title);
        }
    }
}
