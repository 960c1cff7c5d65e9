// Stand-in for the app-indexing service (Firebase App Indexing): logs the indexed pages locally.
package com.pelvolix.android.apps.commons.google;

import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvolix.android.apps.commons.api.pojos.Suggestion;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Indexes a results page: its web address, title and the app link that reopens the search.
 */
@Singleton
public class GoogleAppIndexingService {

    private static final String TAG = "AppIndexing";

    @Inject
    public GoogleAppIndexingService() {
    }

    public void indexUri(AppCompatActivity activity, String what, String where,
            Suggestion.Type suggester, String webUrl, String title) {
        Uri.Builder appUri = new Uri.Builder()
                .scheme("android-app")
                .authority(activity.getPackageName())
                .appendPath("search");
        if (what != null) {
            appUri.appendQueryParameter("what", what);
        }
        if (where != null) {
            appUri.appendQueryParameter("where", where);
        }
        appUri.appendQueryParameter("suggester", String.valueOf(suggester.ordinal()));
        String entry = title + " | " + webUrl + " | " + appUri.build();
        Log.i(TAG, entry);
    }
}
