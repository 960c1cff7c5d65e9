package com.pelvolix.android.apps.commons.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The client of the app's API; its base URL is the string resource api_base_url. Incomplete:
 * the Context, Gson and Preferences come from the other app modules.
 */
@dagger.Module(
    complete = false,
    library = true
)
public class PelvolixApiModule {

    @Provides
    @Singleton
    ApiRequestManager provideApiRequestManager(@ForApplicationContext Context context, Gson gson,
                                               Preferences preferences) {
        return new ApiRequestManager(context, gson, preferences);
    }
}
