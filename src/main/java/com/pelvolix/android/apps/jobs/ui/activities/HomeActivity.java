package com.pelvolix.android.apps.jobs.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.dagger.UiModules;
import com.pelvolix.android.apps.jobs.injections.searches.home.UiSearchesModules;
import com.pelvolix.android.apps.jobs.ui.presenters.HomePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The older home screen: the basic what/where form (HomeBasicFormView) and the recent searches
 * (RecentSearchesView). It registers the device for push and, when the app starts here, reopens
 * the last stored search.
 */
public class HomeActivity extends BaseCommonActivity {

    @Inject HomePresenter homePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        homePresenter.register(this);

        // Only a start of the app lands here with ACTION_MAIN; coming back from a results screen
        // must not send the user to the last search again.
        if (savedInstanceState == null && Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            homePresenter.allowAutoFireLastSearch();
        }
    }

    /**
     * The form and its suggesters come from the searches modules, the recent searches list from
     * the jobs UiModule.
     */
    @Override
    protected Object[] getInjectModules() {
        List<Object> modules = new ArrayList<>(Arrays.asList(UiSearchesModules.list(this)));
        modules.addAll(Arrays.asList(UiModules.list(this)));
        return modules.toArray();
    }
}
