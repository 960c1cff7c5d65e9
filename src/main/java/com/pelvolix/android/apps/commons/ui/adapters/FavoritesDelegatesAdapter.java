/*
 * Lists favourite ads in a RecyclerView with a single view type. Each row's view comes from the
 * AdViewBinder and is bound to its ad under the AdViewPolicy. The row's action listener forwards
 * only OPEN actions to the OnFavoriteClickListener, with that row's ad.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.SnippetView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the favourites list, drawn by the vertical's binder; a tap on a row opens it.
 */
public class FavoritesDelegatesAdapter<A extends Ad> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told when a favourite row is tapped. */
    public interface OnFavoriteClickListener<A> {
        void onFavoriteClick(A ad);
    }

    protected final Context context;
    private final AdViewBinder binder;
    private final AdViewPolicy policy;
    /**
     * The adapter's own copy; setFavorites replaces its content rather than keeping the caller's
     * list.
     */
    private final List<A> favorites = new ArrayList<>();
    private OnFavoriteClickListener<A> listener;

    public FavoritesDelegatesAdapter(Context context, AdViewBinder binder, AdViewPolicy policy) {
        this.context = context;
        this.binder = binder;
        this.policy = policy;
    }

    public void setFavorites(List<A> newFavorites) {
        favorites.clear();
        // A null list leaves the favourites empty instead of failing.
        if (newFavorites != null) {
            favorites.addAll(newFavorites);
        }
        notifyDataSetChanged();
    }

    public void setOnFavoriteClickListener(OnFavoriteClickListener<A> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = binder.getView(context);
        // The binder's view gets full width and its own height, so every row spans the list.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Empty anonymous subclass because RecyclerView.ViewHolder is abstract; it only holds the
        // view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final A ad = favorites.get(position);
        // The cast requires the binder's view to be a SnippetView; any other view throws
        // ClassCastException here.
        SnippetView view = (SnippetView) holder.itemView;
        binder.bind(ad, view, policy);
        // A new listener is set on each bind, so a recycled view reports the ad it shows now, not
        // the one it was first bound to.
        view.setOnActionListener(new OnActionListener<AdAction, Object>() {
            @Override
            public void onAction(AdAction action, Object value) {
                // listener is read at tap time, so a listener set after binding still gets the
                // tap; every other action is ignored.
                if (action == AdAction.OPEN && listener != null) {
                    listener.onFavoriteClick(ad);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }
}
