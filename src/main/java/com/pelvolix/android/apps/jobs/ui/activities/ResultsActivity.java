/*
 * Search results screen for job ads. It reads a JobsQuery from its launch extras or its saved
 * state, pushes it into the applied filters, and mounts a results list fragment and a search form
 * fragment; layouts with a detail container also get a detail pane. Fragments are found by fixed
 * tags, so event handlers, result forwarding and state restore all depend on the same tag
 * constants. Event-bus posts drive the screen: selecting an ad shows its detail, a new query
 * reloads the fragments, and count or failure events toggle a no-results panel. The injected
 * presenter receives this activity as its ResultsMainViewer.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.events.AdSelectedEvent;
import com.pelvolix.android.apps.commons.events.FailureGettingAdsEvent;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.events.NewQueryEvent;
import com.pelvolix.android.apps.commons.events.QueryUpdatedEvent;
import com.pelvolix.android.apps.commons.events.SearchFormChangeEvent;
import com.pelvolix.android.apps.commons.events.TotalAdsUpdatedEvent;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.RecentSearchesNamesAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.DetailFragment;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsMainPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsMainViewer;
import com.pelvolix.android.apps.commons.ui.widgets.DisableableCoordinatorLayout;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.injections.serp.UiSerpModules;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.ui.fragments.JobsSearchFormFragment;
import com.pelvolix.android.apps.jobs.ui.fragments.ResultDetailFragment;
import com.pelvolix.android.apps.jobs.ui.fragments.ResultsListFragment;

import javax.inject.Inject;

public class ResultsActivity extends BaseCommonActivity implements ResultsMainViewer {

    /**
     * Tags identify fragments in the support FragmentManager. Each one is used both where a
     * fragment is added and where it is looked up, so the two sites must change together.
     */
    private static final String TAG_RESULTS_LIST_FRAGMENT = "TagResultsListFragment";
    private static final String TAG_RESULT_DETAIL_FRAGMENT = "TagResultDetailFragment";
    private static final String TAG_ADPAGE_DETAIL_FRAGMENT = "TagDetailFragment";
    private static final String TAG_SEARCH_FORM_FRAGMENT = "SearchFormFragment";

    @BindView(R.id.coordinator)
    DisableableCoordinatorLayout coordinatorLayout;

    @BindView(R.id.no_results_hint_text)
    TextView noResultsHintText;

    @BindView(R.id.no_results_reason_text)
    TextView noResultsReasonText;

    @BindView(R.id.no_results_layout)
    ViewGroup noResultsLayout;

    @BindView(R.id.results_list_container)
    FrameLayout resultsListContainer;

    /**
     * Present only in layouts that have a detail pane. Its presence alone decides isDualPane, so
     * every use checks it for null.
     */
    @Nullable
    @BindView(R.id.result_detail_container)
    FrameLayout resultDetailContainer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.back_custom_number)
    TextView backCustomNumber;

    @BindView(R.id.back_custom_layout)
    View backCustomLayout;

    /**
     * The injected fields are package-private so that ResultsActivity$$InjectAdapter, in the same
     * package, can assign them directly.
     */
    @Inject
    CountryController countryController;

    @Inject
    CrashTracker crashTracker;

    @Inject
    FiltersService filtersService;

    @Inject
    AdController adController;

    @Inject
    AttributionTracker attributionTracker;

    @Inject
    Preferences preferences;

    @Inject
    JobsNavigator navigator;

    @Inject
    PelvolixAdManager pelvolixAdManager;

    @Inject
    RecentSearchesNamesAdapter adapter;

    @Inject
    Gson gson;

    @Inject
    ConnectivityManager connectivityManager;

    @Inject
    ResultsMainPresenter presenter;

    /**
     * The active search. It is set from the extras, the saved state or a new query, and is written
     * to the saved state so that a recreated activity reloads the same search.
     */
    private JobsQuery query;

    /**
     * Set true once a list fragment transaction has been scheduled. It is read only to enrich the
     * crash report when a retry tap finds no list fragment.
     */
    private boolean fragmentListLoaded = false;

    @Override
    protected Object[] getInjectModules() {
        return UiSerpModules.list();
    }

    /**
     * Order matters here. The content view is set before customizeToolbars uses the toolbar field.
     * The query is set before loadFragments passes it to new fragments. presenter.init runs last,
     * once the fragments are requested. On a fresh launch with no extras, or with no non-null
     * query extra, the error is reported and the activity finishes before anything is loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_results);

        customizeToolbars();

        // Written on every creation, including recreation after a configuration change.
        preferences.set("open_from", "serp");

        Bundle arguments = getIntent().getExtras();

        if (savedInstanceState == null) {
            if (arguments == null) {
                crashTracker.sendException(new IllegalStateException("Null arguments"));
                finish();
                return;
            } else if (!containsKeyWithValue(arguments, "query")) {
                crashTracker.sendException(new IllegalStateException("Invalid arguments"));
                finish();
                return;
            }

            // The extra must hold a JobsQuery, and any other Serializable fails this cast. The
            // filters receive the query as a map built with the injected Gson. The country is
            // switched only when the query names one.
            query = (JobsQuery) arguments.getSerializable("query");
            filtersService.setAppliedFilters(query.asMap(gson));
            if(!TextUtils.isEmpty(query.getCountry())){
                updateCountry(query.getCountry());
            }
        } else {
            // On recreation the query comes back from onSaveInstanceState; the filters and country
            // are not reapplied here.
            restoreState(savedInstanceState);
        }

        loadFragments(savedInstanceState);
        presenter.init(this);
    }

    private void restoreState(Bundle savedInstanceState) {
        query = (JobsQuery) savedInstanceState.getSerializable("query");
    }

    /**
     * Pairs with restoreState, which reads the same "query" key.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("query", query);
    }

    private void customizeToolbars() {
        // showSearchesBadge restores this same arrow when the count drops to zero. The navigation
        // click goes through onBackPressed, so it shares that method's back-stack and push-reset
        // logic.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_24dp));

        toolbar.setNavigationOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
    }

    private void performSearchCommons() {
        resetPush();
    }

    /**
     * Replaces the current query, refreshes the filters and rebuilds the fragments as on a fresh
     * start, passing null so that no existing fragment is reused. Any exception while loading
     * closes the activity instead of leaving a half-built screen.
     */
    private void performSearch(JobsQuery query) {
        performSearchCommons();

        this.query = query;
        filtersService.setAppliedFilters(query.asMap(gson));

        try {
            loadFragments(null);
        } catch (Exception ignored) {
            finish();
        }
    }

    /**
     * Clears the stored push values only when push_notification_id is non-empty; onBackPressed
     * repeats the same check before finishing.
     */
    private void resetPush() {
        if (!preferences.getString("push_notification_id").isEmpty()) {
            preferences.resetPushNotificationValues();
        }
    }

    /**
     * Works like performSearch but also switches the country. The Query must be a JobsQuery, or
     * the first cast throws ClassCastException. Here the filters are set before the push values
     * are reset.
     */
    private void performSearchFromRecentSearch(Query query) {
        this.query = (JobsQuery) query;
        filtersService.setAppliedFilters(query.asMap(gson));
        performSearchCommons();
        if (!TextUtils.isEmpty(query.getCountry())) {
            updateCountry(query.getCountry());
        }

        try {
            loadFragments(null);
        } catch (Exception ignored) {
            finish();
        }
    }

    /**
     * Updates the form only if it is currently attached. Otherwise nothing happens here, and the
     * form gets the query from newInstance on the next loadFragments.
     */
    private void setQueryInActionBar(JobsQuery query) {

        JobsSearchFormFragment searchFormFragment =
                (JobsSearchFormFragment) getSupportFragmentManager()
                        .findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT);
        if (searchFormFragment != null && searchFormFragment.isAdded()) {
            searchFormFragment.setQuery(query);
        }
    }

    /**
     * With a saved state, fragments the FragmentManager restored under their tags are reused. With
     * null, as on a fresh start or a new search, new ones are built from the current query. The
     * list replace uses commitAllowingStateLoss, so a search triggered by an event after the state
     * was saved does not throw IllegalStateException.
     */
    private void loadFragments(Bundle savedInstanceState) {
        ResultsListFragment resultsListFragment ;
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Results List Fragment
        if (savedInstanceState!=null && fragmentManager.findFragmentByTag(
                TAG_RESULTS_LIST_FRAGMENT)!=null){
            resultsListFragment = (ResultsListFragment)fragmentManager.
                    findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT);
        } else {
            resultsListFragment = ResultsListFragment.newInstance(query);
        }

        fragmentManager.beginTransaction()
                .replace(R.id.results_list_container,
                        resultsListFragment,
                        TAG_RESULTS_LIST_FRAGMENT).commitAllowingStateLoss();
        // Set as soon as the transaction is scheduled. The commit is asynchronous, so the fragment
        // may not be findable by tag yet.
        fragmentListLoaded = true;

        //Search Form fragment
        JobsSearchFormFragment searchFormFragment;
        if (savedInstanceState!=null
                && fragmentManager.findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT)!=null){
            searchFormFragment = (JobsSearchFormFragment) fragmentManager.findFragmentByTag
                    (TAG_SEARCH_FORM_FRAGMENT);
            // The restored form is removed at once with commitNow, before the same instance is
            // added again by the replace below.
            fragmentManager.beginTransaction().remove(searchFormFragment).commitNow();
        } else {
            searchFormFragment = JobsSearchFormFragment.newInstance(1, query);
        }
        fragmentManager.beginTransaction()
                .replace(R.id.search_container, searchFormFragment, TAG_SEARCH_FORM_FRAGMENT)
                .commit();


        // A single-pane layout has no detail container, so detail fragments restored from a layout
        // that had one are removed here.
        if (savedInstanceState != null && !isDualPane()) {
            // there might be ResultDetailFragment or a DetailFragment to remove

            ResultDetailFragment resultDetailFragment
                    = (ResultDetailFragment) fragmentManager.findFragmentByTag
                    (TAG_RESULT_DETAIL_FRAGMENT);
            if (resultDetailFragment != null) {
                fragmentManager.beginTransaction().remove(resultDetailFragment).commit();
            }

            DetailFragment detailFragment = (DetailFragment) fragmentManager
                    .findFragmentByTag(TAG_ADPAGE_DETAIL_FRAGMENT);
            if (detailFragment != null) {
                fragmentManager.beginTransaction().remove(detailFragment).commit();
            }
        }
    }

    @Nullable
    @Override
    public Toolbar getToolbarForTag(String tag) {
        return (tag.equals(TAG_RESULTS_LIST_FRAGMENT)
                || tag.equals(TAG_ADPAGE_DETAIL_FRAGMENT)
                || tag.equals(TAG_RESULT_DETAIL_FRAGMENT)) ?
                toolbar : null;
    }

    /**
     * Fragment back-stack entries are popped first. Only when the back stack is empty does back
     * clear the push values and close the screen. Both the toolbar arrow and the custom badge come
     * here.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            if (!preferences.getString("push_notification_id").isEmpty()) {
                preferences.resetPushNotificationValues();
            }
            finish();
        }
    }

    /**
     * Detail fragments receive results only in dual-pane mode, the only case where they are hosted
     * here. The list fragment always gets them. Each fragment is called only if it is found under
     * its tag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Forward the result to the fragments that are on screen
        if (isDualPane()) {
            ResultDetailFragment resultDetailFragment =
                    (ResultDetailFragment) getSupportFragmentManager()
                            .findFragmentByTag(TAG_RESULT_DETAIL_FRAGMENT);
            if (resultDetailFragment != null) {
                resultDetailFragment.onActivityResult(requestCode, resultCode, data);
            }

            DetailFragment detailFragment =
                    (DetailFragment) getSupportFragmentManager().findFragmentByTag
                            (TAG_ADPAGE_DETAIL_FRAGMENT);
            if (detailFragment != null) {
                detailFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        ResultsListFragment resultsListFragment =
                (ResultsListFragment) getSupportFragmentManager().findFragmentByTag
                        (TAG_RESULTS_LIST_FRAGMENT);
        if (resultsListFragment != null) {
            resultsListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onJobsAdSelected(AdSelectedEvent<JobsAd> event) {
        attributionTracker.trackClickOutEvent(event.ad.getCpc());
        adController.addVisited(event.ad);
        if (isDualPane()) {
            // Only ads with an ad page get the extra Pelvolix click-out tracking and the native
            // detail view.
            if (event.ad.hasAdPage()) {
                pelvolixAdManager.trackPelvolixClickout(event.ad);
                showAdPageFragment(event.ad);
            } else {
                showWebFragment(event.ad);
            }
        } else {

            // On a single-pane layout the navigator opens the detail; no fragment is added here.
            navigator.goToDetail(event.ad);
        }
    }

    /**
     * Replaces whichever detail fragment is in the pane, so only one detail is shown at a time.
     * The false flag is passed through to DetailFragment.getBundle unchanged.
     */
    private void showAdPageFragment(JobsAd ad) {
        DetailFragment detailFragment = new DetailFragment();
        detailFragment.setArguments(DetailFragment.getBundle(ad, false));

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.result_detail_container, detailFragment, TAG_ADPAGE_DETAIL_FRAGMENT)
                .commit();
    }

    private void showWebFragment(JobsAd ad) {
        // When offline, the web detail falls back to the ad page fragment, without the Pelvolix
        // click-out tracking.
        if (isConnected()) {
            ResultDetailFragment resultDetailFragment = ResultDetailFragment.newInstance(ad);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.result_detail_container, resultDetailFragment,
                            TAG_RESULT_DETAIL_FRAGMENT).commit();
        } else {
            showAdPageFragment(ad);
        }
    }

    @Subscribe
    public void onTotalAdsUpdated(TotalAdsUpdatedEvent event) {
        updateTotalAds(event.totalAds);
    }

    @Subscribe
    public void onQueryUpdated(QueryUpdatedEvent<JobsQuery> event) {
        setQueryInActionBar(event.query);
    }

    /**
     * Records "serp" as the origin, updates the form and runs the search. performSearch rebuilds
     * both fragments, so the form updated here is then replaced by a new instance built from the
     * same query.
     */
    @Subscribe
    public void onNewQuery(NewQueryEvent<JobsQuery> event) {
        preferences.set("from", "serp");
        setQueryInActionBar(event.query);
        performSearch(event.query);
    }

    /**
     * While the form is expanded the coordinator stops handling touches; handling resumes when the
     * form collapses.
     */
    @Subscribe
    public void onSearchFormChange(SearchFormChangeEvent event){
        coordinatorLayout.setHandlingTouches(!event.isExpanded);
    }

    /**
     * Shows the connectivity message in the no-results panel and makes a tap on the panel retry:
     * the list reloads its ads and the panels flip back. If no list fragment is found under its
     * tag, the tap only reports the problem, including whether loadFragments ever ran, and the
     * panel stays.
     */
    @Subscribe
    public void onFailureGettingAds(FailureGettingAdsEvent event) {
        Toast.makeText(this, getString(R.string.connectivity_problem_toast), Toast.LENGTH_SHORT).show();
        noResultsReasonText.setText(getString(R.string.connectivity_problem_title));
        noResultsHintText.setText(getString(R.string.connectivity_problem_message));
        hideFragments();
        noResultsLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ResultsListFragment resultsListFragment = (ResultsListFragment)
                                getSupportFragmentManager().findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT);
                        if (resultsListFragment==null){
                            crashTracker.sendException(new IllegalStateException(
                                    "Failure gettings ads in a ResultsActivity without " +
                                            "ResultsListFragment and the control flag is "
                                            + String.valueOf(fragmentListLoaded)));
                        } else {
                            showFragments();
                            resultsListFragment.getAds();
                        }
                    }
                });
    }

    /**
     * Passes the change to every fragment that may show the ad. Each one is updated only if it is
     * found under its tag.
     */
    @Subscribe
    public void onFavoriteChangedEvent(FavoriteChangedEvent event){
        ResultsListFragment resultsListFragment =
                (ResultsListFragment) getSupportFragmentManager().findFragmentByTag
                        (TAG_RESULTS_LIST_FRAGMENT);
        if (resultsListFragment!=null){
            resultsListFragment.updateFavorite(event.id, event.isFavorite);
        }
        ResultDetailFragment resultDetailFragment =
                (ResultDetailFragment) getSupportFragmentManager().findFragmentByTag
                        (TAG_RESULT_DETAIL_FRAGMENT);
        if (resultDetailFragment!=null){
            resultDetailFragment.updateFavorite(event.id, event.isFavorite);
        }
        DetailFragment detailFragment = (DetailFragment)getSupportFragmentManager().findFragmentByTag
                (TAG_ADPAGE_DETAIL_FRAGMENT);
        if (detailFragment!=null){
            detailFragment.updateFavorite(event.id, event.isFavorite);
        }
    }

    private boolean isDualPane() {
        return resultDetailContainer != null;
    }

    /**
     * Zero results hides the panes, expands the search form, and makes a tap on the panel expand
     * the form again. Any non-zero count restores the panes. For example, totalAds 0 shows the
     * no-results texts, while 12 shows the list.
     */
    private void updateTotalAds(int totalAds) {
        if (totalAds == 0) {
            noResultsReasonText.setText(getString(R.string.footer_text_no_results_search));
            noResultsHintText.setText(getString(R.string.tap_screen));
            hideFragments();
            JobsSearchFormFragment searchFormFragment =
                    (JobsSearchFormFragment) getSupportFragmentManager().findFragmentByTag(
                            TAG_SEARCH_FORM_FRAGMENT);
            if (searchFormFragment!=null){
                searchFormFragment.expandForm();
            }
            noResultsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JobsSearchFormFragment searchFormFragment =
                            (JobsSearchFormFragment) getSupportFragmentManager().findFragmentByTag(
                                    TAG_SEARCH_FORM_FRAGMENT);
                    if (searchFormFragment!=null){
                        searchFormFragment.expandForm();
                    }
                }
            });
        } else {
            showFragments();
        }
    }

    /**
     * Switches only for a non-empty code that differs from the stored country_code. For example,
     * "es" when "es" is already stored does nothing.
     */
    private void updateCountry(String country) {
        if (!StringHelper.isNullOrEmpty(country) && !country.equals(preferences.getString
                ("country_code"))) {
            countryController.updateCountry(country);
        }
    }

    /**
     * The detail container exists only in dual pane, hence the null check. showFragments reverses
     * exactly these three visibilities.
     */
    private void hideFragments(){
        noResultsLayout.setVisibility(View.VISIBLE);
        resultsListContainer.setVisibility(View.GONE);
        if (resultDetailContainer != null) {
            resultDetailContainer.setVisibility(View.GONE);
        }
    }

    private void showFragments(){
        noResultsLayout.setVisibility(View.GONE);
        resultsListContainer.setVisibility(View.VISIBLE);
        if (resultDetailContainer != null) {
            resultDetailContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A key mapped to null counts as missing, so a null query extra is treated as invalid
     * arguments.
     */
    private boolean containsKeyWithValue(Bundle arguments, String key) {
        return arguments.containsKey(key) && arguments.get(key) != null;
    }

    /**
     * No active network counts as offline. The result chooses between the web detail and the ad
     * page fallback.
     */
    private boolean isConnected() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    /**
     * A positive count replaces the arrow with a custom back layout that shows the number; for
     * example, 3 shows "3". Zero or less hides that layout and restores the arrow and the home
     * display.
     */
    @Override
    public void showSearchesBadge(int numberOfSearches) {
        if (numberOfSearches > 0) {
            toolbar.setNavigationIcon(null);
            backCustomLayout.setVisibility(View.VISIBLE);
            backCustomNumber.setText(String.valueOf(numberOfSearches));
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
        } else {
            backCustomLayout.setVisibility(View.GONE);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowCustomEnabled(false);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_24dp));
        }
    }

    /**
     * The badge layout acts as back, following the same path as the toolbar arrow.
     */
    @OnClick(R.id.back_custom_layout)
    public void onCustomBackClick(View v) {
        onBackPressed();
    }
}
