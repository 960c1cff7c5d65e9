/*
 * Runs GCM registration on a new background thread on each call. The token is sent to the API only
 * if it differs from the one stored under KEY_TOKEN_SENT. That key is written only after the API
 * answers with success, so a failed send leaves the old value and the same token is sent again on
 * a later register call. The activity is used only to read the sender id, before the thread
 * starts.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;

import java.io.IOException;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Registers the device for pushes: asks GCM for the token (off the main thread) and sends it to
 * the API, once per token.
 */
public class GcmManager {

    /**
     * Preference key for the last token the API accepted; package-visible.
     */
    static final String KEY_TOKEN_SENT = "gcm_token_sent";
    private static final String TAG = "GcmManager";

    private final GoogleCloudMessaging googleCloudMessaging;
    private final ApiRequestManager requestManager;
    private final Preferences preferences;

    @Inject
    public GcmManager(GoogleCloudMessaging googleCloudMessaging, ApiRequestManager requestManager,
            Preferences preferences) {
        this.googleCloudMessaging = googleCloudMessaging;
        this.requestManager = requestManager;
        this.preferences = preferences;
    }

    /**
     * Returns at once; the outcome is only logged or stored, never returned to the caller.
     */
    public void register(Activity activity) {
        final String senderId = activity.getString(R.string.gcm_sender_id);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // GoogleCloudMessaging.register blocks on the network, hence the separate
                    // thread.
                    sendToken(googleCloudMessaging.register(senderId));
                } catch (IOException e) {
                    // No token now; the next start of the home screen tries again.
                    Log.w(TAG, "GCM registration failed", e);
                }
            }
        }, TAG).start();
    }

    private void sendToken(final String token) {
        // Example: the stored value is "A" and the token is "A", so no request is made; a new
        // token "B" is sent, and "B" is stored on success.
        if (token == null || token.equals(preferences.getString(KEY_TOKEN_SENT))) {
            return;
        }
        requestManager.push()
                .token(token)
                .callback(new Callback<Response>() {
                    @Override
                    public void success(Response response, Response raw) {
                        // Storing only here makes KEY_TOKEN_SENT mean "accepted by the API", not
                        // just "obtained".
                        preferences.set(KEY_TOKEN_SENT, token);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.w(TAG, "Push token not sent: " + error.getMessage());
                    }
                })
                .register();
    }
}
