/*
 * Creates and binds the ad rows of SerpDelegatesAdapter. onCreateViewHolder takes a view from the
 * AdViewBinder and sizes it for the list. onBindViewHolder binds an ad under the policy and, when
 * the view is a SnippetView, maps its actions: OPEN goes to onAdClicked, every other action to
 * onFavoriteClicked.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.SerpDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.SnippetView;

/**
 * Draws ad rows with a binder under a policy and turns the row's actions into list callbacks.
 */
public class AdsAdapterDelegate<A extends Ad> {

    private final AdViewBinder binder;
    private final AdViewPolicy policy;

    public AdsAdapterDelegate(AdViewBinder binder, AdViewPolicy policy) {
        this.binder = binder;
        this.policy = policy;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = binder.getView(parent.getContext());
        // RecyclerView.LayoutParams with full width and the view's own height, so each row spans
        // the list.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Empty anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final A ad, RecyclerView.ViewHolder holder,
            final SerpDelegatesAdapter.OnAdActionListener<A> listener) {
        View view = holder.itemView;
        // Binding comes first, whatever the view type, so every row shows its ad.
        binder.bind(ad, view, policy);
        // A view that is not a SnippetView is bound but reports no actions.
        if (view instanceof SnippetView) {
            ((SnippetView) view).setOnActionListener(new OnActionListener<AdAction, Object>() {
                @Override
                public void onAction(AdAction action, Object value) {
                    // The listener is the one passed at bind time; with null, taps on this row do
                    // nothing.
                    if (listener == null) {
                        return;
                    }
                    // Every action other than OPEN counts as a favourite tap.
                    if (action == AdAction.OPEN) {
                        listener.onAdClicked(ad);
                    } else {
                        listener.onFavoriteClicked(ad);
                    }
                }
            });
        }
    }
}
