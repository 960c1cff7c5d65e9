package com.pelvolix.android.apps.jobs.injections.homescreen;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

public final class UiHomescreenModules {

    /**
     * The modules of the homescreen for the given activity.
     */
    public static Object[] list(BaseCommonActivity activity) {
        return new Object[]{
                new UiHomescreenActivityModule(),
                new HomescreenCardsModule()
        };
    }

    private UiHomescreenModules() {
        // No instances.
    }
}
