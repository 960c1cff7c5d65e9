package com.pelvolix.android.apps.jobs.injections.favorites;

import com.pelvolix.android.apps.jobs.ui.fragments.JobsFavoritesWithToolbarFragment;

/**
 * Dagger 1 module of the favourites screen: lets its fragment be injected. Everything the fragment
 * needs has an @Inject constructor or comes from the other modules.
 */
@dagger.Module(
    injects = {
        JobsFavoritesWithToolbarFragment.class
    },
    complete = false,
    library = true
)
public class UiFavoritesModule {
}
