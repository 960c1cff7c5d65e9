package com.pelvolix.android.apps.jobs.ui.activities;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.fragments.DetailFragment;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.dagger.UiModules;
import com.pelvolix.android.apps.jobs.injections.serp.UiSerpModules;
import com.pelvolix.android.apps.jobs.ui.fragments.ResultDetailFragment;

import javax.inject.Inject;

/**
 * One ad on its own screen. An ad with an ad page shows it natively (DetailFragment); any other ad
 * shows its web page (ResultDetailFragment), or the ad page when offline.
 */
public class ResultDetailActivity extends BaseCommonActivity {

    private static final String EXTRA_AD = "ad";

    @Inject
    ConnectivityManager connectivityManager;

    private Toolbar toolbar;

    /** The activity graph of the results screen: its detail fragments come from UiSerpModule. */
    @Override
    protected Object[] getInjectModules() {
        Object[] uiModules = UiModules.list(this);
        Object[] serpModules = UiSerpModules.list();
        Object[] modules = new Object[uiModules.length + serpModules.length];
        System.arraycopy(uiModules, 0, modules, 0, uiModules.length);
        System.arraycopy(serpModules, 0, modules, uiModules.length, serpModules.length);
        return modules;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_detail);

        JobsAd ad = getIntent().getParcelableExtra(EXTRA_AD);
        if (ad == null) {
            finish();
            return;
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The window title is copied onto the action bar toolbar after onCreate.
        setTitle(ad.getTitle());
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_24dp));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // On recreation the fragment manager restores the fragment shown before.
        if (savedInstanceState == null) {
            if (ad.hasAdPage() || !isConnected()) {
                DetailFragment detailFragment = new DetailFragment();
                detailFragment.setArguments(DetailFragment.getBundle(ad, true));
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.detail_container, detailFragment, DetailFragment.TAG)
                        .commit();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.detail_container, ResultDetailFragment.newInstance(ad),
                                ResultDetailFragment.TAG)
                        .commit();
            }
        }
    }

    @Override
    public Toolbar getToolbarForTag(String tag) {
        // Only DetailFragment takes the toolbar; ResultDetailFragment would update its menu in
        // onActivityCreated, before the menu is built, so it gets null and fills the options menu.
        return DetailFragment.TAG.equals(tag) ? toolbar : null;
    }

    private boolean isConnected() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
