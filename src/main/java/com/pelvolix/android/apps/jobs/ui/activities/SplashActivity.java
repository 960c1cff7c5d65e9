package com.pelvolix.android.apps.jobs.ui.activities;

import android.os.Bundle;

import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.ui.dialogs.CountriesDialog;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.ui.activities.homescreen.HomescreenActivity;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The launcher: records the splash view (the app-rate tracker stores the first launch from it),
 * asks for the country when none is stored, opens the homescreen and closes.
 */
public class SplashActivity extends BaseActivity {

    @Inject CountryController countryController;
    @Inject CountriesDialog countriesDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventsTracker.view("view.splash");
        if (countryController.getCountry().isEmpty()) {
            countriesDialog.showWithStoredCountry(R.string.country_change_title);
        } else {
            openHomescreen();
        }
    }

    /** The dialog has stored the picked country. */
    @Subscribe
    public void onCountryChanged(CountriesDialog.CountryChangedEvent event) {
        openHomescreen();
    }

    private void openHomescreen() {
        startActivity(HomescreenActivity.getIntent(this));
        finish();
    }
}
