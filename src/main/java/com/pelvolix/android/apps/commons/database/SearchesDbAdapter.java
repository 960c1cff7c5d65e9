/*
 * Keeps saved searches in the searches table. Subclasses supply the column mapping and two
 * duplicate rules: one matches a row holding the same search, the other a row with the same id.
 * updateSearches syncs a whole list in one transaction. addSearch merges a single search into a
 * matching row when one exists. removeSearch only flags a row, so findAllSearches skips it while
 * findSearchesAnyState still returns it. Every list read goes through one helper ordered by
 * datetime, newest first. The class also creates and fills the notification_times table.
 */
package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The searches table (id, is_removed, ...): the vertical maps its search to and from a row and
 * says which rows count as the same search. Removing marks is_removed=1 until deleteSearch.
 */
public abstract class SearchesDbAdapter<Q extends Query> {

    protected static final String TABLE = "searches";

    /**
     * Shared with subclasses for their row mapping; crashTracker receives the SQL errors that
     * addSearch catches.
     */
    protected final Gson gson;
    protected final DateFormatter dateFormatter;
    protected final CrashTracker crashTracker;

    public SearchesDbAdapter(Gson gson, DateFormatter dateFormatter, CrashTracker crashTracker) {
        this.gson = gson;
        this.dateFormatter = dateFormatter;
        this.crashTracker = crashTracker;
    }

    /**
     * Must select the rows that hold the same search; the args from getDuplicatesWhereArgs bind to
     * its ? in order.
     */
    protected abstract String getDuplicatesWhereQuery();

    protected abstract String[] getDuplicatesWhereArgs(Search<Q> search);

    protected abstract String getDuplicatesIdWhereQuery();

    protected abstract String[] getDuplicatesIdWhereArgs(Search<Q> search);

    protected abstract String[] getSearchesColumns();

    protected abstract Search<Q> getSearchFromCursor(Cursor cursor);

    protected abstract ContentValues createContentValuesSearches(Search<Q> search);

    /**
     * Stores the searches: each replaces the row with its id (or is added), and a stored copy of
     * the same search under another id goes away.
     */
    public void updateSearches(SQLiteDatabase db, List<Search<Q>> searches) {
        // setTransactionSuccessful runs only after the loop ends, so an exception on any search
        // rolls back every delete and insert made so far.
        db.beginTransaction();
        try {
            for (Search<Q> search : searches) {
                String[] duplicateArgs = getDuplicatesWhereArgs(search);
                // One extra slot holds the search's own id. With two duplicate args and id 7 the
                // args are {arg1, arg2, "7"}, so only copies stored under other ids are deleted.
                String[] args = Arrays.copyOf(duplicateArgs, duplicateArgs.length + 1);
                args[duplicateArgs.length] = String.valueOf(search.getSearchMetadata().getSearchId());
                db.delete(TABLE, "(" + getDuplicatesWhereQuery() + ") AND id<>?", args);
                ContentValues values = createContentValuesSearches(search);
                // Forcing is_removed to 0 makes a sync bring back a search that had been
                // soft-removed.
                values.put("is_removed", 0);
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Adds a search as the newest one. The stored search with the same what/where, or the same
     * id, is replaced and keeps its id.
     */
    public void addSearch(SQLiteDatabase db, Search<Q> search) {
        ContentValues values = createContentValuesSearches(search);
        values.put("is_removed", 0);
        // The same-search rule is tried first, and the same-id rule only when it finds nothing.
        // Either way, the first matching row wins.
        Integer existingId = findId(db, getDuplicatesWhereQuery(), getDuplicatesWhereArgs(search));
        if (existingId == null) {
            existingId = findId(db, getDuplicatesIdWhereQuery(), getDuplicatesIdWhereArgs(search));
        }
        try {
            if (existingId != null) {
                values.put("id", existingId);
                // The reused id is written back into the search's metadata, so the caller sees the
                // id it is stored under.
                search.getSearchMetadata().setSearchId(existingId);
                db.update(TABLE, values, "id=?", new String[]{String.valueOf(existingId)});
            } else {
                // On a constraint failure this throws. The error is caught below and reported, and
                // the search is then not stored.
                db.insertOrThrow(TABLE, null, values);
            }
        } catch (SQLException e) {
            crashTracker.sendException(e);
        }
    }

    private Integer findId(SQLiteDatabase db, String selection, String[] args) {
        Cursor cursor = db.query(TABLE, new String[]{"id"}, selection, args, null, null, null);
        try {
            // Reads only the first matching row; no match gives null.
            return cursor.moveToFirst() ? cursor.getInt(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Searches not marked removed. */
    public List<Search<Q>> findAllSearches(SQLiteDatabase db) {
        // NULL counts as not removed, because the ALTER that adds is_removed leaves older rows
        // NULL.
        return find(db, "is_removed IS NULL OR is_removed=0", null);
    }

    public List<Search<Q>> findSearchesAnyState(SQLiteDatabase db) {
        return find(db, null, null);
    }

    public Search<Q> findSearch(SQLiteDatabase db, int id) {
        List<Search<Q>> found = find(db, "id=?", new String[]{String.valueOf(id)});
        // An unknown id gives null.
        return found.isEmpty() ? null : found.get(0);
    }

    public void removeSearch(SQLiteDatabase db, int id) {
        ContentValues values = new ContentValues();
        values.put("is_removed", 1);
        // The row stays in the table; only deleteSearch drops it.
        db.update(TABLE, values, "id=?", new String[]{String.valueOf(id)});
    }

    public void deleteSearch(SQLiteDatabase db, int id) {
        db.delete(TABLE, "id=?", new String[]{String.valueOf(id)});
    }

    public boolean isRemovedSearch(SQLiteDatabase db, int id) {
        Cursor cursor = db.query(TABLE, new String[]{"is_removed"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null);
        try {
            // Only the value 1 counts as removed, and an unknown id gives false.
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        } finally {
            cursor.close();
        }
    }

    public void updateSearch(SQLiteDatabase db, Search<Q> search) {
        // Unlike addSearch and updateSearches, it does not set is_removed, so a removed search
        // stays removed unless the subclass's values include that column.
        ContentValues values = createContentValuesSearches(search);
        db.update(TABLE, values, "id=?",
                new String[]{String.valueOf(search.getSearchMetadata().getSearchId())});
    }

    /** The three hours of the day at which search alerts may be shown. */
    public void setNotificationTimes(SQLiteDatabase db, int hour1, int hour2, int hour3) {
        // The table is created on demand, so this works even where no schema step has made it.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + SuperTables.TABLE_NOTIFICATION_TIMES
                + " (position INTEGER PRIMARY KEY, hour INTEGER);");
        int[] hours = {hour1, hour2, hour3};
        for (int i = 0; i < hours.length; i++) {
            ContentValues values = new ContentValues();
            // position is the primary key, so a later call overwrites the three hours in place
            // rather than adding rows.
            values.put("position", i);
            values.put("hour", hours[i]);
            db.insertWithOnConflict(SuperTables.TABLE_NOTIFICATION_TIMES, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    private List<Search<Q>> find(SQLiteDatabase db, String selection, String[] args) {
        List<Search<Q>> searches = new ArrayList<>();
        // The datetime column comes from the subclass's schema; DESC puts the newest search first.
        Cursor cursor = db.query(TABLE, getSearchesColumns(), selection, args, null, null,
                "datetime DESC");
        try {
            while (cursor.moveToNext()) {
                searches.add(getSearchFromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return searches;
    }
}
