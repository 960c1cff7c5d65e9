package com.pelvolix.android.apps.jobs.injections.searches.home;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

public final class UiSearchesModules {

    /**
     * The modules of the searches screens for the given activity.
     */
    public static Object[] list(BaseCommonActivity activity) {
        return new Object[]{
                new UiSearchesModule()
        };
    }

    private UiSearchesModules() {
        // No instances.
    }
}
