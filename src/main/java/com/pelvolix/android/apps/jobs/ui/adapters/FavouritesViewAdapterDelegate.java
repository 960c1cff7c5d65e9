/*
 * Supplies the jobs app's favourites card to a delegate-based RecyclerView adapter, reusing the
 * shared favourites delegate with JobsAd as its ad type. Each view holder wraps a
 * JobsFavouritesCardView built from the inherited context. Binding pushes the model's favourites
 * and the inherited action listener into that card.
 */
package com.pelvolix.android.apps.jobs.ui.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.ui.model.FavouritesViewModel;
import com.pelvolix.android.apps.jobs.ui.widgets.homescreen.JobsFavouritesCardView;

import java.util.List;

public class FavouritesViewAdapterDelegate
        extends com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate<JobsAd> {

    public FavouritesViewAdapterDelegate(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        JobsFavouritesCardView view = new JobsFavouritesCardView(context);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass serves as the
        // holder, and parent is not used to build the view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, int position,
            @NonNull RecyclerView.ViewHolder holder) {
        JobsFavouritesCardView view = (JobsFavouritesCardView) holder.itemView;
        // This raw, unchecked cast requires the item at position to be a FavouritesViewModel, or
        // it throws ClassCastException.
        FavouritesViewModel<JobsAd> model = (FavouritesViewModel) items.get(position);
        view.setFavourites(model.getFavourites());
        view.setOnFavouritesActionListener(actionListener);
    }
}
