package com.pelvolix.android.apps.jobs.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkFirebaseController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkPelvolixSchemaController;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.fragments.CountriesFragment;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.dagger.UiModules;
import com.pelvolix.android.apps.jobs.injections.deeplink.DeepLinkComponent;
import com.pelvolix.android.apps.jobs.ui.activities.homescreen.HomescreenActivity;

import jakarta.inject.Inject;

/**
 * Entry of pelvolix-scheme and Firebase links: a search link opens its search, any other link the
 * home screen. When neither the link nor the settings give a country, the country is asked first.
 * Its own members come from the Dagger 2 DeepLinkComponent (jakarta @Inject, which the Dagger 1
 * activity graph of the base class does not read).
 */
public class DeepLinkActivity extends BaseCommonActivity
        implements CountriesFragment.OnCountrySelectedListener {

    @Inject DeepLinkPelvolixSchemaController pelvolixSchemaController;
    @Inject DeepLinkFirebaseController firebaseController;
    @Inject CountryController countryController;
    @Inject FragmentManager supportFragmentManager;

    private DeepLinkComponent component;

    @Override
    protected Object[] getInjectModules() {
        return UiModules.list(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built first: a restored CountriesFragment injects during super.onCreate.
        component = DeepLinkComponent.Initializer.init(this);
        component.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link);

        if (savedInstanceState == null) {
            Uri link = getIntent().getData();
            if (needsCountry(link)) {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.deep_link_container, new CountriesFragment(),
                                CountriesFragment.TAG)
                        .commit();
            } else {
                open(link);
            }
        }
    }

    /** CountriesFragment belongs to DeepLinkComponent; everything else to the activity graph. */
    @Override
    public void inject(Object object) {
        if (object instanceof CountriesFragment) {
            component.inject((CountriesFragment) object);
        } else {
            super.inject(object);
        }
    }

    @Override
    public void onCountrySelected(String countryIso) {
        open(getIntent().getData());
    }

    private void open(Uri link) {
        if (!pelvolixSchemaController.handle(link) && !firebaseController.handle(link)) {
            startActivity(HomescreenActivity.getIntent(this));
        }
        finish();
    }

    /** No stored country and none in the link (or in a Firebase link's inner "link"). */
    private boolean needsCountry(Uri link) {
        if (link == null || link.isOpaque() || !countryController.getCountry().isEmpty()) {
            return false;
        }
        if (link.getQueryParameter("country") != null) {
            return false;
        }
        String inner = link.getQueryParameter("link");
        return inner == null || Uri.parse(inner).getQueryParameter("country") == null;
    }
}
