/*
 * Shows the user's recent job searches in a list. Tapping a row reruns that search, and a long
 * press opens a context menu for deleting it. Each resume shows a progress dialog and runs a fetch
 * task; the resulting FetchedRecentSearches event dismisses the dialog, updates the count header
 * and refills the adapter. Deleting sends a remote delete request and removes the search from the
 * local database and from the adapter. The screen closes once nothing is left, and the database
 * adapter is closed on pause.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnItemClick;

import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.asynctask.FetchRecentSearchesTask;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;
import com.pelvolix.android.apps.jobs.entities.Search;
import com.pelvolix.android.apps.jobs.ui.adapters.RecentSearchesAdapter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecentSearchesActivity extends BaseActivity {

	@Inject Device device;
	@Inject RecentSearchesAdapter recentSearchesAdapter;
	@Inject Provider<JobsDbAdapter> jobsDbAdapterProvider;
    @Inject Provider<FetchRecentSearchesTask> fetchRecentSearchesTaskProvider;
    @Inject ApiRequestManager requestManager;
    @Inject StringHelper stringHelper;

    /**
     * Screen name sent to analytics on every resume.
     */
    private static final String ANALYTICS_CATEGORY = "recent-searches";

    @InjectView(R.id.recent_searches_listview) ListView recentSearchesListView;
    @InjectView(R.id.total_recent_searches_text) TextView totalRecentSearchesText;

    /**
     * Created in onCreate and shown in onResume; it is dismissed only in onFetchedRecentSearches.
     */
    private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_recent_searches);

        setActionBarTitle(R.string.title_bar_recent_search);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_dialog_jobs));

        recentSearchesListView.setAdapter(recentSearchesAdapter);

        // Registering the list makes a long press on a row open the menu built in
        // onCreateContextMenu.
        registerForContextMenu(recentSearchesListView);
	}

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo
            menuInfo) {
        // Only the recent-searches list gets the delete menu; for any other view the menu is left
        // untouched.
        if (v.getId() == R.id.recent_searches_listview) {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.recent_searches_item_selected, menu);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        switch(item.getItemId()) {
            case R.id.menu_item_delete:
                // For list rows the menu info carries the pressed row's position, which is used
                // directly as the adapter index.
                AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
                        .getMenuInfo();

                removeSearch(info.position);

                break;
        }

        // Returns true for every item, so the selection counts as handled even for ids other than
        // delete.
        return true;
    }

    @OnItemClick(R.id.recent_searches_listview)
    void onRecentSearchClick(int position){
        // Without a connection the tap does nothing.
        if (device.hasInternetConnection()) {
            Search recentSearch = recentSearchesAdapter.getItem(position);
            Intent intent = new Intent(this, ResultsActivity.class);
            Bundle arguments = new Bundle();
            // ResultsActivity runs a JobsQuery given under "query".
            JobsQuery query = new JobsQuery();
            query.setWhat(recentSearch.getWhat());
            query.setWhere(recentSearch.getWhere());
            // The suggester is passed as its enum ordinal, and the country comes from the
            // "country" entry of the stored query map.
            query.setSuggester(recentSearch.getSuggester().ordinal());
            query.setCountry(recentSearch.getQuery().get("country"));
            arguments.putSerializable("query", query);
            intent.putExtras(arguments);
            startActivity(intent);
        }
    }

    @Subscribe
    public void onFetchedRecentSearches(FetchRecentSearchesTask.FetchedRecentSearches event) {
        progressDialog.dismiss();

        List<Search> recentSearches = event.recentSearches;

        updateTotalRecentSearchesTitle(recentSearches.size());

        // Each fetch replaces the whole list instead of merging it with earlier results.
        recentSearchesAdapter.updateSearches(recentSearches);
    }

    @Override
    public void onResume() {
        super.onResume();

        analytics.sendView(ANALYTICS_CATEGORY);

        // The dialog stays up until the fetched-searches event arrives.
        progressDialog.show();

        // Takes a task from the provider on each resume and runs it. The results come back through
        // the FetchedRecentSearches event, not as a return value.
        fetchRecentSearchesTaskProvider.get().execute();
    }

    @Override
    protected void onPause() {
        super.onPause();

        jobsDbAdapterProvider.get().close();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    private void updateTotalRecentSearchesTitle(int totalSearches){
        // StringHelper formats the plural resource with the count, so the header wording follows
        // how many searches there are.
        String titlePluralFormatted = stringHelper.getFormattedString(totalSearches,
                R.plurals.title_list_recent_searches);
        totalRecentSearchesText.setText(titlePluralFormatted);
    }

    private void removeSearch(int position) {

        Search search = recentSearchesAdapter.getItem(position);

        // The device is identified by its Android secure ID, which the request sends together with
        // the search id.
        final String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure
                .ANDROID_ID);

        // The local removal below goes ahead without depending on this request's outcome.
        requestManager.recent()
                .deviceId(deviceId)
                .recentSearchId(search.getSearchId())
                .callbackResponse(new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {

                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                })
                .deleteRecentSearch();

        // The database row is matched by the search's date-time. It must be read before the
        // adapter removal below, because afterwards the same position holds the next search.
        jobsDbAdapterProvider.get().removeRecentSearch(recentSearchesAdapter.getItem
                (position).getDateTime());

        recentSearchesAdapter.removeSearch(position);

        // When the last search is removed the screen closes instead of showing an empty list.
        // Otherwise the header count is refreshed.
        if(recentSearchesAdapter.getCount() == 0) {
            finish();
        } else {
            updateTotalRecentSearchesTitle(recentSearchesAdapter.getCount());
        }
    }
}
