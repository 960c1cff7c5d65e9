/*
 * Shows a form for asking about an ad and drives it through an injected presenter. The view
 * collects name, e-mail, phone and message and hands them to the presenter on send. The presenter
 * calls back through the viewer methods to prefill user data, flag field errors, lock the button
 * while sending and report success or failure in one status line. The presenter is bound with
 * init(this) once the views exist, and it receives the ad through setAd.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.RequestInfoViewer;

import javax.inject.Inject;

/**
 * Request-info form on the ad page: name, e-mail, phone and message, and a send button. It is
 * injected through its activity.
 */
public class RequestInfoView extends LinearLayout implements RequestInfoViewer {

    @SuppressWarnings("rawtypes")
    @Inject RequestInfoPresenter presenter;

    private EditText nameText;
    private EditText emailText;
    private EditText phoneText;
    private EditText messageText;
    private Button sendButton;
    private TextView statusText;

    public RequestInfoView(Context context) {
        super(context);
        init();
    }

    public RequestInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // attachToRoot true puts the layout's children straight into this LinearLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_request_info, this, true);
        nameText = (EditText) findViewById(R.id.request_info_name);
        emailText = (EditText) findViewById(R.id.request_info_email);
        phoneText = (EditText) findViewById(R.id.request_info_phone);
        messageText = (EditText) findViewById(R.id.request_info_message);
        sendButton = (Button) findViewById(R.id.request_info_send);
        statusText = (TextView) findViewById(R.id.request_info_status);
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An earlier success or error line is hidden as soon as a new send starts.
                statusText.setVisibility(GONE);
                presenter.send(nameText.getText().toString(), emailText.getText().toString(),
                        phoneText.getText().toString(), messageText.getText().toString());
            }
        });
        // Injection and binding come after the views are found, so any viewer call the presenter
        // makes from init finds them set; both are skipped in the layout editor preview.
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            presenter.init(this);
        }
    }

    @SuppressWarnings("unchecked")
    public void setAd(Ad ad) {
        presenter.setAd(ad);
    }

    @Override
    public void setUserData(String name, String email, String phone) {
        nameText.setText(name);
        emailText.setText(email);
        phoneText.setText(phone);
    }

    @Override
    public void showNameError() {
        nameText.setError(getResources().getString(R.string.request_info_name_error));
    }

    @Override
    public void showEmailError() {
        emailText.setError(getResources().getString(R.string.request_info_email_error));
    }

    @Override
    public void showSending(boolean sending) {
        // The button is off while a request runs, so repeated taps start no new send until it
        // ends.
        sendButton.setEnabled(!sending);
    }

    @Override
    public void showSent() {
        // Only the message is cleared after success; name, e-mail and phone stay filled for the
        // next request.
        messageText.setText("");
        statusText.setText(R.string.request_info_sent);
        statusText.setVisibility(VISIBLE);
    }

    @Override
    public void showSendError() {
        statusText.setText(R.string.connectivity_problem_toast);
        statusText.setVisibility(VISIBLE);
    }
}
