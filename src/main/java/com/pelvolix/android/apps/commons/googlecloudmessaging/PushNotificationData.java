/*
 * Holds one push as immutable values, built either from a push bundle or from explicit parts. The
 * bundle constructor never leaves the texts null. It turns unparseable numbers into 0 and a
 * missing or non-positive timestamp into the current time, and it builds a JobsQuery that carries
 * the push id. toBundle writes every value back as a String under the same keys, so the bundle
 * constructor can read its output again.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.os.Bundle;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;

import java.io.Serializable;

/**
 * One received push: its id, texts and the search it points to. Built from the push's data
 * bundle, and turned back into one with toBundle (intent extras, the deferred service, the db).
 */
public class PushNotificationData implements Serializable {

    /**
     * These keys are shared by the push payload, the bundle constructor and toBundle; renaming one
     * stops older bundles from being read.
     */
    public static final String KEY_ID = "push_notification_id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_WHAT = "what";
    public static final String KEY_WHERE = "where";
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_SEARCH_ID = "search_id";
    public static final String KEY_TIMESTAMP = "timestamp";

    private final String id;
    private final String title;
    private final String message;
    private final JobsQuery query;
    private final int searchId;
    private final long timestamp;

    public PushNotificationData(Bundle args) {
        id = args.getString(KEY_ID, "");
        title = args.getString(KEY_TITLE, "");
        message = args.getString(KEY_MESSAGE, "");
        // get rather than getString lets a value stored as a number parse too.
        searchId = parseInt(args.get(KEY_SEARCH_ID));
        long ts = parseLong(args.get(KEY_TIMESTAMP));
        // Example: no timestamp, or "0", parses to 0 and is replaced by the time of parsing.
        timestamp = ts > 0 ? ts : System.currentTimeMillis();
        query = new JobsQuery();
        query.setWhat(args.getString(KEY_WHAT));
        query.setWhere(args.getString(KEY_WHERE));
        query.setCountry(args.getString(KEY_COUNTRY));
        // The query carries the push id, tying the search it runs back to this push.
        query.setPushNotificationId(id);
    }

    public PushNotificationData(String id, String title, String message, JobsQuery query,
            int searchId) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.query = query;
        this.searchId = searchId;
        // Parts built this way are always stamped with the current time.
        this.timestamp = System.currentTimeMillis();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public JobsQuery getQuery() {
        return query;
    }

    public int getSearchId() {
        return searchId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_MESSAGE, message);
        bundle.putString(KEY_WHAT, query.getWhat());
        bundle.putString(KEY_WHERE, query.getWhere());
        bundle.putString(KEY_COUNTRY, query.getCountry());
        // Numbers are written as strings, matching what GCM delivers; 42 becomes "42" and parseInt
        // reads it back as 42.
        bundle.putString(KEY_SEARCH_ID, String.valueOf(searchId));
        bundle.putString(KEY_TIMESTAMP, String.valueOf(timestamp));
        return bundle;
    }

    /** GCM delivers every data value as a String; other senders may put numbers. */
    private static int parseInt(Object value) {
        try {
            // Examples: " 42 " gives 42 after trim; "abc", null or a value past int range like
            // "3000000000" gives 0.
            return value == null ? 0 : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long parseLong(Object value) {
        try {
            return value == null ? 0 : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
