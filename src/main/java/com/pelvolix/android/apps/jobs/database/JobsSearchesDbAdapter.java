/*
 * Maps saved job searches to and from rows of the searches table. Each row keeps the whole
 * JobsQuery as JSON in the query column and also copies its what and where terms into their own
 * columns. Those copies drive the duplicate lookup, and they override the JSON values when a row
 * is read back. cleanNulls normalises both terms, so null, the text "null" and an empty string are
 * all stored and matched as the same empty value.
 */
package com.pelvolix.android.apps.jobs.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.SearchMetadata;
import com.pelvolix.android.apps.commons.database.SearchesDbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

public class JobsSearchesDbAdapter extends SearchesDbAdapter<JobsQuery> {

    public JobsSearchesDbAdapter(
            Gson gson,
            DateFormatter dateFormatter,
            CrashTracker crashTracker) {
        super(gson, dateFormatter, crashTracker);
    }

    /**
     * Duplicate check by search terms: a stored row whose what and s_where equal the new search's
     * terms, both after cleanNulls, counts as the same search.
     */
    @Override
    protected String getDuplicatesWhereQuery() {
        return "what=? AND "+Tables.JobsSearchesNewColumns.WHERE+"=?";
    }

    @Override
    protected String[] getDuplicatesWhereArgs(Search<JobsQuery> search) {
        return new String[]{
                cleanNulls(search.getQuery().getWhat()),
                cleanNulls(search.getQuery().getWhere())
        };
    }

    @Override
    protected String getDuplicatesIdWhereQuery() {
        return "id=?";
    }

    /**
     * Duplicate check by id, with the int search id turned into a string for the single
     * placeholder.
     */
    @Override
    protected String[] getDuplicatesIdWhereArgs(Search<JobsQuery> search){
        return new String[] {
                Integer.valueOf(search.getSearchMetadata().getSearchId()).toString()
        };
    }

    /**
     * Columns projected for reads; is_removed is listed even though getSearchFromCursor does not
     * read it.
     */
    @Override
    protected String[] getSearchesColumns() {
        return new String[] {
                "id",
                "name",
                "datetime",
                "is_active",
                "save_mode",
                "query",
                Tables.JobsSearchesNewColumns.WHERE,
                "what",
                "new_ads",
                "is_removed",
        };
    }

    /**
     * Reads the metadata columns first, then deserialises the JSON query and overwrites its what,
     * push flag, where and id with the column values, so the columns win over the JSON. The query
     * column must hold JSON for a JobsQuery, because Gson returns null for a null string and the
     * next setter call would then fail.
     */
    @Override
    protected Search<JobsQuery> getSearchFromCursor(Cursor cursor) {
        SearchMetadata searchMetadata = new SearchMetadata(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        searchMetadata.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        searchMetadata.setDatetime(cursor.getString(cursor.getColumnIndexOrThrow("datetime")));
        searchMetadata.setActive(cursor.getInt(cursor.getColumnIndexOrThrow("is_active"))==1);
        searchMetadata.setSavedMode(cursor.getInt(cursor.getColumnIndexOrThrow("save_mode")));

        String jsonQuery = cursor.getString(cursor.getColumnIndexOrThrow("query"));
        JobsQuery jobsQuery = gson.fromJson(jsonQuery, JobsQuery.class);
        jobsQuery.setWhat(cursor.getString(cursor.getColumnIndexOrThrow("what")));
        jobsQuery.setIsPushEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("is_active"))==1);
        // A NULL s_where becomes an empty string, the same value cleanNulls writes for a missing
        // term.
        jobsQuery.setWhere(cursor.isNull(cursor.getColumnIndexOrThrow(Tables.JobsSearchesNewColumns.WHERE))==false ?
                        cursor.getString(cursor.getColumnIndexOrThrow(Tables.JobsSearchesNewColumns.WHERE)) : "");
        jobsQuery.setQueryId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));

        // When new_ads is NULL the count is not set, so the query keeps whatever value the
        // deserialised JSON gave it.
        if(cursor.isNull(cursor.getColumnIndexOrThrow("new_ads"))==false) {
            int newAds = cursor.getInt(cursor.getColumnIndexOrThrow("new_ads"));
            jobsQuery.setNewAdsCount(newAds);
        }

        return new Search<>(jobsQuery, searchMetadata);
    }

    @Override
    protected ContentValues createContentValuesSearches(Search<JobsQuery> search) {
        JobsQuery query = search.getQuery();
        SearchMetadata searchMetadata = search.getSearchMetadata();

        if(query == null || searchMetadata == null)
            throw new IllegalArgumentException("query and metadata mustn't be null");

        ContentValues initialValues = new ContentValues();
        initialValues.put("id", searchMetadata.getSearchId());
        initialValues.put("name", searchMetadata.getName());
        // A null or empty datetime is replaced with today's date from dateFormatter, so every row
        // written here gets a date.
        initialValues.put("datetime", !TextUtils.isEmpty(searchMetadata.getDatetime())
                ? searchMetadata.getDatetime()
                : dateFormatter.formatToday());
        initialValues.put("is_active", searchMetadata.isActive() ? 1 : 0);
        initialValues.put("save_mode", searchMetadata.getSaveMode());
        initialValues.put("query", gson.toJson(query));
        // Example: a where of null or "null" is stored as "", so the row matches a later search
        // with an empty where through getDuplicatesWhereArgs.
        initialValues.put(Tables.JobsSearchesNewColumns.WHERE,cleanNulls(query.getWhere()));
        initialValues.put("what", cleanNulls(query.getWhat()));
        initialValues.put("new_ads", query.getNewAdsCount());
        return initialValues;
    }

    /**
     * Example: null gives "", "null" gives "", and "Madrid" is returned unchanged.
     */
    private String cleanNulls(String value) {
        return "null".equals(value) || value == null ? "" : value;
    }
}
