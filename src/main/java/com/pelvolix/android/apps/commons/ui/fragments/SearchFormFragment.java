package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.events.NewQueryEvent;
import com.pelvolix.android.apps.commons.events.SearchFormChangeEvent;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseLastSearchesFormCardView;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;

import javax.inject.Inject;

/**
 * Hosts the last-searches search card: a search on it is posted as NewQueryEvent, and opening or
 * closing it as SearchFormChangeEvent. Arguments: "key_query" (the query shown) and
 * "key_open_form" (start expanded) and "key_type" (1 on the results screen, whose list opens the
 * filters: only there the card offers its Filters button).
 */
public abstract class SearchFormFragment<Q extends Query> extends BaseFragment {

    @Inject protected Bus bus;

    private BaseLastSearchesFormCardView<Q> searchFormCardView;

    /** Inflates the vertical's card into the container and returns it. */
    protected abstract BaseLastSearchesFormCardView createAndAddSearchFormCardView(FrameLayout container);

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(getActivity());
        searchFormCardView = createAndAddSearchFormCardView(frame);
        searchFormCardView.setOnSearchListener(new BaseSearchFormCardView.OnSearchListener<Q>() {
            @Override
            public void onSearch(Q query) {
                searchFormCardView.collapse();
                bus.post(new NewQueryEvent<>(query));
            }
        });
        searchFormCardView.setOnStateChangeListener(new BaseSearchFormCardView.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean expanded) {
                bus.post(new SearchFormChangeEvent(expanded));
            }
        });
        Bundle args = getArguments();
        boolean results = args != null && args.getInt("key_type") == 1;
        searchFormCardView.findViewById(R.id.last_searches_filters)
                .setVisibility(results ? View.VISIBLE : View.GONE);
        if (args != null) {
            Q query = (Q) args.getSerializable("key_query");
            if (query != null && (!TextUtils.isEmpty(query.getWhat())
                    || !TextUtils.isEmpty(query.getWhere()))) {
                searchFormCardView.setQuery(query);
            }
        }
        return frame;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.getBoolean("key_open_form", false)) {
            expandForm();
        }
    }

    /** Shows the query on the card. */
    public void setQuery(Q query) {
        if (searchFormCardView != null) {
            searchFormCardView.setQuery(query);
        }
    }

    public void expandForm() {
        if (searchFormCardView != null) {
            searchFormCardView.expand();
        }
    }
}
