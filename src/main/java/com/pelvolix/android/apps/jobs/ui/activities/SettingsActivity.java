package com.pelvolix.android.apps.jobs.ui.activities;

import android.os.Bundle;

import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.ui.fragments.SettingsFragment;

/**
 * The settings screen: hosts SettingsFragment, which injects itself through this activity.
 */
public class SettingsActivity extends BaseActivity {

    private static final String TAG_SETTINGS_FRAGMENT = "TagSettingsFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setActionBarTitle(R.string.settings_title);

        // On recreation the framework restores the fragment itself.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, SettingsFragment.newInstance(), TAG_SETTINGS_FRAGMENT)
                    .commit();
        }
    }
}
