/*
 * Lets the user pick a predefined feedback option and add free text, then opens a chooser to send
 * it as an HTML e-mail. The mail also carries the app version, device model and Android release.
 * The chosen option survives recreation through the saved bundle, and sending ends the activity.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.InjectView;

import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.jobs.R;

import javax.inject.Inject;

public class FeedbackActivity extends BaseActivity {
    private static final String ANALYTICS_CATEGORY = "feedback";
    private static final String FEEDBACK_EMAIL = "android@app.example";
    /**
     * Bundle key shared by onSaveInstanceState and onCreate for the checked radio button id.
     */
    private static final String SELECTED_CHECKBOX_ID = "selected_checkbox_id";

    @InjectView(R.id.feedback_radiogroup)
    RadioGroup feedBackRadiogroup;
    @InjectView(R.id.tell_us_more_edit_text)
    EditText tellUsMoreEditText;
    @Inject
    PackageInfo packageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        setActionBarTitle(R.string.feedback_nav_bar_title);

        if (savedInstanceState != null) {
            // When nothing was checked the saved id is -1, and check(-1) leaves the group with no
            // selection.
            feedBackRadiogroup.check(savedInstanceState.getInt(SELECTED_CHECKBOX_ID));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.feedback, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.menu_send_feedback:
                RadioButton radioButton = (RadioButton) findViewById(feedBackRadiogroup.getCheckedRadioButtonId());
                Toast.makeText(this, radioButton.getText(), Toast.LENGTH_SHORT).show();
                // The free-text part is sent empty when the field's text equals its hint;
                // otherwise the typed text is sent as is.
                if (tellUsMoreEditText.getHint().equals(tellUsMoreEditText.getText()))
                    sendFeedback(radioButton.getText().toString(), "");
                else sendFeedback(radioButton.getText().toString(), tellUsMoreEditText.getText().toString());
                // Finishes right after the chooser is started, so the user does not come back to
                // the feedback screen.
                finish();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    private void sendFeedback(String feedbackPredefined, String feedbackMore) {
        StringBuilder sb = new StringBuilder();
        sb.append(feedbackPredefined).append("<br><br>");
        // Blank free text is left out entirely; otherwise, for example, "a<b", a newline and "c"
        // become "a&lt;b<br>c" before the two trailing breaks.
        if (!StringHelper.isNullOrEmpty(feedbackMore)) {
            // Escaped as text, with its line breaks kept.
            sb.append(TextUtils.htmlEncode(feedbackMore).replace("\n", "<br>")).append("<br><br>");

        }
        sb.append("<br><b>App Version Code:</b> ").append(String.valueOf(packageInfo.versionCode));
        sb.append("<br><b>App Build version:</b> ").append(packageInfo.versionName);
        sb.append("<br><b>Device Info:</b> ").append(Build.MODEL);
        sb.append("<br><b>Android Version:</b> ").append(Build.VERSION.RELEASE);
        String[] emailAddressList = {FEEDBACK_EMAIL};

        Intent myIntent = new Intent(Intent.ACTION_SEND);
        myIntent.setType("text/html");
        myIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " - " + getString(R.string.preferences_section_feedback));
        // Html.fromHtml turns the built markup into styled text, so the tags never reach the mail
        // client as raw text.
        myIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(sb.toString()));
        // EXTRA_EMAIL takes an array of recipient addresses, here holding a single one.
        myIntent.putExtra(Intent.EXTRA_EMAIL, emailAddressList);
        Intent intentChooser = Intent.createChooser(myIntent, getString(R.string.favorites_mail_chooser_title));
        intentChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentChooser);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen view each time the activity resumes, not just on creation.
        analytics.sendView(ANALYTICS_CATEGORY);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_CHECKBOX_ID, feedBackRadiogroup.getCheckedRadioButtonId());
    }
}
