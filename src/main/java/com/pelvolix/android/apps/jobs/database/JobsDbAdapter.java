/*
 * Acts as the single entry point to the jobs database. Each DbAdapter method opens a database
 * through the helper, keeps the handle in the shared db field, and passes it to one of the six
 * table adapters built in init. Favourite lists are filtered by the country_code preference. The
 * update, add and remove search methods, setNotificationTimes and the recent-search deletes post a
 * SearchesDbChangeEvent on the Otto bus after writing. Further methods convert stored searches to
 * entities.Search, toggle favourites, and join favourites with visited ads. After close, the next
 * open call reopens the database.
 */
package com.pelvolix.android.apps.jobs.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.database.ContactedDbAdapter;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.database.DiscardsDbAdapter;
import com.pelvolix.android.apps.commons.database.PushNotificationsDbAdapter;
import com.pelvolix.android.apps.commons.database.SearchesDbAdapter;
import com.pelvolix.android.apps.commons.database.SearchesDbChangeEvent;
import com.pelvolix.android.apps.commons.database.VisitedDbAdapter;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class JobsDbAdapter implements DbAdapter<JobsAd, JobsQuery> {

    /**
     * Each method asks this helper for a database handle.
     */
    private JobsDatabaseHelper databaseHelper;
    private Gson gson;
    private DateFormatter dateFormatter;
    private Preferences preferences;
    private Bus bus;
    /**
     * Used only to build the push-notifications adapter.
     */
    private final String appId;

    private JobsFavoritesDbAdapter favoritesAdapter;
    private ContactedDbAdapter contactedAdapter;
    private DiscardsDbAdapter discardsAdapter;
    private PushNotificationsDbAdapter pushNotificationsAdapter;
    private VisitedDbAdapter visitedAdapter;
    private SearchesDbAdapter<JobsQuery> searchesAdapter;

    /**
     * Set by openWritableDatabase or openReadableDatabase. Each public method sets it again before
     * using it.
     */
    private SQLiteDatabase db;

    @Inject
    public JobsDbAdapter(JobsDatabaseHelper databaseHelper,
                         Gson gson,
                         DateFormatter dateFormatter,
                         Preferences preferences,
                         CrashTracker crashTracker,
                         Bus bus,
                         String appId) {
        this.databaseHelper = databaseHelper;
        this.gson = gson;
        this.dateFormatter = dateFormatter;
        this.preferences = preferences;
        this.bus = bus;
        this.appId = appId;
        // init reads dateFormatter, appId and gson, so those fields must be assigned before it
        // runs.
        init(crashTracker);
    }

    private void init(CrashTracker crashTracker) {
        favoritesAdapter = new JobsFavoritesDbAdapter();
        contactedAdapter = new ContactedDbAdapter();
        discardsAdapter = new DiscardsDbAdapter();
        // Visited and searches use jobs-specific adapters; contacted, discards and push
        // notifications use the common ones.
        visitedAdapter = new JobsVisitedDbAdapter(dateFormatter);
        pushNotificationsAdapter = new PushNotificationsDbAdapter(appId);
        searchesAdapter = new JobsSearchesDbAdapter(gson, dateFormatter, crashTracker);
    }

    private JobsDbAdapter openWritableDatabase() {
        // SQLiteOpenHelper returns its open database on later calls, so opening once per method
        // does not reconnect each time.
        db = databaseHelper.getWritableDatabase();
        return this;
    }

    private JobsDbAdapter openReadableDatabase() {
        db = databaseHelper.getReadableDatabase();
        return this;
    }

    @Override
    public void close() {
        if (databaseHelper != null) {
            // Closes the helper's database; the next open call opens it again.
            databaseHelper.close();
        }
    }

    @Override
    public void createOrUpdateFavorite(JobsAd item) {
        openWritableDatabase();
        favoritesAdapter.createOrUpdateFavorite(db, item);
    }

    @Override
    public void removeFavorite(final String itemId) {
        openWritableDatabase();
        favoritesAdapter.removeFavorite(db, itemId);
    }

    @Override
    public List<JobsAd> findNotRemovedFavoritesAds(final String[] adIds) {
        openReadableDatabase();
        return favoritesAdapter.findNotRemoved(db, adIds);
    }

    @Override
    public List<JobsAd> findNotExpiredFavoriteAds() {
        openReadableDatabase();
        // country_code is read on every call, so a change of country applies at once.
        return favoritesAdapter.findNotExpiredForCountry(db, preferences.getString("country_code"));
    }

    @Override
    public boolean isFavorite(String itemId) {
        openReadableDatabase();
        return favoritesAdapter.isFavorite(db, itemId);
    }

    @Override
    public List<JobsAd> findNotRemovedFavoriteAds() {
        openReadableDatabase();
        return favoritesAdapter.findNotRemovedForCountry(db, preferences.getString("country_code"));
    }

    @Override
    public JobsAd findLastFavorite() {
        openReadableDatabase();
        return favoritesAdapter.findLastFavoriteForCountry(db, preferences.getString("country_code"));
    }

    @Override
    public boolean isContacted(String adId) {
        openReadableDatabase();
        return contactedAdapter.isContacted(db, adId);
    }

    @Override
    public void addContacted(String adId) {
        openWritableDatabase();
        // Contacted and discarded ads are stored with today's date, as formatted by dateFormatter.
        contactedAdapter.addContacted(db, adId, dateFormatter.formatToday());
    }

    @Override
    public boolean isVisited(String itemId) {
        openReadableDatabase();
        return visitedAdapter.isVisited(db, itemId);
    }

    @Override
    public void addVisited(String itemId) {
        openWritableDatabase();
        visitedAdapter.addVisited(db, itemId);
    }

    @Override
    public List<String> findVisited(String[] ids) {
        openWritableDatabase();
        return visitedAdapter.findVisited(db, ids);
    }

    @Override
    public String findLastVisited() {
        openReadableDatabase();
        return visitedAdapter.findLastVisited(db);
    }

    @Override
    public void addDiscard(String adId) {
        openWritableDatabase();
        discardsAdapter.addDiscard(db, adId, dateFormatter.formatToday());
    }

    @Override
    public void removeDiscard(String discardId) {
        openWritableDatabase();
        discardsAdapter.removeDiscard(db, discardId);
    }

    @Override
    public Cursor findDiscarded(String[] ids) {
        openReadableDatabase();
        return discardsAdapter.fetchDiscards(db, ids);
    }

    @Override
    public void addPushNotification(PushNotificationData notification) {
        openReadableDatabase();
        pushNotificationsAdapter.addPushNotification(db, notification, dateFormatter.formatToday());
    }

    @Override
    public List<String> findPushNotifications() {
        openReadableDatabase();
        return pushNotificationsAdapter.fetchPushNotifications(db);
    }

    @Override
    public void addSchedulePushNotification(PushNotificationData notification, long hour) {
        openWritableDatabase();
        pushNotificationsAdapter.addScheduled(db, notification, hour);
    }

    @Override
    public void addWakeUpPushNotification(PushNotificationData data) {
        openWritableDatabase();
        pushNotificationsAdapter.addWakeUpPushNotification(db, data);
    }

    @Override
    public void deleteDeferredPushNotification(String timestamp) {
        openWritableDatabase();
        pushNotificationsAdapter.deleteDeferredPushNotification(db, timestamp);
    }

    @Override
    public List<PushNotificationData> findWakeupPushNotification() {
        openReadableDatabase();
        return pushNotificationsAdapter.findWakeupPushNotification(db);
    }

    @Override
    public List<PushNotificationData> findSchedulePushesByTimestamp(long ts) {
        openReadableDatabase();
        return pushNotificationsAdapter.findSchedulePushesByHour(db, ts);
    }

    @Override
    public void updateSearches(List<Search<JobsQuery>> searches) {
        openWritableDatabase();
        searchesAdapter.updateSearches(db, searches);
        // The event is posted only after the write returns, so a write that throws posts nothing.
        bus.post(new SearchesDbChangeEvent());
    }

    @Override
    public void addSearch(Search<JobsQuery> search) {
        openWritableDatabase();
        searchesAdapter.addSearch(db, search);
        bus.post(new SearchesDbChangeEvent());
    }

    @Override
    public List<Search<JobsQuery>> findSearches() {
        openReadableDatabase();
        return searchesAdapter.findAllSearches(db);
    }

    @Override
    public Search<JobsQuery> findSearch(int id) {
        openReadableDatabase();
        return searchesAdapter.findSearch(db, id);
    }

    @Override
    public List<Search<JobsQuery>> findSearchesAnyState() {
        openReadableDatabase();
        return searchesAdapter.findSearchesAnyState(db);
    }

    @Override
    public void removeSearch(int id) {
        openWritableDatabase();
        searchesAdapter.removeSearch(db, id);
        bus.post(new SearchesDbChangeEvent());
    }

    @Override
    public void deleteSearch(int id) {
        openWritableDatabase();
        // Unlike removeSearch, this posts no change event. updateSearch below posts none either.
        searchesAdapter.deleteSearch(db, id);
    }

    @Override
    public boolean isRemovedSearch(int searchId) {
        openReadableDatabase();
        return searchesAdapter.isRemovedSearch(db, searchId);
    }

    @Override
    public void updateSearch(Search<JobsQuery> search) {
        openWritableDatabase();
        searchesAdapter.updateSearch(db, search);
    }

    @Override
    public void setNotificationTimes(int hour1, int hour2, int hour3) {
        openWritableDatabase();
        // The three hours are handed to searchesAdapter in the order given.
        searchesAdapter.setNotificationTimes(db, hour1, hour2, hour3);
        bus.post(new SearchesDbChangeEvent());
    }

    /** Stored searches in the old recent-search form, newest first. */
    public List<com.pelvolix.android.apps.jobs.entities.Search> findRecentSearches() {
        openReadableDatabase();
        List<com.pelvolix.android.apps.jobs.entities.Search> recent = new ArrayList<>();
        // One item per stored search, in the order findAllSearches returns them.
        for (Search<JobsQuery> search : searchesAdapter.findAllSearches(db)) {
            com.pelvolix.android.apps.jobs.entities.Search item = new com.pelvolix.android.apps.jobs.entities.Search();
            item.setSearchId(search.getSearchMetadata().getSearchId());
            item.setDateTime(search.getSearchMetadata().getDatetime());
            item.setWhat(search.getQuery().getWhat());
            item.setWhere(search.getQuery().getWhere());
            // The new HashMap gives each item its own map.
            item.setQuery(new HashMap<>(search.getQuery().asMap(gson)));
            item.setPushNotificationActivated(search.getSearchMetadata().isActive());
            recent.add(item);
        }
        return recent;
    }

    /** Deletes the stored search of that date-time. */
    public void removeRecentSearch(String dateTime) {
        openWritableDatabase();
        // This goes straight to the searches table and skips searchesAdapter. The event is posted
        // even when no row matches.
        db.delete("searches", "datetime=?", new String[]{dateTime});
        bus.post(new SearchesDbChangeEvent());
    }

    /** Deletes every stored search. */
    public void removeRecentSearches() {
        openWritableDatabase();
        // A null where clause deletes every row in the table.
        db.delete("searches", null, null);
        bus.post(new SearchesDbChangeEvent());
    }

    /** Stores the server's recent searches (search_id, what, where, active, date_time, query). */
    public void addRecentSearches(List<Map<String, Object>> recentSearches) {
        List<Search<JobsQuery>> searches = new ArrayList<>();
        for (Map<String, Object> item : recentSearches) {
            searches.add(SearchesController.toSearch(gson, item));
        }
        // One change event covers the whole list. An empty list still calls updateSearches.
        updateSearches(searches);
    }

    /**
     * Stores the ad as favourite, or removes it if it was one. Returns the new state.
     */
    public boolean toggleFavorite(JobsAd jobsAd) {
        // Example: an ad already stored is removed and marked false. Any other ad is marked true
        // before createOrUpdateFavorite, so the object passed to it already carries the flag.
        if (isFavorite(jobsAd.getId())) {
            removeFavorite(jobsAd.getId());
            jobsAd.setFavorite(false);
            return false;
        }
        jobsAd.setFavorite(true);
        createOrUpdateFavorite(jobsAd);
        return true;
    }

    /**
     * One row per given ad that is favourite or visited: column id is the favourite's id (null if
     * not favourite), job_ad_id the visited id (null if not visited).
     */
    public Cursor getFavoriteVisitedAds(String[] ids) {
        openReadableDatabase();
        // One placeholder per id: three ids give "?,?,?".
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            marks.append(i == 0 ? "?" : ",?");
        }
        // The ids fill both IN lists, so args holds them twice: ids [a, b] give [a, b, a, b].
        String[] args = new String[ids.length * 2];
        System.arraycopy(ids, 0, args, 0, ids.length);
        System.arraycopy(ids, 0, args, ids.length, ids.length);
        // The first part returns the given ids that are favourites, each with its visited id or
        // null. The second adds given ids that are visited but not favourites, with a null id.
        // Example: a favourite and visited, b only visited, c neither gives rows (a, a) and (null,
        // b).
        return db.rawQuery("SELECT f.id AS id, v.job_ad_id AS job_ad_id FROM favorites f"
                + " LEFT JOIN visited v ON v.job_ad_id = f.id WHERE f.id IN (" + marks + ")"
                + " UNION ALL SELECT NULL AS id, v.job_ad_id AS job_ad_id FROM visited v"
                + " WHERE v.job_ad_id IN (" + marks + ")"
                + " AND v.job_ad_id NOT IN (SELECT id FROM favorites)", args);
    }
}
