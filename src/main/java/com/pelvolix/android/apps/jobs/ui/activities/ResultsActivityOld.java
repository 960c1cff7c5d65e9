/*
 * Shows job search results: a list fragment, plus a detail pane beside it in layouts that contain
 * a detail container. onCreate reads a serialized JobsQuery from the intent or from saved state,
 * applies its filters and country to shared services, loads the list fragment, and then
 * initialises the presenter with this activity as its viewer. Later changes arrive through Otto
 * @Subscribe handlers, which open selected ads, switch between the list and a no-results layout,
 * and offer a retry after failures. The query object is shared mutable state that new searches and
 * filter results edit in place before the list is rebuilt. A non-empty "push_notification_id"
 * preference marks a session that was opened from a push notification.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.events.AdSelectedEvent;
import com.pelvolix.android.apps.commons.events.FailureGettingAdsEvent;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.events.QueryUpdatedEvent;
import com.pelvolix.android.apps.commons.events.TotalAdsUpdatedEvent;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.fragments.DetailFragment;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsMainPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsMainViewer;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.injections.serp.UiSerpModules;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.ui.fragments.ResultDetailFragment;
import com.pelvolix.android.apps.jobs.ui.fragments.ResultsListFragment;
import com.pelvolix.android.apps.jobs.ui.widgets.SearchWhatWhereView;

import javax.inject.Inject;

public class ResultsActivityOld extends BaseCommonActivity implements ResultsMainViewer {

    /**
     * These tags let handlers find fragments again after recreation, and getToolbarForTag uses
     * them to pick a toolbar.
     */
    private static final String TAG_RESULTS_LIST_FRAGMENT = "TagResultsListFragment";
    private static final String TAG_RESULT_DETAIL_FRAGMENT = "TagResultDetailFragment";
    private static final String TAG_ADPAGE_DETAIL_FRAGMENT = "TagDetailFragment";

    @Inject
    CrashTracker crashTracker;

    @Inject
    FiltersService filtersService;

    @Inject
    CountryController countryController;

    @Inject
    Preferences preferences;

    @Inject
    StringHelper stringHelper;

    @Inject
    DigitsFormatter digitsFormatter;

    @Inject
    AdController adController;

    @Inject
    AttributionTracker attributionTracker;

    @Inject
    JobsNavigator navigator;

    @Inject
    PelvolixAdManager pelvolixAdManager;

    @Inject
    Gson gson;

    @Inject
    ConnectivityManager connectivityManager;

    /**
     * Initialised at the end of onCreate with this activity as its ResultsMainViewer.
     */
    @Inject
    ResultsMainPresenter presenter;

    @BindView(R.id.search_view)
    SearchWhatWhereView searchWhatWhereView;

    @BindView(R.id.toolbar_list)
    Toolbar toolbarForList;

    @BindView(R.id.no_results_hint_text)
    TextView noResultsHintText;

    @BindView(R.id.no_results_reason_text)
    TextView noResultsReasonText;

    @BindView(R.id.no_results_layout)
    ViewGroup noResultsLayout;

    @BindView(R.id.results_list_container)
    FrameLayout resultsListContainer;

    /**
     * Exists only in layouts that have a detail pane; isDualPane treats a null here as single-pane
     * mode.
     */
    @Nullable
    @BindView(R.id.result_detail_container)
    FrameLayout resultDetailContainer;

    /**
     * Absent in single-pane layouts, so getToolbarForTag can return null for the detail tags.
     */
    @Nullable
    @BindView(R.id.toolbar_details)
    Toolbar toolbarForDetails;

    @BindView(R.id.back_custom_layout)
    View backCustomLayout;

    @BindView(R.id.back_custom_number)
    TextView backCustomNumber;

    /**
     * Set in onCreate from the intent or from saved state. performSearch and onActivityResult edit
     * it in place, and onSaveInstanceState stores it.
     */
    private JobsQuery query;
    /**
     * Set true by every loadFragments call; it is only read to enrich the crash report in the
     * retry handler.
     */
    private boolean fragmentListLoaded = false;

    public static Intent getIntentForPushNotification(Context context, PushNotificationData data) {
        Intent intent = new Intent(context, ResultsActivityOld.class);
        intent.putExtra("push_notification_data", data);
        // onCreate closes the screen without a "query".
        intent.putExtra("query", data.getQuery());

        // NEW_TASK together with CLEAR_TASK starts this screen in a fresh task, so there is no
        // earlier screen behind it; onBackPressed opens HomeActivity in that case.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return intent;
    }

    @Override
    protected String getActionBarTitle() {
        return "Pelvolix";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results_old);

        customizeToolbars();

        // Written on every creation, including recreation after a configuration change.
        preferences.set("open_from", "serp");

        Bundle args = getIntent().getExtras();
        // Intent extras are read only on first creation; on recreation the query comes from saved
        // state, and filters, country and toolbar text are not applied again here.
        if(savedInstanceState==null) {
            if(args == null){
                crashTracker.sendException(new IllegalStateException("Null arguments"));
                finish();
                // Returning stops loadFragments and presenter.init from running without a query.
                return;
            }

            // containsKeyWithValue rejects both a missing "query" key and a key that maps to null.
            if(!containsKeyWithValue(args, "query")){
                crashTracker.sendException(new IllegalStateException("Invalid arguments"));
                finish();
                return;
            }

            this.query = (JobsQuery) args.getSerializable("query");
            // The applied filters are replaced by the filters encoded in the query, serialized
            // through Gson.
            filtersService.setAppliedFilters(query.asMap(gson));

            // A null or empty country leaves the current country unchanged.
            if (!TextUtils.isEmpty((query.getCountry()))) {
                updateCountry(query.getCountry());
            }

            setWhatWhereInToolbar(query.getWhat(), query.getWhere());
        } else {
            restoreState(savedInstanceState);
        }

        // Passing the saved state lets loadFragments reuse a restored list fragment instead of
        // creating a new one.
        loadFragments(savedInstanceState);

        // Runs last, after the views are bound and the list fragment transaction has been
        // committed.
        presenter.init(this);

    }

    private void restoreState(Bundle savedInstanceState) {
        // This depends on onSaveInstanceState having stored the query under the same key.
        this.query = (JobsQuery) savedInstanceState.getSerializable("query");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("query", query);
    }

    private void customizeToolbars() {

        toolbarForList.setTitle(R.string.search_label);
        toolbarForList.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_24dp));
        toolbarForList.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the search view is expanded, the arrow only collapses it; otherwise it
                // behaves like Back.
                if (searchWhatWhereView.isExpanded()) {
                    searchWhatWhereView.collapse();
                } else {
                    onBackPressed();
                }
            }
        });

        searchWhatWhereView.setOnSearchListener(new SearchWhatWhereView.OnSearchListener() {
            @Override
            public void onSearch(String what, String where, Suggestion.Type suggester) {
                // Marks the origin of the search before it runs.
                preferences.set("from", "serp");
                performSearch(what, where, suggester);
            }
        });
    }

    private void performSearch(String what, String where, Suggestion.Type suggester) {
        // A "what" that is blank after trimming, such as "  ", does nothing, while "where" may be
        // empty.
        if (!StringHelper.isNullOrEmpty(what.trim())) {
            resetPush();
            query.setWhat(what);
            query.setWhere(where);
            query.setSuggester(suggester.ordinal());
            // The query and push IDs are cleared so the new search is no longer tied to the
            // earlier query or notification.
            query.setQueryId(null);
            query.setPushNotificationId(null);

            // Filters are cleared so the new search starts unfiltered.
            filtersService.reset();

            try {
                // A null bundle always creates a new list fragment for the edited query; if
                // loading throws, the screen closes.
                loadFragments(null);
            } catch (Exception ex) {
                finish();
            }
        }
    }

    private void setWhatWhereInToolbar(String what, String where) {
        searchWhatWhereView.updateWhatWhere(what, where);
    }

    private void loadFragments(Bundle savedInstanceState) {

        FragmentManager fm = getSupportFragmentManager();
        ResultsListFragment resultsListFragment;

        // An existing list fragment is reused only when restoring from saved state; otherwise a
        // new one is built from the current query, which must be non-null.
        if (savedInstanceState != null && fm.findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT) != null) {
            resultsListFragment = (ResultsListFragment) fm.findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT);
        } else {
            resultsListFragment = ResultsListFragment.newInstance(query);
        }

        // commitAllowingStateLoss lets this run after the state has been saved, for example when
        // it is called from onActivityResult.
        fm.beginTransaction().replace(R.id.results_list_container, resultsListFragment, TAG_RESULTS_LIST_FRAGMENT).commitAllowingStateLoss();
        // Set immediately after the list commit, whether or not this call created a new fragment.
        fragmentListLoaded = true;


        // Single-pane layouts have no detail container, so detail fragments restored from a
        // dual-pane state are removed.
        if (savedInstanceState != null && !isDualPane()) {

            ResultDetailFragment resultDetailFragment;

            if ((resultDetailFragment = (ResultDetailFragment) fm.findFragmentByTag(TAG_RESULT_DETAIL_FRAGMENT)) != null) {
                fm.beginTransaction().remove(resultDetailFragment).commit();
            }

            DetailFragment adPageDetailFragment;

            if ((adPageDetailFragment = (DetailFragment) fm.findFragmentByTag(TAG_ADPAGE_DETAIL_FRAGMENT)) != null) {
                fm.beginTransaction().remove(adPageDetailFragment).commit();
            }

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar home item behaves the same as the Back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected Object[] getInjectModules() {
        return UiSerpModules.list();
    }


    @Nullable
    @Override
    public Toolbar getToolbarForTag(String fragmentTag) {
        if (fragmentTag.equals(TAG_RESULTS_LIST_FRAGMENT)) {
            return this.toolbarForList;
        }

        if (fragmentTag.equals(TAG_ADPAGE_DETAIL_FRAGMENT) || fragmentTag.equals(TAG_RESULT_DETAIL_FRAGMENT)) {
            return this.toolbarForDetails;
        }

        return null;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // Pops the fragment back stack first; the activity closes only when the stack is empty.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            // A screen opened from a push notification clears the push values and opens
            // HomeActivity, because the push intent cleared the task and nothing else is behind
            // this screen.
            if (!preferences.getString("push_notification_id").isEmpty()) {
                preferences.resetPushNotificationValues();
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start while a push ID is stored logs a push-open event keyed by the device's
        // ANDROID_ID.
        if (!preferences.getString("push_notification_id").isEmpty()) {
            String deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            eventsTracker.open("screen.push", "open.push_search", deviceId);
        }
    }

    /**
     * Forwards results to the detail fragments in dual pane mode and reloads the list after the filters screen succeeds.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isDualPane()) {
            // Either detail type may fill the pane, so the result is forwarded to whichever of the
            // two fragments exists.
            ResultDetailFragment resultDetailFragment = (ResultDetailFragment) getSupportFragmentManager().findFragmentByTag(TAG_RESULT_DETAIL_FRAGMENT);
            if (resultDetailFragment != null) {
                resultDetailFragment.onActivityResult(requestCode, resultCode, data);
            }
            DetailFragment detailFragment = (DetailFragment) getSupportFragmentManager().findFragmentByTag(TAG_ADPAGE_DETAIL_FRAGMENT);
            if (detailFragment != null) {
                detailFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        // The filters screen returning RESULT_OK reloads the results. If a list fragment exists it handles
        // the result. Otherwise the query is rebuilt from the search view and a new list is
        // loaded, dropping the push values as performSearch does.
        if (FiltersActivity.REQUEST_CODE == requestCode
                && Activity.RESULT_OK == resultCode) {
            ResultsListFragment resultsListFragment = (ResultsListFragment) getSupportFragmentManager().findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT);
            if (resultsListFragment != null) {
                resultsListFragment.onActivityResult(requestCode, resultCode, data);
            } else {
                query.setWhat(searchWhatWhereView.getWhat());
                query.setWhere(searchWhatWhereView.getWhere());
                query.setSuggester(searchWhatWhereView.getSuggester().ordinal());
                query.setQueryId(null);
                query.setPushNotificationId(null);
                // Unlike performSearch, push values are reset unconditionally and the filters are
                // kept, so the filters just chosen apply to the reloaded list.
                preferences.resetPushNotificationValues();
                loadFragments(null);
            }
        }
    }

    @Subscribe
    public void onJobsAdSelected(AdSelectedEvent<JobsAd> event) {

        // The click-out is tracked and the ad is marked visited before it is shown, in both pane
        // modes.
        attributionTracker.trackClickOutEvent(event.ad.getCpc());

        adController.addVisited(event.ad);

        // Dual-pane shows the ad in the detail container, and ads with an ad page also get a
        // Pelvolix click-out. Single-pane hands off to the navigator.
        if (isDualPane()) {
            // Only ads with an ad page get the Pelvolix click-out tracking.
            if (event.ad.hasAdPage()) {
                pelvolixAdManager.trackPelvolixClickout(event.ad);
                showAdPageFragment(event.ad);
            } else {
                showWebFragment(event.ad);
            }
        } else {
            navigator.goToDetail(event.ad);
        }
    }

    private void showAdPageFragment(JobsAd ad) {
        // Replaces whatever detail fragment currently fills the pane.
        DetailFragment detailFragment = new DetailFragment();
        detailFragment.setArguments(DetailFragment.getBundle(ad, false));
        getSupportFragmentManager().beginTransaction().replace(R.id.result_detail_container, detailFragment, TAG_ADPAGE_DETAIL_FRAGMENT).commit();
    }

    private void showWebFragment(JobsAd ad) {
        // Without an active connection the ad page fragment is shown instead, without the Pelvolix
        // click-out tracking that onJobsAdSelected adds for ads that have an ad page.
        if (isConnected()) {
            ResultDetailFragment detailFragment = ResultDetailFragment.newInstance(ad);
            getSupportFragmentManager().beginTransaction().replace(R.id.result_detail_container, detailFragment, TAG_RESULT_DETAIL_FRAGMENT).commit();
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
        // Keeps the search view text in step when the query changes outside this activity.
        setWhatWhereInToolbar(event.query.getWhat(), event.query.getWhere());
    }

    @Subscribe
    public void onFailureGettingAds(FailureGettingAdsEvent event) {
        Toast.makeText(this, getString(R.string.connectivity_problem_toast), Toast.LENGTH_SHORT).show();
        noResultsReasonText.setText(getString(R.string.connectivity_problem_title));
        noResultsHintText.setText(getString(R.string.connectivity_problem_message));
        // The list is hidden and the no-results layout becomes a retry button; each failure
        // replaces the previous click listener.
        hideFragments();

        noResultsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultsListFragment resultsListFragment = (ResultsListFragment) getSupportFragmentManager().findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT);
                // A retry with no list fragment is reported together with the load flag instead of
                // failing silently.
                if (resultsListFragment == null) {
                    crashTracker.sendException(new IllegalStateException("Failure gettings ads in a ResultsActivity without ResultsListFragment and the control flag is " + String.valueOf(fragmentListLoaded)));
                } else {
                    showFragments();
                    resultsListFragment.getAds();
                }
            }
        });
    }

    @Subscribe
    public void onFavoriteChangedEvent(FavoriteChangedEvent event) {
        // The change is forwarded to each of the three fragments that is currently present.
        ResultsListFragment resultsListFragment = (ResultsListFragment) getSupportFragmentManager().findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT);
        if (resultsListFragment != null) {
            resultsListFragment.updateFavorite(event.id, event.isFavorite);
        }

        ResultDetailFragment resultDetailFragment = (ResultDetailFragment) getSupportFragmentManager().findFragmentByTag(TAG_RESULT_DETAIL_FRAGMENT);
        if (resultDetailFragment != null) {
            resultDetailFragment.updateFavorite(event.id, event.isFavorite);
        }

        DetailFragment detailFragment = (DetailFragment) getSupportFragmentManager().findFragmentByTag(TAG_ADPAGE_DETAIL_FRAGMENT);
        if (detailFragment != null) {
            detailFragment.updateFavorite(event.id, event.isFavorite);
        }

    }

    private boolean isDualPane() {
        return resultDetailContainer != null;
    }

    private void updateTotalAds(int totalAds) {
        // Zero results show the no-results layout, and tapping it closes the screen.
        if (totalAds == 0) {
            noResultsReasonText.setText(getString(R.string.footer_text_no_results_search));
            noResultsHintText.setText(getString(R.string.tap_screen));
            hideFragments();
            noResultsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            // The raw count and its formatted text are both passed with the plural resource to
            // build the subtitle.
            String adsShort = digitsFormatter.format(totalAds);
            String subTitle = stringHelper.getFormattedString(totalAds, adsShort, R.plurals.subtitle_bar_results);

            toolbarForList.setSubtitle(subTitle);
            showFragments();
        }
    }

    private void updateCountry(String code) {
        // The country changes only when the code is non-empty and differs from the stored
        // "country_code", so a repeated code does nothing.
        if (!StringHelper.isNullOrEmpty(code) && !code.equals(preferences.getString("country_code"))) {
            countryController.updateCountry(code);
        }
    }

    private void hideFragments() {
        // The detail container is hidden only when it exists, that is, in dual-pane layouts.
        noResultsLayout.setVisibility(View.VISIBLE);
        resultsListContainer.setVisibility(View.GONE);
        if (resultDetailContainer != null) {
            resultDetailContainer.setVisibility(View.GONE);
        }
    }

    private void showFragments() {
        noResultsLayout.setVisibility(View.GONE);
        resultsListContainer.setVisibility(View.VISIBLE);
        if (resultDetailContainer != null) {
            resultDetailContainer.setVisibility(View.VISIBLE);
        }
    }

    private void resetPush() {
        // Push values are cleared only when a push ID is stored.
        if (!preferences.getString("push_notification_id").isEmpty()) {
            preferences.resetPushNotificationValues();
        }
    }

    private boolean containsKeyWithValue(Bundle bundle, String key) {
        return bundle.containsKey(key) && bundle.get(key) != null;
    }

    private boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null and this returns false.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void showSearchesBadge(int number) {
        // A positive count replaces the back arrow with the custom layout that shows the number;
        // zero or a negative count hides that layout and restores the arrow.
        if(number>0){
            toolbarForList.setNavigationIcon(null);
            backCustomLayout.setVisibility(View.VISIBLE);
            backCustomNumber.setText(String.valueOf(number));
        } else {
            backCustomLayout.setVisibility(View.GONE);
            toolbarForList.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_24dp));
        }
    }
}
