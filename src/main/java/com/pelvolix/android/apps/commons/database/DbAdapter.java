/*
 * Declares the whole local-storage contract the app uses, generic over the vertical's ad and query
 * types. Unlike the table adapters in this package, its methods take no SQLiteDatabase and no date
 * stamp, so whatever implements it must supply both itself.
 */
package com.pelvolix.android.apps.commons.database;

import android.database.Cursor;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;

import java.util.List;

/** The app's local data: favourites, visited, contacted, discarded ads, pushes and searches. */
public interface DbAdapter<A extends Ad, Q extends Query> {

    void close();

    void createOrUpdateFavorite(A item);

    void removeFavorite(String itemId);

    /**
     * Differs from findNotRemovedFavoriteAds only by one letter and by taking the ids to look
     * among.
     */
    List<A> findNotRemovedFavoritesAds(String[] adIds);

    List<A> findNotExpiredFavoriteAds();

    boolean isFavorite(String itemId);

    List<A> findNotRemovedFavoriteAds();

    A findLastFavorite();

    boolean isContacted(String adId);

    void addContacted(String adId);

    boolean isVisited(String itemId);

    void addVisited(String itemId);

    List<String> findVisited(String[] ids);

    String findLastVisited();

    void addDiscard(String adId);

    void removeDiscard(String discardId);

    /**
     * Returns a raw Cursor rather than a list, so the caller must close it.
     */
    Cursor findDiscarded(String[] ids);

    void addPushNotification(PushNotificationData notification);

    List<String> findPushNotifications();

    void addSchedulePushNotification(PushNotificationData notification, long hour);

    void addWakeUpPushNotification(PushNotificationData data);

    void deleteDeferredPushNotification(String timestamp);

    List<PushNotificationData> findWakeupPushNotification();

    List<PushNotificationData> findSchedulePushesByTimestamp(long ts);

    void updateSearches(List<Search<Q>> searches);

    void addSearch(Search<Q> search);

    /**
     * SearchesDbAdapter has a matching pair of reads: findAllSearches skips searches flagged
     * removed, while findSearchesAnyState returns every row.
     */
    List<Search<Q>> findSearches();

    Search<Q> findSearch(int id);

    List<Search<Q>> findSearchesAnyState();

    /**
     * SearchesDbAdapter implements these two names differently: removeSearch only sets
     * is_removed=1 and keeps the row, while deleteSearch drops it.
     */
    void removeSearch(int id);

    void deleteSearch(int id);

    boolean isRemovedSearch(int searchId);

    void updateSearch(Search<Q> search);

    /**
     * Takes exactly three hours; SearchesDbAdapter stores them at positions 0, 1 and 2.
     */
    void setNotificationTimes(int hour1, int hour2, int hour3);
}
