/*
 * Stores the ads the user discarded, keyed by ad id, and reads back which of a given set of ids
 * are discarded. Like the contacted adapter, it takes the database and the date stamp from the
 * caller.
 */
package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Ads the user discarded (table discards: ad_id, date_stamp). */
public class DiscardsDbAdapter {

    public void addDiscard(SQLiteDatabase db, String adId, String today) {
        ContentValues values = new ContentValues();
        values.put("ad_id", adId);
        values.put("date_stamp", today);
        // Discarding the same ad again replaces its row, so date_stamp moves to the newer date.
        db.insertWithOnConflict(SuperTables.TABLE_DISCARDS, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeDiscard(SQLiteDatabase db, String adId) {
        // An id with no row deletes nothing and is not an error.
        db.delete(SuperTables.TABLE_DISCARDS, "ad_id=?", new String[]{adId});
    }

    /** The discards among ids (columns ad_id, date_stamp); the caller closes the cursor. */
    public Cursor fetchDiscards(SQLiteDatabase db, String[] ids) {
        // ids must not be null, since its length builds the list; each id binds to one ?, so three
        // ids give ad_id IN (?,?,?).
        return db.query(SuperTables.TABLE_DISCARDS, new String[]{"ad_id", "date_stamp"},
                "ad_id IN (" + FavoritesDbAdapter.placeholders(ids.length) + ")", ids, null, null,
                null);
    }
}
