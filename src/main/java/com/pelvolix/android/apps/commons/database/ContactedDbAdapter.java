/*
 * Records and looks up the ads the user contacted, one row per ad id in the contacted table. The
 * caller passes the open database and the date stamp, so the adapter keeps no state of its own.
 */
package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Ads the user contacted (table contacted: ad_id, date_stamp). */
public class ContactedDbAdapter {

    /**
     * A null id answers false without a query; otherwise any matching row means the ad was
     * contacted.
     */
    public boolean isContacted(SQLiteDatabase db, String adId) {
        if (adId == null) {
            return false;
        }
        Cursor cursor = db.query(SuperTables.TABLE_CONTACTED, new String[]{"ad_id"}, "ad_id=?",
                new String[]{adId}, null, null, null);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public void addContacted(SQLiteDatabase db, String adId, String today) {
        ContentValues values = new ContentValues();
        values.put("ad_id", adId);
        values.put("date_stamp", today);
        // ad_id is the table's primary key, so contacting the same ad again replaces its row and
        // refreshes date_stamp instead of failing.
        db.insertWithOnConflict(SuperTables.TABLE_CONTACTED, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }
}
