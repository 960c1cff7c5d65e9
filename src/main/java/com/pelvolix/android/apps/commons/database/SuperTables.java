/*
 * Holds the names of the tables shared by the app's verticals, plus the statements a database
 * helper calls to create, drop and alter them. Creates use IF NOT EXISTS and drops use IF EXISTS,
 * so running them again does no harm. The ALTER helper has no such guard and fails if the columns
 * already exist. contacted and discards are keyed by ad_id, photos by ad_id and position, and
 * scheduled pushes by timestamp; push_notifications has no key.
 */
package com.pelvolix.android.apps.commons.database;

import android.database.sqlite.SQLiteDatabase;

/** Tables every vertical shares: photos, contacted, discards, push notifications, scheduled pushes. */
public class SuperTables {

    public static final String TABLE_PHOTOS = "photos";
    public static final String TABLE_CONTACTED = "contacted";
    public static final String TABLE_DISCARDS = "discards";
    public static final String TABLE_PUSH_NOTIFICATIONS = "push_notifications";
    public static final String TABLE_PUSH_SCHEDULED = "push_scheduled";
    /**
     * Created by SearchesDbAdapter.setNotificationTimes, not by a helper here, but dropped
     * together with the push tables.
     */
    public static final String TABLE_NOTIFICATION_TIMES = "notification_times";

    /** Columns of a favourites table. */
    public interface FavoriteColumns {
        String ID = "id";
    }

    /** Columns of a searches table. */
    public interface SearchesNewColumns {
        String NEW_ADS = "new_ads";
        String IS_REMOVED = "is_removed";
    }

    protected static void addPhotosAndContactedTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_PHOTOS
                + " (ad_id TEXT, url TEXT, position INTEGER, PRIMARY KEY (ad_id, position));");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONTACTED
                + " (ad_id TEXT PRIMARY KEY, date_stamp TEXT);");
    }

    protected static void delPhotosAndContactedTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PHOTOS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTED);
    }

    protected static void addDiscardsTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_DISCARDS
                + " (ad_id TEXT PRIMARY KEY, date_stamp TEXT);");
    }

    protected static void delDiscardsTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DISCARDS);
    }

    /** Created with its query column, which older installs get through an ALTER. */
    protected static void addPushNotificationsTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_PUSH_NOTIFICATIONS
                + " (notification_id TEXT, app_id TEXT, date_stamp TEXT, title TEXT, message TEXT,"
                + " search_id INTEGER, timestamp TEXT, query TEXT);");
    }

    protected static void delPushNotificationsTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PUSH_NOTIFICATIONS);
        // The scheduled pushes and notification times are dropped along with the received pushes,
        // so a rebuild needs addPushNotificationsTable and addPushScheduledTable.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PUSH_SCHEDULED);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION_TIMES);
    }

    /** Pushes held back: for an hour of the day, or until the screen wakes up. */
    protected static void addPushScheduledTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_PUSH_SCHEDULED
                + " (timestamp TEXT PRIMARY KEY, hour INTEGER, wake_up NUMERIC, data TEXT);");
    }

    protected static void alterSearchesNewTableAddNewsAndRemoved(SQLiteDatabase db) {
        // Both columns are added with no default, so existing rows get NULL, which findAllSearches
        // treats as not removed.
        db.execSQL("ALTER TABLE searches ADD COLUMN " + SearchesNewColumns.NEW_ADS + " INTEGER");
        db.execSQL("ALTER TABLE searches ADD COLUMN " + SearchesNewColumns.IS_REMOVED + " NUMERIC");
    }
}
