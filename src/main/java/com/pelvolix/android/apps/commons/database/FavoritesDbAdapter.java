/*
 * Keeps favourite ads in the favorites table. Subclasses convert between their ad type and a row
 * and name the columns to read; this class builds the queries. Reads filter on country and on the
 * is_removed or is_expired flag and sort newest first by date_stamp read as a number. Every list
 * read goes through one find loop that maps each row through getAdFromCursor. The placeholders
 * helper is also used by the discards and visited adapters to build their IN lists.
 */
package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The favorites table (key column id, country, is_expired, is_removed, date_stamp); the vertical
 * maps its ad to and from a row.
 */
public abstract class FavoritesDbAdapter<A> {

    protected static final String TABLE = "favorites";

    protected abstract ContentValues createFavoriteContentValues(A ad);

    protected abstract String[] getAdFields();

    protected abstract A getAdFromCursor(Cursor cursor);

    public void createOrUpdateFavorite(SQLiteDatabase db, A ad) {
        // Saving an ad that is already stored replaces its whole row instead of failing on the
        // key.
        db.insertWithOnConflict(TABLE, null, createFavoriteContentValues(ad),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeFavorite(SQLiteDatabase db, String id) {
        db.delete(TABLE, "id=?", new String[]{id});
    }

    public boolean isFavorite(SQLiteDatabase db, String id) {
        // A null id answers false without a query.
        if (id == null) {
            return false;
        }
        Cursor cursor = db.query(TABLE, new String[]{"id"}, "id=?", new String[]{id},
                null, null, null);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /** The favourites among these ids that are not removed. */
    public List<A> findNotRemoved(SQLiteDatabase db, String[] ids) {
        if (ids == null || ids.length == 0) {
            return new ArrayList<>();
        }
        String[] args = Arrays.copyOf(ids, ids.length);
        // The ids bind one per placeholder; for ids {a, b} the selection is "id IN (?,?) AND
        // is_removed=0". No order is given, so rows come back in whatever order SQLite returns
        // them.
        return find(db, "id IN (" + placeholders(ids.length) + ") AND is_removed=0", args, null);
    }

    public List<A> findNotExpiredForCountry(SQLiteDatabase db, String country) {
        // A null country binds as "", which matches rows stored with an empty country but not rows
        // whose country is NULL. Casting date_stamp to an integer makes "10" sort above "9", which
        // text ordering would reverse.
        return find(db, "country=? AND is_expired=0", new String[]{nonNull(country)},
                "CAST(date_stamp AS INTEGER) DESC");
    }

    public List<A> findNotRemovedForCountry(SQLiteDatabase db, String country) {
        return find(db, "country=? AND is_removed=0", new String[]{nonNull(country)},
                "CAST(date_stamp AS INTEGER) DESC");
    }

    /** The favourite stored last for this country, or null. */
    public A findLastFavoriteForCountry(SQLiteDatabase db, String country) {
        // Uses the same order with a limit of "1", so only the newest row is read. It filters on
        // is_removed, not is_expired.
        Cursor cursor = db.query(TABLE, getAdFields(), "country=? AND is_removed=0",
                new String[]{nonNull(country)}, null, null, "CAST(date_stamp AS INTEGER) DESC", "1");
        try {
            return cursor.moveToFirst() ? getAdFromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    private List<A> find(SQLiteDatabase db, String selection, String[] args, String orderBy) {
        List<A> ads = new ArrayList<>();
        Cursor cursor = db.query(TABLE, getAdFields(), selection, args, null, null, orderBy);
        try {
            while (cursor.moveToNext()) {
                ads.add(getAdFromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return ads;
    }

    /**
     * Builds count comma-separated markers: 3 gives "?,?,?" and 0 gives "".
     */
    protected static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.toString();
    }

    private static String nonNull(String value) {
        return value != null ? value : "";
    }
}
