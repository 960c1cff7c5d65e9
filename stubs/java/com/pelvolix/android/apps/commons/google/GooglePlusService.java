// Stand-in for the Google+ sign-in of Google Play services (GoogleApiClient + Plus): links the device's Google account locally.
package com.pelvolix.android.apps.commons.google;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;

import javax.inject.Inject;

/**
 * Sign-in links the first Google account of the device and remembers it; connect reports a
 * remembered link. As with the real client, results arrive later on the main thread, as
 * SignedInToGooglePlusEvent on the Bus. Revoke and disconnect forget the link.
 */
public class GooglePlusService {

    public static class SignedInToGooglePlusEvent {
        public final String accountName;

        public SignedInToGooglePlusEvent(String accountName) {
            this.accountName = accountName;
        }
    }

    static final String KEY_LINKED_ACCOUNT = "google_plus_account";
    private static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private final Bus bus;
    private final Preferences preferences;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private int progressMessageRes;

    @Inject
    public GooglePlusService(Bus bus, Preferences preferences) {
        this.bus = bus;
        this.preferences = preferences;
    }

    public void init(Activity activity, int progressMessageRes) {
        this.activity = activity;
        this.progressMessageRes = progressMessageRes;
    }

    /**
     * Reports the remembered link, if any.
     */
    public void connect() {
        final String accountName = preferences.getString(KEY_LINKED_ACCOUNT);
        if (!accountName.isEmpty()) {
            postSignedIn(accountName);
        }
    }

    public void reconnect() {
        connect();
    }

    /**
     * Links the device's Google account; without one it says so.
     */
    public void signIn() {
        Account[] accounts = AccountManager.get(activity).getAccountsByType(GOOGLE_ACCOUNT_TYPE);
        if (accounts.length == 0) {
            Toast.makeText(activity, "No Google account on this device", Toast.LENGTH_SHORT).show();
            return;
        }
        final ProgressDialog progressDialog = ProgressDialog.show(activity, null, activity.getString(progressMessageRes));
        String accountName = accounts[0].name;
        preferences.set(KEY_LINKED_ACCOUNT, accountName);
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        });
        postSignedIn(accountName);
    }

    /**
     * Forgets the link and the app's access to the account.
     */
    public void revoke() {
        preferences.remove(KEY_LINKED_ACCOUNT);
    }

    /**
     * Logs out: forgets the link.
     */
    public void disconnect() {
        preferences.remove(KEY_LINKED_ACCOUNT);
    }

    private void postSignedIn(final String accountName) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                bus.post(new SignedInToGooglePlusEvent(accountName));
            }
        });
    }
}
