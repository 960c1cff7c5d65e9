/*
 * Runs the request-info form of one ad. init fills in the name, e-mail and phone kept in the
 * preferences. setAd must have been called before send, or nothing is sent. send checks the
 * fields, stores them under the same three keys for the next form, and then sends the request.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.util.Patterns;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.viewers.RequestInfoViewer;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Request-info form of an ad: fills in the user's stored details, checks the form and sends the
 * request to the API. The details typed are kept for the next form.
 */
public class RequestInfoPresenter<A extends Ad> {

    /**
     * init reads the details under these keys and send writes them, which is how the form
     * remembers the user.
     */
    static final String KEY_NAME = "user_first_name";
    static final String KEY_EMAIL = "user_email";
    static final String KEY_PHONE = "user_telephone_number";

    protected final Context context;
    protected final EventTracker eventTracker;
    protected final Preferences preferences;
    protected final ApiRequestManager requestManager;

    private RequestInfoViewer viewer;
    /**
     * Stays null until setAd; send stops silently while it is null.
     */
    private A ad;

    public RequestInfoPresenter(Context context, EventTracker eventTracker,
            Preferences preferences, ApiRequestManager requestManager) {
        this.context = context;
        this.eventTracker = eventTracker;
        this.preferences = preferences;
        this.requestManager = requestManager;
    }

    public void init(RequestInfoViewer viewer) {
        this.viewer = viewer;
        viewer.setUserData(preferences.getString(KEY_NAME), preferences.getString(KEY_EMAIL),
                preferences.getString(KEY_PHONE));
    }

    public void setAd(A ad) {
        this.ad = ad;
    }

    /** Nothing is sent while the name is empty or the e-mail is not an address. */
    public void send(String name, String email, String phone, String message) {
        // All four arguments must be non-null, since each one is trimmed.
        name = name.trim();
        email = email.trim();
        phone = phone.trim();
        boolean valid = true;
        // Both checks always run, so the name and e-mail errors can show together. A name of only
        // spaces trims to empty and fails here.
        if (name.isEmpty()) {
            viewer.showNameError();
            valid = false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            viewer.showEmailError();
            valid = false;
        }
        // The phone is never checked and may be empty.
        if (!valid || ad == null) {
            return;
        }
        // The details are stored before the request goes out, so they are kept even when sending
        // fails.
        preferences.set(KEY_NAME, name);
        preferences.set(KEY_EMAIL, email);
        preferences.set(KEY_PHONE, phone);
        eventTracker.click("screen.detail", "click.request_info");
        // Both callbacks turn the sending state off, so it never stays on.
        viewer.showSending(true);
        requestManager.requestInfo()
                .adId(ad.getId())
                .name(name)
                .email(email)
                .phone(phone)
                .message(message.trim())
                .callback(new Callback<Response>() {
                    @Override
                    public void success(Response response, Response raw) {
                        viewer.showSending(false);
                        viewer.showSent();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        viewer.showSending(false);
                        viewer.showSendError();
                    }
                })
                .send();
    }
}
