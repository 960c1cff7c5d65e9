package com.pelvolix.android.apps.jobs.injections.serp;

import com.pelvolix.android.apps.jobs.injections.detail.UiDetailModule;

public final class UiSerpModules {

    /**
     * The modules of the results screens (and of the ad page they show).
     */
    public static Object[] list() {
        return new Object[]{
                new UiSerpModule(),
                new UiSerpBindingsModule(),
                new UiDetailModule()
        };
    }

    private UiSerpModules() {
        // No instances.
    }
}
