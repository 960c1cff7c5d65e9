package com.pelvolix.android.apps.commons.dagger;

/**
 * The module of the AdSense for Search ads. The ad SDK (com.google.ads.afsn) is left out of the
 * build and nothing in the app shows its ads, so it binds nothing.
 */
@dagger.Module(
    complete = false,
    library = true
)
public class AdSenseBuilderModule {
}
