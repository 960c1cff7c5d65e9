package com.pelvolix.android.apps.commons;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.dagger.ForApplicationContext;

import javax.inject.Inject;

/**
 * Hands an ad or a text to other apps: the share chooser, the browser and the mail chooser. It
 * runs on the application context, so every intent starts in a new task.
 */
public class Shares {

    private final Context context;

    @Inject
    public Shares(@ForApplicationContext Context context) {
        this.context = context;
    }

    /** Share chooser with the ad's title and link. */
    public void shareAd(Ad ad) {
        byIntent(ad.getTitle(), ad.getUrl(), null);
    }

    /** Share chooser: the title is the subject; the text holds the title, the link and the note. */
    public void byIntent(String title, String url, String text) {
        StringBuilder body = new StringBuilder();
        if (title != null) {
            body.append(title).append('\n');
        }
        body.append(url);
        if (text != null && !text.isEmpty()) {
            body.append('\n').append(text);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        start(Intent.createChooser(send, context.getString(R.string.share_chooser_title)));
    }

    /** Opens the link in the browser. */
    public void viewOnWeb(String url) {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Mail chooser with an HTML body. */
    public void byMail(String subject, String htmlBody, String chooserTitle) {
        Intent mail = new Intent(Intent.ACTION_SEND);
        mail.setType("text/html");
        mail.putExtra(Intent.EXTRA_SUBJECT, subject);
        mail.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlBody));
        mail.putExtra(Intent.EXTRA_HTML_TEXT, htmlBody);
        start(Intent.createChooser(mail, chooserTitle));
    }

    private void start(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
