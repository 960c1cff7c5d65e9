package com.pelvolix.android.apps.commons.controller;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.SearchMetadata;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/** The searches the user ran, kept in the local searches table, newest first. */
public class SearchesRepository {

    private final JobsDbAdapter dbAdapter;
    private final Gson gson;

    @Inject
    public SearchesRepository(JobsDbAdapter dbAdapter, Gson gson) {
        this.dbAdapter = dbAdapter;
        this.gson = gson;
    }

    /**
     * Stores a search as the newest recent search. A search with the same what and where (or
     * the same id) replaces the stored one; a search with the server's id takes that id.
     */
    public Search<JobsQuery> addSearch(JobsQuery query) {
        JobsQuery copy = gson.fromJson(gson.toJson(query), JobsQuery.class);
        copy.setPage(null);
        int id = query.getQueryId() != null ? query.getQueryId() : nextId();
        Search<JobsQuery> search = new Search<>(copy, new SearchMetadata(id));
        search.getSearchMetadata().setActive(query.isPushEnabled());
        search.getSearchMetadata().setName(query.getName());
        if (query.getQueryId() != null) {
            dbAdapter.updateSearches(Collections.singletonList(search));
        } else {
            dbAdapter.addSearch(search);
        }
        return search;
    }

    /** Stored searches that are not removed, newest first. */
    public List<Search<JobsQuery>> getSearches() {
        List<Search<JobsQuery>> searches = new ArrayList<>(dbAdapter.findSearches());
        Collections.sort(searches, NEWEST_FIRST);
        return searches;
    }

    /** At most max of the newest searches. */
    public List<Search<JobsQuery>> getLastSearches(int max) {
        List<Search<JobsQuery>> searches = getSearches();
        return searches.size() > max ? new ArrayList<>(searches.subList(0, max)) : searches;
    }

    /** An id below every stored one and below the server's ids (from 1), until the server gives one. */
    private int nextId() {
        int min = 0;
        for (Search<JobsQuery> search : dbAdapter.findSearchesAnyState()) {
            min = Math.min(min, search.getSearchMetadata().getSearchId());
        }
        return min - 1;
    }

    /** Stored dates are "yyyy-MM-dd HH:mm:ss", so text order is date order. */
    static final Comparator<Search<JobsQuery>> NEWEST_FIRST = new Comparator<Search<JobsQuery>>() {
        @Override
        public int compare(Search<JobsQuery> a, Search<JobsQuery> b) {
            String da = a.getSearchMetadata().getDatetime();
            String db = b.getSearchMetadata().getDatetime();
            int byDate = (db == null ? "" : db).compareTo(da == null ? "" : da);
            return byDate != 0 ? byDate
                    : b.getSearchMetadata().getSearchId() - a.getSearchMetadata().getSearchId();
        }
    };
}
