/*
 * Dagger module that binds the commons deep-link controller types and the Navigator to their Jobs
 * implementations. Each method returns its argument unchanged, so code that asks for the commons
 * type receives the Jobs class, built by whatever binding Dagger has for it.
 */
package com.pelvolix.android.apps.jobs.injections.deeplink;

import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkFirebaseController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkPelvolixSchemaController;
import com.pelvolix.android.apps.commons.ui.navigator.Navigator;
import com.pelvolix.android.apps.jobs.controllers.deeplink.JobsDeepLinkFirebaseController;
import com.pelvolix.android.apps.jobs.controllers.deeplink.JobsDeepLinkPelvolixSchemaController;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import dagger.Provides;

@dagger.Module
public class DeepLinkModule {

    /**
     * No scope here, so the controller's lifetime follows the binding of
     * JobsDeepLinkPelvolixSchemaController itself.
     */
    @Provides
    public DeepLinkPelvolixSchemaController provideDeepLinkControllerPelvolixSchema(
            JobsDeepLinkPelvolixSchemaController controller) {
        return controller;
    }

    @Provides
    public DeepLinkFirebaseController provideDeepLinkControllerFirebase(
            JobsDeepLinkFirebaseController controller) {
        return controller;
    }

    /**
     * A screen built from this module that injects Navigator gets the JobsNavigator the graph
     * supplies.
     */
    @Provides
    public Navigator provideNavigator(JobsNavigator navigator) {
        return navigator;
    }

}
