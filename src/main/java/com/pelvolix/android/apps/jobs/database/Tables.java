/*
 * Holds the SQL schema of the jobs database and the static lifecycle hooks that apply it. onCreate
 * builds the favorites, visited and searches tables plus shared tables through SuperTables
 * helpers. onClean drops the favorites, visited and searches tables and several shared ones, and
 * onUpgrade brings an older database forward in version steps. The nested column interfaces supply
 * names to the CREATE statements and to the favorites, visited and searches adapters. Other
 * columns appear as bare string literals both here and in the adapters, and those must be kept in
 * step by hand.
 */
package com.pelvolix.android.apps.jobs.database;

import android.database.sqlite.SQLiteDatabase;

import com.pelvolix.android.apps.commons.database.SuperTables;

public class Tables extends SuperTables {

    // Database table
    private static final String TABLE_FAVORITES = "favorites";

    private static final String TABLE_VISITED = "visited";
    /**
     * The searches table is created and dropped through the add and del helpers at the end of this
     * class rather than directly in onCreate and onClean.
     */
    private static final String TABLE_SEARCHES_NEWS_REMOVED = "searches";

    // Database creation sql statement
    private static final String CREATE_TABLE_FAVORITES =
            "CREATE TABLE IF NOT EXISTS " + TABLE_FAVORITES + " ("
                    + "id TEXT PRIMARY KEY, "
                    + "country TEXT, "
                    + FavoriteColumns.TITLE + " TEXT, "
                    + FavoriteColumns.DESCRIPTION + " TEXT, "
                    + FavoriteColumns.DATE + " TEXT, "
                    + FavoriteColumns.URL + " TEXT, "
                    + FavoriteColumns.SOURCE + " TEXT, "
                    + FavoriteColumns.IS_SPONSORED + " NUMERIC, "
                    + FavoriteColumns.SHARE_URL_TWITTER + " TEXT, "
                    + FavoriteColumns.SHARE_URL_GOOGLE_PLUS + " TEXT, "
                    + FavoriteColumns.SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION + " TEXT, "
                    + FavoriteColumns.SHARE_URL_MAIL + " TEXT, "
                    + FavoriteColumns.SHARE_URL_FAVORITES + " TEXT, "
                    + FavoriteColumns.SHARE_URL_ADPAGE + " TEXT, "
                    + FavoriteColumns.CITY + " TEXT, "
                    + FavoriteColumns.REGION + " TEXT, "
                    + FavoriteColumns.CITY_AREA + " TEXT, "
                    + FavoriteColumns.POSTCODE + " TEXT, "
                    + FavoriteColumns.COMPANY + " TEXT, "
                    + FavoriteColumns.REQUIREMENTS + " TEXT, "
                    + FavoriteColumns.CATEGORY + " TEXT, "
                    + FavoriteColumns.LATITUDE + " REAL, "
                    + FavoriteColumns.LONGITUDE + " REAL, "
                    + FavoriteColumns.EXPERIENCE + " TEXT, "
                    + FavoriteColumns.TOURISTIC_ZONE + " TEXT, "
                    + FavoriteColumns.SALARY + " TEXT, "
                    + FavoriteColumns.CONTRACT + " TEXT, "
                    + "date_stamp TEXT, "
                    + "phone TEXT, "
                    + "adpage NUMERIC, "
                    + "is_expired NUMERIC, "
                    + "is_removed NUMERIC, "
                    + FavoriteColumns.WORKING_HOURS + " TEXT, "
                    + FavoriteColumns.VACANCY_NUMBER + " INTEGER "
                    + ");";

    /**
     * One row per visited job ad, keyed by the job id, so the same job cannot be stored twice.
     */
    private static final String CREATE_TABLE_VISITED =
            "CREATE TABLE IF NOT EXISTS " + TABLE_VISITED + " ("
                    + VisitedColumns.JOB_ID + " TEXT PRIMARY KEY, "
                    + VisitedColumns.DATE_STAMP + " TEXT"
                    + ");";


    /**
     * In SQLite an INTEGER PRIMARY KEY column becomes an alias for the rowid, so a search id is
     * also the row's rowid.
     */
    private static final String CREATE_TABLE_SEARCHES_NEWS_REMOVED =
            "CREATE TABLE IF NOT EXISTS " + TABLE_SEARCHES_NEWS_REMOVED + " ("
                    + "id INTEGER PRIMARY KEY, "
                    + "name TEXT, "
                    + "datetime TEXT, "
                    + "is_active NUMERIC, "
                    + "save_mode INTEGER, "
                    + "query TEXT, "
                    + JobsSearchesNewColumns.WHERE + " TEXT, "
                    + "what TEXT,"
                    + "new_ads INTEGER,"
                    + "is_removed NUMERIC"
                    + ");";

