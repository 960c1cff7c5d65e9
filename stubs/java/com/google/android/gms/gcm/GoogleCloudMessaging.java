// Stand-in for Google Play services' GCM client (com.google.android.gms.gcm.GoogleCloudMessaging).
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

/**
 * Registration and message typing for push messages. The registration token is made on this
 * device and kept in its own preferences file.
 */
public class GoogleCloudMessaging {
    private static final String MESSAGE_TYPE_MESSAGE = "gcm";

    private static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String PREFS = "com.google.android.gms.gcm";
    private static final String KEY_TOKEN = "registration_id";
    private static final String KEY_SENDERS = "sender_ids";

    private static GoogleCloudMessaging instance;

    private final Context context;

    GoogleCloudMessaging(Context context) {
        this.context = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new GoogleCloudMessaging(context);
        }
        return instance;
    }

    /** Returns the registration token for these senders, making one on first use. */
    public synchronized String register(String... senderIds) throws IOException {
        if (senderIds == null || senderIds.length == 0) {
            throw new IllegalArgumentException("No senderIds");
        }
        String senders = String.join(",", senderIds);
        SharedPreferences prefs = prefs();
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null || !senders.equals(prefs.getString(KEY_SENDERS, null))) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).putString(KEY_SENDERS, senders).apply();
        }
        return token;
    }

    /** The type of a received push intent, or null when the intent is not a push message. */
    public String getMessageType(Intent intent) {
        if (intent == null || !ACTION_RECEIVE.equals(intent.getAction())) {
            return null;
        }
        String type = intent.getStringExtra("message_type");
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
