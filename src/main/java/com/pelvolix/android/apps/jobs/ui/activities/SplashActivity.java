package com.pelvolix.android.apps.jobs.ui.activities;

import android.os.Bundle;

import com.pelvolix.android.apps.jobs.ui.activities.homescreen.HomescreenActivity;

/**
 * The launcher: records the splash view (the app-rate tracker stores the first launch from it),
 * opens the homescreen and closes.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventsTracker.view("view.splash");
        startActivity(HomescreenActivity.getIntent(this));
        finish();
    }
}
