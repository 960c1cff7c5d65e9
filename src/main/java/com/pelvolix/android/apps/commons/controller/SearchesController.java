/*
 * Joins the device's local searches with the server's list of recent searches. Server calls go
 * through the builder from requestManager.recent(), and local writes go through the same database
 * adapter the parent repository reads. loadRemoteSearches turns each server item into a Search
 * with toSearch, writes the list locally, then answers the stored list. removeSearch changes the
 * local table before the request; setPushEnabled changes it only after the server succeeds.
 */
package com.pelvolix.android.apps.commons.controller;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.SearchMetadata;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The device's searches: the local ones, and the server's list of recent searches (with their
 * push state and new-ads count), which loadRemoteSearches copies into the local table.
 */
public class SearchesController extends SearchesRepository {

    private final ApiRequestManager requestManager;
    private final JobsDbAdapter dbAdapter;
    private final Gson gson;

    @Inject
    public SearchesController(ApiRequestManager requestManager, JobsDbAdapter dbAdapter, Gson gson) {
        // Gives the parent the same adapter and Gson, so the reads inherited from it see what this
        // class writes.
        super(dbAdapter, gson);
        this.requestManager = requestManager;
        this.dbAdapter = dbAdapter;
        this.gson = gson;
    }

    /** The newest stored search (null when there is none). */
    public void getLastStoredSearch(Callback<Search<JobsQuery>, Throwable> callback) {
        // Errors thrown while reading the table reach the callback's fail instead of the caller.
        try {
            List<Search<JobsQuery>> searches = getStoredSearches();
            // The list is sorted newest first, so index 0 is the newest; an empty table answers
            // null through success, not fail.
            callback.success(searches.isEmpty() ? null : searches.get(0));
        } catch (RuntimeException e) {
            callback.fail(e);
        }
    }

    /** Stored searches that are not removed, newest first. */
    public List<Search<JobsQuery>> getStoredSearches() {
        return getSearches();
    }

    /**
     * Asks the server for the device's recent searches, stores them locally and answers the
     * stored list. When the server fails the stored list is answered as it is.
     */
    public void loadRemoteSearches(final Callback<List<Search<JobsQuery>>, Throwable> callback) {
        // The callback is set on the builder before recentSearches() sends the request.
        requestManager.recent()
                .callbackList(new retrofit.Callback<List<Map<String, Object>>>() {
                    @Override
                    public void success(List<Map<String, Object>> list, Response response) {
                        List<Search<JobsQuery>> searches = new ArrayList<>();
                        for (Map<String, Object> item : list) {
                            searches.add(toSearch(gson, item));
                        }
                        // The server's list is written before the table is read back, so the
                        // answer comes from the table, not straight from the server.
                        dbAdapter.updateSearches(searches);
                        callback.success(getStoredSearches());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A server failure is not reported as a failure: the caller gets the local
                        // list through success.
                        callback.success(getStoredSearches());
                    }
                })
                .recentSearches();
    }

    /** Removes a search on the server and locally. */
    public void removeSearch(final Search<JobsQuery> search, final Callback<Void, Throwable> callback) {
        final int id = search.getSearchMetadata().getSearchId();
        // The local removal happens before the request, so the search leaves the stored list at
        // once; the row is deleted only once the server agrees.
        dbAdapter.removeSearch(id);
        requestManager.recent()
                .recentSearchId(id)
                .callbackResponse(new retrofit.Callback<Response>() {
                    @Override public void success(Response result, Response response) {
                        dbAdapter.deleteSearch(id);
                        if (callback != null) {
                            callback.success(null);
                        }
                    }

                    @Override public void failure(RetrofitError error) {
                        if (callback != null) {
                            callback.fail(error);
                        }
                    }
                })
                .deleteRecentSearch();
    }

    /** Switches the push alert of a search on the server, then locally. */
    public void setPushEnabled(final Search<JobsQuery> search, final boolean active,
            final Callback<Search<JobsQuery>, Throwable> callback) {
        // Nothing local changes until the server succeeds, so on failure both the object and its
        // row keep the old state.
        requestManager.recent()
                .recentSearchId(search.getSearchMetadata().getSearchId())
                .active(active)
                .callbackResponse(new retrofit.Callback<Response>() {
                    @Override public void success(Response result, Response response) {
                        // The flag is kept equal in the metadata and the query before the row is
                        // saved.
                        search.getSearchMetadata().setActive(active);
                        search.getQuery().setIsPushEnabled(active);
                        dbAdapter.updateSearch(search);
                        if (callback != null) {
                            callback.success(search);
                        }
                    }

                    @Override public void failure(RetrofitError error) {
                        if (callback != null) {
                            callback.fail(error);
                        }
                    }
                })
                .updateRecentSearch();
    }

    /** One server recent search (search_id, what, where, active, date_time, new_ads, query). */
    public static Search<JobsQuery> toSearch(Gson gson, Map<String, Object> item) {
        Object queryJson = item.get("query");
        JobsQuery query = queryJson != null
                ? gson.fromJson(gson.toJsonTree(queryJson), JobsQuery.class) : new JobsQuery();
        // Gson reads JSON numbers in an Object map as Double, so 42.0 becomes 42; a missing
        // search_id throws a NullPointerException.
        int id = ((Number) item.get("search_id")).intValue();
        // Only a Boolean true counts; a missing value or the string "true" gives false.
        boolean active = Boolean.TRUE.equals(item.get("active"));
        // The top-level what and where replace any values in the nested query.
        query.setWhat((String) item.get("what"));
        query.setWhere((String) item.get("where"));
        query.setQueryId(id);
        query.setIsPushEnabled(active);
        // A missing or non-numeric new_ads leaves the count the query already holds.
        if (item.get("new_ads") instanceof Number) {
            query.setNewAdsCount(((Number) item.get("new_ads")).intValue());
        }
        // The query and the metadata carry the same id.
        SearchMetadata metadata = new SearchMetadata(id);
        metadata.setActive(active);
        metadata.setDatetime((String) item.get("date_time"));
        metadata.setName((String) item.get("name"));
        return new Search<>(query, metadata);
    }
}
