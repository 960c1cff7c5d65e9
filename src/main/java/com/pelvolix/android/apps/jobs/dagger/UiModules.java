package com.pelvolix.android.apps.jobs.dagger;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

public final class UiModules {

    /**
     * Create the modules required for the given activity.
     */
    public static Object[] list(BaseCommonActivity baseActivity) {
        // Each call creates a new UiModule bound to this activity, so the array must not be shared
        // between activities.
        return new Object[]{
            new UiModule(baseActivity)
        };
    }

    private UiModules() {
        // No instances.
    }
}
