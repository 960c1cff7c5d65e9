/*
 * Tracks which ads the user opened, in the visited table. Subclasses name the key and date columns
 * and build the row; this class runs the lookups and stamps today's date from the DateFormatter.
 * findLastVisited relies on the last entry of getVisitedColumns being the date column.
 */
package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/** The visited table; the vertical names its columns. */
public abstract class VisitedDbAdapter {

    protected static final String TABLE = "visited";

    /**
     * Supplies the date that addVisited writes with each visit.
     */
    protected final DateFormatter dateFormatter;

    public VisitedDbAdapter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    /** Key column first, then the date column. */
    protected abstract String[] getVisitedColumns();

    protected abstract String getVisitedKeyColumn();

    protected abstract ContentValues getVisitedContentValues(String id, String today);

    public boolean isVisited(SQLiteDatabase db, String id) {
        // A null id answers false without a query; any matching row counts as visited.
        if (id == null) {
            return false;
        }
        Cursor cursor = db.query(TABLE, getVisitedColumns(), getVisitedKeyColumn() + "=?",
                new String[]{id}, null, null, null);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public void addVisited(SQLiteDatabase db, String id) {
        // A conflicting row is replaced, not rejected. When the key column is unique, a revisit
        // therefore rewrites the row with today's date.
        db.insertWithOnConflict(TABLE, null, getVisitedContentValues(id, dateFormatter.formatToday()),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Which of these ids were visited. */
    public List<String> findVisited(SQLiteDatabase db, String[] ids) {
        List<String> visited = new ArrayList<>();
        if (ids == null || ids.length == 0) {
            return visited;
        }
        // The ids bind one per placeholder, for example two ids give key IN (?,?).
        Cursor cursor = db.query(TABLE, getVisitedColumns(),
                getVisitedKeyColumn() + " IN (" + FavoritesDbAdapter.placeholders(ids.length) + ")",
                ids, null, null, null);
        try {
            // The index is looked up once before the loop; it throws if the subclass's columns
            // leave out the key column.
            int key = cursor.getColumnIndexOrThrow(getVisitedKeyColumn());
            while (cursor.moveToNext()) {
                visited.add(cursor.getString(key));
            }
        } finally {
            cursor.close();
        }
        return visited;
    }

    /** Id of the ad visited last, or null. */
    public String findLastVisited(SQLiteDatabase db) {
        String[] columns = getVisitedColumns();
        Cursor cursor = db.query(TABLE, columns, null, null, null, null,
                columns[columns.length - 1] + " DESC, rowid DESC", "1");
        try {
            return cursor.moveToFirst()
                    ? cursor.getString(cursor.getColumnIndexOrThrow(getVisitedKeyColumn())) : null;
        } finally {
            cursor.close();
        }
    }
}
