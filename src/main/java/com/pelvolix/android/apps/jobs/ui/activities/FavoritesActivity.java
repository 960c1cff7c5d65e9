/*
 * Shows the favourite jobs by hosting JobsFavoritesWithToolbarFragment in the favourites
 * container, and adds UiFavoritesModule to the modules the base activity supplies for injection.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.os.Bundle;

import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.injections.favorites.UiFavoritesModule;
import com.pelvolix.android.apps.jobs.ui.fragments.JobsFavoritesWithToolbarFragment;

import java.util.Arrays;

/**
 * The list of favourite jobs; a tap opens the favourite detail pager.
 */
public class FavoritesActivity extends BaseActivity {

    private static final String TAG_FAVORITES_FRAGMENT = "TagFavoritesFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        // The fragment is looked up by tag instead of testing savedInstanceState, so a fragment
        // the manager restored is kept and only a missing one is added.
        if (getSupportFragmentManager().findFragmentByTag(TAG_FAVORITES_FRAGMENT) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.favorites_container, JobsFavoritesWithToolbarFragment.newInstance(),
                            TAG_FAVORITES_FRAGMENT)
                    .commit();
        }
    }

    @Override
    protected Object[] getInjectModules() {
        Object[] modules = super.getInjectModules();
        // Copies the base list into an array one slot longer and puts the favourites module last;
        // for example, two base modules give three entries with UiFavoritesModule at index 2.
        Object[] all = Arrays.copyOf(modules, modules.length + 1);
        all[modules.length] = new UiFavoritesModule();
        return all;
    }
}
