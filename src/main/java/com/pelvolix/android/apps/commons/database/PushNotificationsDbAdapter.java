/*
 * Keeps two kinds of push records for the app id given at construction. Received pushes are logged
 * in push_notifications, and reads are filtered by that app id. Deferred pushes go to
 * push_scheduled, keyed by timestamp and flagged either for an hour of the day (wake_up=0) or for
 * the screen waking up (wake_up=1). Each push is saved by flattening its Bundle into a
 * string-to-string map written as JSON. Reading it back builds a Bundle of strings and wraps it in
 * a new PushNotificationData.
 */
package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Received pushes of this app (push_notifications) and pushes held back for later
 * (push_scheduled: by hour of the day, or until the screen wakes up). A push is stored as the
 * string map of its bundle.
 */
public class PushNotificationsDbAdapter {

    /**
     * Written on every received row and used as the filter when the ids are read back.
     */
    private final String appId;
    private final Gson gson = new Gson();

    public PushNotificationsDbAdapter(String appId) {
        this.appId = appId;
    }

    /**
     * The table has no key and this is a plain insert, so receiving the same notification id twice
     * stores two rows.
     */
    public void addPushNotification(SQLiteDatabase db, PushNotificationData data, String today) {
        ContentValues values = new ContentValues();
        values.put("notification_id", data.getId());
        values.put("app_id", appId);
        values.put("date_stamp", today);
        values.put("title", data.getTitle());
        values.put("message", data.getMessage());
        values.put("search_id", data.getSearchId());
        values.put("timestamp", String.valueOf(data.getTimestamp()));
        // The query column holds the whole push as JSON, not only its search query.
        values.put("query", toJson(data));
        db.insert(SuperTables.TABLE_PUSH_NOTIFICATIONS, null, values);
    }

    /** Ids of the pushes this app received, oldest first. */
    public List<String> fetchPushNotifications(SQLiteDatabase db) {
        List<String> ids = new ArrayList<>();
        Cursor cursor = db.query(SuperTables.TABLE_PUSH_NOTIFICATIONS, new String[]{"notification_id"},
                "app_id=?", new String[]{appId != null ? appId : ""}, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    public void addScheduled(SQLiteDatabase db, PushNotificationData data, long hour) {
        ContentValues values = scheduledValues(data);
        values.put("hour", hour);
        values.put("wake_up", 0);
        // timestamp is the primary key of push_scheduled, so a push with the same timestamp
        // replaces the earlier row, whether it was scheduled by hour or for wake-up.
        db.insertWithOnConflict(SuperTables.TABLE_PUSH_SCHEDULED, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void addWakeUpPushNotification(SQLiteDatabase db, PushNotificationData data) {
        ContentValues values = scheduledValues(data);
        // No hour is put, and REPLACE writes a fresh row, so a wake-up row has a NULL hour.
        values.put("wake_up", 1);
        db.insertWithOnConflict(SuperTables.TABLE_PUSH_SCHEDULED, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteDeferredPushNotification(SQLiteDatabase db, String timestamp) {
        // The argument must have the same text form as String.valueOf(getTimestamp()) used when
        // the row was written.
        db.delete(SuperTables.TABLE_PUSH_SCHEDULED, "timestamp=?", new String[]{timestamp});
    }

    public List<PushNotificationData> findWakeupPushNotification(SQLiteDatabase db) {
        return findScheduled(db, "wake_up=1", null);
    }

    public List<PushNotificationData> findSchedulePushesByHour(SQLiteDatabase db, long hour) {
        // The hour binds as text; the INTEGER affinity of the hour column converts "9" so that it
        // matches 9.
        return findScheduled(db, "wake_up=0 AND hour=?", new String[]{String.valueOf(hour)});
    }

    private List<PushNotificationData> findScheduled(SQLiteDatabase db, String selection, String[] args) {
        List<PushNotificationData> list = new ArrayList<>();
        Cursor cursor = db.query(SuperTables.TABLE_PUSH_SCHEDULED, new String[]{"data"}, selection,
                args, null, null, "timestamp");
        try {
            while (cursor.moveToNext()) {
                list.add(fromJson(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private ContentValues scheduledValues(PushNotificationData data) {
        ContentValues values = new ContentValues();
        values.put("timestamp", String.valueOf(data.getTimestamp()));
        values.put("data", toJson(data));
        return values;
    }

    private String toJson(PushNotificationData data) {
        Bundle bundle = data.toBundle();
        Map<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Null values are dropped, and every other value is stored as its String.valueOf. A
            // number or boolean extra therefore comes back as a string.
            if (value != null) {
                map.put(key, String.valueOf(value));
            }
        }
        return gson.toJson(map);
    }

    private PushNotificationData fromJson(String json) {
        Map<String, String> map = gson.fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
        Bundle bundle = new Bundle();
        // A NULL data column makes Gson return a null map, which yields a push with an empty
        // Bundle.
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        return new PushNotificationData(bundle);
    }
}
