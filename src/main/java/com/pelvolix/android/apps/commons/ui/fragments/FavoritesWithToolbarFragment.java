/*
 * Shows the favourite ads in a vertical list with its own toolbar, switching between the list and
 * an empty view. The views are looked up when the layout is inflated. The list then gets the
 * subclass's adapter, taps on a row are routed to the subclass's presenter, and the presenter is
 * initialised with this fragment as its viewer. The presenter is started on resume and stopped on
 * pause. It answers through showFavorites or showEmpty, which fill the adapter and swap which of
 * the two views is visible.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.FavoritesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.FavoritesPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.FavoritesViewer;

import java.util.List;

import javax.inject.Inject;

/**
 * The favourites list with its own toolbar. Subclasses supply the presenter, the adapter and the
 * empty-state icon; a tap on a favourite opens it.
 */
public abstract class FavoritesWithToolbarFragment<A extends Ad> extends BaseToolbarFragment
        implements FavoritesViewer<A> {

    public static final String TAG = "TagFavoritesWithToolbarFragment";

    @Inject Bus bus;

    /**
     * Both views are set in onCreateView, so showFavorites and showEmpty must not run before the
     * layout has been inflated.
     */
    private RecyclerView recyclerView;
    private View emptyView;

    public abstract FavoritesPresenter getPresenter();

    public abstract FavoritesDelegatesAdapter getFavoritesAdapter();

    public abstract int getEmptyIconResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) view.findViewById(R.id.favorites_recycler);
        emptyView = view.findViewById(R.id.favorites_empty);
        ((ImageView) view.findViewById(R.id.favorites_empty_icon)).setImageResource(getEmptyIconResId());
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getFavoritesAdapter is called here, on the next line and again in showFavorites and
        // showEmpty, so the subclass must return the same adapter every time; otherwise the list
        // would show one adapter while the click listener and the data went to another.
        recyclerView.setAdapter(getFavoritesAdapter());
        getFavoritesAdapter().setOnFavoriteClickListener(
                new FavoritesDelegatesAdapter.OnFavoriteClickListener<A>() {
                    @Override
                    public void onFavoriteClick(A ad) {
                        getPresenter().openFavorite(ad);
                    }
                });
        // The presenter is initialised last, after the list and its click listener are in place,
        // so a call back from it finds a ready list.
        getPresenter().init(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a BaseCommonActivity gets the toolbar as its action bar; in any other host this
        // method gives the toolbar no title.
        if (getActivity() instanceof BaseCommonActivity) {
            toolbar.setTitle(R.string.title_bar_favorite_jobs);
            ((BaseCommonActivity) getActivity()).setSupportActionBar(toolbar);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().start();
    }

    @Override
    public void onPause() {
        // The presenter is stopped before the base class pauses, the reverse of onResume, where it
        // starts after the base class resumes.
        getPresenter().stop();
        super.onPause();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showFavorites(List<A> favorites) {
        getFavoritesAdapter().setFavorites(favorites);
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        getFavoritesAdapter().setFavorites(null);
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getToolbarTag() {
        return TAG;
    }
}