    /**
     * IF EXISTS lets these drops run without error on a database where the table was never
     * created.
     */
    private static final String DROP_TABLE_FAVORITES = "DROP TABLE IF EXISTS " + TABLE_FAVORITES;
    private static final String DROP_TABLE_VISITED = "DROP TABLE IF EXISTS " + TABLE_VISITED;
    private static final String DROP_TABLE_SEARCHES_NEWS_REMOVED = "DROP TABLE IF EXISTS " + TABLE_SEARCHES_NEWS_REMOVED;

    /**
     * Column names for the favorites table, shared by the CREATE statement and
     * JobsFavoritesDbAdapter; id, country, date_stamp, phone, adpage, is_expired and is_removed
     * are written as literals instead.
     */
    public interface FavoriteColumns extends SuperTables.FavoriteColumns {
        static final String IS_SPONSORED = "is_sponsored";

        static final String SHARE_URL_TWITTER = "share_url_twitter";
        static final String SHARE_URL_GOOGLE_PLUS = "share_url_google_plus";
        static final String SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION = "share_url_google_plus_call_to_action";
        static final String SHARE_URL_MAIL = "share_url_mail";
        static final String SHARE_URL_FAVORITES = "share_url_favorites";
        static final String SHARE_URL_ADPAGE = "share_url_ad_page";

        static final String SOURCE = "source";
        static final String URL = "url";
        static final String CITY = "city";
        static final String REGION = "region";
        static final String CITY_AREA = "city_area";
        static final String POSTCODE = "postcode";
        static final String COMPANY = "company";
        static final String REQUIREMENTS = "requirements";
        static final String CATEGORY = "category";

        static final String LATITUDE = "latitude";
        static final String LONGITUDE = "longitude";
        static final String TITLE = "title";
        static final String DESCRIPTION = "description";
        static final String EXPERIENCE = "experience";
        static final String TOURISTIC_ZONE = "touristicZone";
        static final String SALARY = "salary";
        static final String CONTRACT = "contract";

        static final String WORKING_HOURS = "working_hours";
        static final String VACANCY_NUMBER = "vacancy_number";

        static final String DATE = "date";
    }

    public interface VisitedColumns {
        static final String JOB_ID = "job_ad_id";
        static final String DATE_STAMP = "date_stamp";
    }

    /**
     * Adds the name of the where-term column, s_where, to the shared searches column names;
     * JobsSearchesDbAdapter uses it for reads, for writes and in the duplicate query.
     */
    public interface JobsSearchesNewColumns extends SuperTables.SearchesNewColumns{
        static final String WHERE = "s_where";
    }

    /**
     * Drops this app's favorites and visited tables, then the shared tables through SuperTables
     * helpers, and finally the searches table; nothing is recreated here.
     */
    public static void onClean(SQLiteDatabase db) {
        db.execSQL(DROP_TABLE_FAVORITES);
        db.execSQL(DROP_TABLE_VISITED);

        delPhotosAndContactedTables(db);
        delDiscardsTable(db);
        delPushNotificationsTable(db);
        delHomesSearchesWithNewsAndRemoveSync(db);
    }

    /**
     * The CREATE statements in this class use IF NOT EXISTS, so running them on a database that
     * already has these tables leaves the tables and their rows as they are.
     */
    public static void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_FAVORITES);
        db.execSQL(CREATE_TABLE_VISITED);

        addPhotosAndContactedTables(db);
        addDiscardsTable(db);
        addPushNotificationsTable(db);
        addHomesSearchesWithNewsAndRemoveSync(db);
        addPushScheduledTable(db);
    }

    /**
     * The steps are cumulative: each block runs when the old version is at or below its number.
     * Example: from 15 to 18 the searches alter is skipped, the push scheduled table is added and
     * the query column is added; from 14 all three steps run; from 18 none run. Nothing runs when
     * oldVersion is not below currentVersion.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int currentVersion) {

        if( oldVersion < currentVersion){
            if (oldVersion <= 14) {
                alterSearchesNewTableAddNewsAndRemoved(db);
            }
            if (oldVersion <= 15) {
                addPushScheduledTable(db);
            }
            if(oldVersion <= 17){
                alterPushNotificationsTableAddQueries(db);
            }
        }
    }

    private static void alterPushNotificationsTableAddQueries(SQLiteDatabase db) {
        // SQLite accepts a column added without a declared type. Adding the same column a second
        // time fails with a duplicate column error, and this statement is reached only through the
        // oldVersion <= 17 branch of onUpgrade.
        db.execSQL("ALTER TABLE push_notifications ADD COLUMN query");
    }


    /**
     * Creates the searches table defined above; onCreate calls it after the shared tables.
     */
    protected static void addHomesSearchesWithNewsAndRemoveSync(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SEARCHES_NEWS_REMOVED);
    }

    /**
     * Drops the searches table; onClean calls it last.
     */
    protected static void delHomesSearchesWithNewsAndRemoveSync(SQLiteDatabase db) {
        db.execSQL(DROP_TABLE_SEARCHES_NEWS_REMOVED);
    }
}
