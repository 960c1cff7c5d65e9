package com.pelvolix.android.apps.jobs.ui.fragments;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.ui.adapters.FavoritesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.FavoritesWithToolbarFragment;
import com.pelvolix.android.apps.commons.ui.presenters.FavoritesPresenter;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.ui.adapters.JobsFavoritesDelegatesAdapter;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsFavoritesPresenter;

import javax.inject.Inject;

/**
 * Favorites screen of the jobs app, typed on JobsAd. The presenter and adapter it hands to the
 * base class come from injected fields, so both are null until injection has run.
 */
public class JobsFavoritesWithToolbarFragment extends FavoritesWithToolbarFragment<JobsAd> {

    @Inject
    JobsFavoritesPresenter presenter;
    @Inject
    JobsFavoritesDelegatesAdapter favoritesAdapter;

    public static JobsFavoritesWithToolbarFragment newInstance() {
        return new JobsFavoritesWithToolbarFragment();
    }

    @Override
    public FavoritesPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public FavoritesDelegatesAdapter getFavoritesAdapter() {
        return this.favoritesAdapter;
    }

    @Override
    public int getEmptyIconResId() {
        // Drawable for the empty favorites state. It is a compile-time resource id, so renaming
        // the drawable breaks this line.
        return R.drawable.ic_jobs_empty_favorites;
    }
}
