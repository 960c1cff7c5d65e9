/*
 * A card showing a bounded number of favourite ads, each drawn as a snippet by an injected binder
 * under an injected policy, above a button bar with a single action for all favourites.
 * Construction inflates the layout, injects fields through the hosting Context, then binds the
 * child views. Each setFavourites call rebuilds the list from scratch. Taps on a snippet or on the
 * button go to the listener from setOnFavouritesActionListener and are ignored while none is set.
 */
package com.pelvolix.android.apps.jobs.ui.widgets.homescreen;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.injections.ForFavoriteCardSnippet;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.injections.NoFavAdPolicy;
import com.pelvolix.android.apps.commons.ui.adapters.OnFavouritesActionListener;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.FavouriteAction;
import com.pelvolix.android.apps.commons.ui.widgets.SquareImageView;
import com.pelvolix.android.apps.commons.ui.widgets.card.ButtonBar;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.SnippetView;
import com.pelvolix.android.apps.jobs.R;

import java.util.List;

import javax.inject.Inject;

public class JobsFavouritesCardView<A extends Ad> extends CardView {

    private static final int ACTION_ID_ALL_FAVOURITES = 1;

    @ForFavoriteCardSnippet @Inject AdViewBinder binder;
    @NoFavAdPolicy @Inject AdViewPolicy policy;
    @Inject UnitConverter unitConverter;

    @BindView(R.id.favourites_title) TextView title;
    @BindView(R.id.container) LinearLayoutCompat container;
    @BindView(R.id.button_bar) ButtonBar buttonBar;
    private OnFavouritesActionListener<A> actionListener;
    private int marginLeft;
    /**
     * This default of 4 is overwritten in init by the homescreen_favourites_total integer
     * resource.
     */
    private int favouritesShown = 4;

    public JobsFavouritesCardView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflating must come before ButterKnife.bind so the bound ids exist, and injection must
        // come before dpToPx below, which needs unitConverter; the cast fails with
        // ClassCastException if the Context does not implement Injector.
        inflate(getContext(), R.layout.view_card_favourites, this);
        ((Injector) getContext()).inject(this);
        ButterKnife.bind(this);

        favouritesShown = getContext().getResources().getInteger(R.integer.homescreen_favourites_total);
        title.setText(R.string.homescreen_favourites_title);
        buttonBar.addButton(ACTION_ID_ALL_FAVOURITES, R.string.homescreen_favourites_cta, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // ALL_FAVS concerns no single ad, so null is passed.
                    actionListener.onAction(FavouriteAction.ALL_FAVS, null);
                }
            }
        });

        // Converted once and reused as the left margin of every item view.
        marginLeft = unitConverter.dpToPx(8);
    }

    public void setFavourites(List<A> favourites) {
        drawFavourites(favourites);
    }

    /**
     * Clears the old views, then adds at most favouritesShown items in list order; for example, 7
     * favourites with a limit of 4 draws positions 0 to 3, and an empty list leaves the container
     * empty.
     */
    private synchronized void drawFavourites(List<A> favourites) {
        container.removeAllViews();
        int count = Math.min(favourites.size(), favouritesShown);
        for (int position = 0; position < count; position++) {
            A ad = favourites.get(position);
            container.addView(getFavouriteView(ad, position));
        }
    }

    private void updateFavouriteView(SnippetView itemView, final A ad, final int position) {
        // The binder fills the snippet from the ad, with the policy shaping what it shows.
        binder.bind(ad, itemView, policy);

        // The listener captures this ad, so OPEN reports the ad the view was drawn for.
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(FavouriteAction.OPEN, ad);
                }
            }
        });
    }

    private View getFavouriteView(final A ad, final int position) {
        View view;
        // A null entry yields a SquareImageView placeholder with no binding and no click listener.
        if (ad != null) {
            view = binder.getView(getContext());
            // This relies on binder.getView returning a SnippetView; any other view throws
            // ClassCastException.
            updateFavouriteView((SnippetView) view, ad, position);
        } else {
            view = new SquareImageView(getContext());
        }

        // Every item, snippet or placeholder, spans the container width, wraps its height and gets
        // the same left margin.
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

        params.leftMargin = marginLeft;

        view.setLayoutParams(params);
        return view;
    }

    public void setOnFavouritesActionListener(OnFavouritesActionListener<A> listener) {
        this.actionListener = listener;
    }
}
