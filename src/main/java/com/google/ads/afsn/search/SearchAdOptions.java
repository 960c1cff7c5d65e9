/*
 * A mutable set of search-ad settings with public fields and defaults; the copy constructor
 * carries over another instance's values field by field.
 */
package com.google.ads.afsn.search;

import com.google.ads.afsn.internal.ag;

public final class SearchAdOptions
{
    public static final int DEFAULT_NUM_ADS = 8;

    public boolean prefetch = false;
    public boolean repeat = false;
    public int numAdsRequested = DEFAULT_NUM_ADS;
    public ag adType = ag.TEXT;
    public boolean test = false;

    public SearchAdOptions()
    {
    }

    /**
     * A null source leaves every field at its default; for example, numAdsRequested stays at 8.
     */
    public SearchAdOptions(SearchAdOptions options)
    {
        if (options != null)
        {
            prefetch = options.prefetch;
            repeat = options.repeat;
            numAdsRequested = options.numAdsRequested;
            adType = options.adType;
            test = options.test;
        }
    }
}
