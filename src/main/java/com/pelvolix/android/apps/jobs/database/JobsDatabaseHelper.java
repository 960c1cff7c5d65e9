/*
 * Opens the app's SQLite database at schema version 17 and passes table creation and migration to
 * Tables. Upgrade failures and any downgrade are reported to the crash tracker, with both version
 * numbers attached. SQLiteOpenHelper calls onCreate for a new database, and onUpgrade or
 * onDowngrade when the stored version differs from 17. Databases older than version 14 are cleaned
 * and rebuilt; newer ones are migrated in place.
 */
package com.pelvolix.android.apps.jobs.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class JobsDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "applicationdata";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade at the next open, with the stored version
     * as oldVersion.
     */
    private static final int DATABASE_VERSION = 17;

    private final CrashTracker crashTracker;

    @Inject
    public JobsDatabaseHelper(Context context, CrashTracker crashTracker) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.crashTracker = crashTracker;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        Tables.onCreate(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        try {
            Log.i("db_update", "old version: " + oldVersion + " | new version: " + newVersion);
            // Example: version 12 goes through Tables.onClean and then onCreate; version 15 goes
            // to Tables.onUpgrade(database, 15, 17).
            if (oldVersion < 14) {
                Tables.onClean(database);
                onCreate(database);
            } else {
                Tables.onUpgrade(database, oldVersion, newVersion);
            }
        } catch (Exception e) {
            Map<String, String> customParams = new HashMap<>();
            customParams.put("OLD_DB_VERSION", String.valueOf(oldVersion));
            customParams.put("NEW_DB_VERSION", String.valueOf(newVersion));
            crashTracker.sendException(customParams, e);

            // SQLiteOpenHelper runs onUpgrade inside a transaction. Rethrowing rolls that
            // transaction back and leaves the stored version unchanged, so the open fails.
            throw e;
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("OLD_DB_VERSION", String.valueOf(oldVersion));
        customParams.put("NEW_DB_VERSION", String.valueOf(newVersion));

        String message = "onDowngrade(): oldVersion = " + oldVersion + " : newVersion = " + newVersion;
        crashTracker.sendException(customParams, new SQLException(message));

        // The default onDowngrade throws, so a database newer than 17 still fails to open after
        // the report.
        super.onDowngrade(db, oldVersion, newVersion);
    }
}
