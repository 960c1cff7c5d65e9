/*
 * Jobs version of the search form with a toolbar. It inflates a tab bar layout, keeps the top
 * player view found in it and returns the form card to its caller. Top players are shown through
 * that stored view, and the injected presenter is handed out through getPresenter.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.model.TopPlayer;
import com.pelvolix.android.apps.commons.ui.fragments.SearchFormWithToolbarFragment;
import com.pelvolix.android.apps.commons.ui.presenters.SearchFormWithToolbarPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.TopPlayerView;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;
import com.pelvolix.android.apps.jobs.R;

import java.util.List;

import javax.inject.Inject;

public class JobsSearchFormWithToolbarFragment extends SearchFormWithToolbarFragment<JobsQuery> {

    @Inject SearchFormWithToolbarPresenter presenter;

    public static JobsSearchFormWithToolbarFragment newInstance(JobsQuery query) {
        JobsSearchFormWithToolbarFragment fragment = new JobsSearchFormWithToolbarFragment();

        Bundle args = new Bundle();
        args.putSerializable("key_query", query);
        fragment.setArguments(args);

        return fragment;
    }

    @Override protected BaseSearchFormCardView createAndAddSearchFormCardView(
            FrameLayout container) {
        View layout = getLayoutInflater().inflate(R.layout.view_search_tabbar, container);

        // topPlayerView is not declared in this class and is assigned only here. showTopPlayers
        // relies on this method having run first; otherwise it throws a NullPointerException.
        topPlayerView = (TopPlayerView) layout.findViewById(R.id.top_player_view);

        return (BaseSearchFormCardView) layout.findViewById(R.id.form);
    }

    /**
     * Returns null until injection has set the field.
     */
    @Override protected SearchFormWithToolbarPresenter getPresenter() {
        return presenter;
    }

    @Override public void showTopPlayers(List<TopPlayer> topPlayers) {
        topPlayerView.showTopPlayers(topPlayers);
    }

    @Override public void askForLocation() {

    }
}
