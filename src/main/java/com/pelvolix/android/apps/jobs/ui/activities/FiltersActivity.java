/*
 * Edits the filters of a search and returns the result. The results screen starts it through
 * getIntent with the query, the available filters and the ad count of a response, and apply ends
 * it with RESULT_OK and the query under EXTRA_QUERY. JobsFiltersPresenter owns the query, and this
 * activity is its viewer: it passes filter edits, apply and reset to the presenter and gets rows,
 * totals and the searching state back. Rows go from showFilters into the adapter, whose change
 * notice rebuilds the container. The presenter is initialised last in onCreate, after every view
 * and listener exists, so its callbacks find them set.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsFilters;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.ui.adapters.FiltersAdapter;
import com.pelvolix.android.apps.commons.ui.binders.FiltersViewBinder;
import com.pelvolix.android.apps.commons.ui.viewers.BaseFilterSearchFormViewer;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.ui.adapters.JobsFiltersAdapter;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsFiltersPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The filters screen of a search: the rows JobsFiltersPresenter builds, the live total on the
 * apply button, reset, and apply, which returns the filtered query as the result.
 */
public class FiltersActivity extends BaseActivity implements BaseFilterSearchFormViewer<JobsQuery> {

    /**
     * The request code the results screen starts this screen with.
     */
    public static final int REQUEST_CODE = 10;
    /**
     * The key for the query in the starting intent, in the saved state and in the returned result
     * data.
     */
    public static final String EXTRA_QUERY = "query";
    /**
     * The filters are only read from the intent; onSaveInstanceState does not store them.
     */
    private static final String EXTRA_FILTERS = "filters";
    private static final String EXTRA_TOTAL_ADS = "total_ads";

    @Inject
    JobsFiltersPresenter presenter;
    @Inject
    FiltersService filtersService;

    private FiltersAdapter adapter;
    private LinearLayout filtersContainer;
    private Button applyButton;
    /**
     * The count last shown on the apply button, kept here so onSaveInstanceState can store it.
     */
    private int totalAds;

    public static Intent getIntent(Context context, JobsAdsResponse adsResponse) {
        Intent intent = new Intent(context, FiltersActivity.class);
        intent.putExtra(EXTRA_QUERY, adsResponse.getQuery());
        intent.putExtra(EXTRA_FILTERS, adsResponse.getJobsFilters());
        intent.putExtra(EXTRA_TOTAL_ADS, adsResponse.getTotalAds());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);
        setActionBarTitle(R.string.filters_title);

        filtersContainer = (LinearLayout) findViewById(R.id.filters_container);
        applyButton = (Button) findViewById(R.id.filters_apply_button);
        Button resetButton = (Button) findViewById(R.id.filters_reset_button);

        adapter = new JobsFiltersAdapter(this, filtersService, new FiltersViewBinder(this));
        adapter.setOnFilterChangedListener(new FiltersViewBinder.OnFilterChangedListener() {
            @Override
            public void onFilterChanged(Filter filter) {
                presenter.onFilterChanged(filter);
            }
        });
        // showFilters only hands rows to the adapter; this observer is what turns an adapter
        // change into views in the container.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                fillRows();
            }
        });
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.applyFilters();
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reset();
            }
        });

        Intent intent = getIntent();
        // After recreation the saved query is used instead of the intent's, because the
        // presenter's query may have been edited since the start; a missing query becomes an empty
        // JobsQuery.
        JobsQuery query = (JobsQuery) (savedInstanceState != null
                ? savedInstanceState.getSerializable(EXTRA_QUERY)
                : intent.getSerializableExtra(EXTRA_QUERY));
        if (query == null) {
            query = new JobsQuery();
        }
        // Even after recreation the filters come from the intent; if there are none, an empty
        // JobsFilters is used.
        JobsFilters filters = (JobsFilters) intent.getSerializableExtra(EXTRA_FILTERS);
        if (filters == null) {
            filters = new JobsFilters();
        }
        // The saved count comes first, otherwise the intent's, which is 0 when the intent has
        // none.
        showTotalAds(savedInstanceState != null
                ? savedInstanceState.getInt(EXTRA_TOTAL_ADS)
                : intent.getIntExtra(EXTRA_TOTAL_ADS, 0));
        presenter.init(this, query, filters);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The query is taken from the presenter, so edits made since the start survive recreation.
        outState.putSerializable(EXTRA_QUERY, presenter.getQuery());
        outState.putInt(EXTRA_TOTAL_ADS, totalAds);
    }

    /**
     * The rows are few, so all of them are laid out in the scrolling container.
     */
    private void fillRows() {
        // No views are reused: each redraw removes the old rows, then asks the adapter for every
        // row with no convertView, so rows are never added twice.
        filtersContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            filtersContainer.addView(adapter.getView(i, null, filtersContainer));
        }
    }

    @Override
    public void showFilters(List<Filter> filters) {
        adapter.updateFilters(filters);
    }

    @Override
    public void showTotalAds(int totalAds) {
        this.totalAds = totalAds;
        applyButton.setText(getString(R.string.filters_apply, totalAds));
    }

    @Override
    public void onSuccessLoadedFilters(JobsQuery query) {
        // The screen keeps showing the rows; the presenter now holds the server's query.
    }

    @Override
    public void showSearching() {
        // Apply is disabled while the presenter searches, so it cannot be pressed until
        // hideSearching turns it back on.
        applyButton.setEnabled(false);
    }

    @Override
    public void hideSearching() {
        applyButton.setEnabled(true);
    }

    @Override
    public void applyFilters(JobsQuery query) {
        // The caller reads the query from EXTRA_QUERY in the result it gets for REQUEST_CODE.
        Intent data = new Intent();
        data.putExtra(EXTRA_QUERY, query);
        setResult(RESULT_OK, data);
        finish();
    }
}
