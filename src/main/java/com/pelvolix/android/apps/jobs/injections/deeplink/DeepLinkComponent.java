/*
 * Dagger component that builds the per-activity object graph for the deep-link screen and injects
 * it into DeepLinkActivity and CountriesFragment. It draws shared objects from the
 * application-wide JobsAppComponent and combines them with the activity, UI and deep-link modules.
 * The Initializer is the entry point: it pulls the parent component from the running application
 * and hands the activity to UiModule.
 */
package com.pelvolix.android.apps.jobs.injections.deeplink;

import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.injections.ActivityModule;
import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.injections.scope.PerActivityScope;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.fragments.CountriesFragment;
import com.pelvolix.android.apps.jobs.injections.JobsAppComponent;
import com.pelvolix.android.apps.jobs.ui.activities.DeepLinkActivity;

import dagger.Component;

/**
 * Bindings marked with this scope live as long as one component instance, so each activity that
 * calls init gets its own copies.
 */
@PerActivityScope
@Component(
        dependencies = {JobsAppComponent.class},
        modules = {
                ActivityModule.class,
                UiModule.class,
                DeepLinkModule.class
        }
)
public interface DeepLinkComponent {

    void inject(DeepLinkActivity activity);

    // CountriesFragment takes its dependencies from this same graph, so it shares any scoped
    // objects with its host activity.
    void inject(CountriesFragment fragment);

    final class Initializer {

        public static DeepLinkComponent init(
                BaseCommonActivity baseCommonActivity) {

            // The double cast requires the application to extend BaseApplication and its component
            // to be a JobsAppComponent; any other setup fails here with a ClassCastException.
            // DeepLinkModule is not passed because Dagger creates a module with a no-argument
            // constructor by itself.
            return DaggerDeepLinkComponent.builder()
                    .jobsAppComponent((JobsAppComponent) ((BaseApplication) baseCommonActivity.getApplication()).getComponent())
                    .uiModule(new UiModule(baseCommonActivity))
                    .build();
        }
    }
}
