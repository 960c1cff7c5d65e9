/*
 * A thin public facade: each method forwards straight to the single instance held in
 * mInternalSearchAdController and adds no logic of its own. The public constructor builds that
 * instance from the context, client id, output type and options. The package-private constructor
 * accepts one that already exists instead.
 */
package com.google.ads.afsn;

import android.content.Context;
import android.view.View;

import com.google.ads.afsn.internal.m;
import com.google.ads.afsn.search.SearchAdOptions;
import com.google.ads.afsn.search.SearchAdRequest;

public final class SearchAdController
{
    /**
     * Public and final, so it is fixed at construction and every call on this controller reaches
     * the same instance.
     */
    public final m mInternalSearchAdController;

    public SearchAdController(Context context, String clientId, String outputType,
        SearchAdOptions options)
    {
        mInternalSearchAdController = new m(context, clientId, outputType, options);
    }

    /**
     * Package-private, so only code in this package can inject an existing instance in place of
     * building one.
     */
    SearchAdController(m controller)
    {
        mInternalSearchAdController = controller;
    }

    /**
     * Sets the listener for SearchAd events.
     *
     * @param adListener an object that implements AdListener
     */
    public final void setAdListener(AdListener adListener)
    {
        mInternalSearchAdController.a(adListener);
    }

    public final void populateAdView(View adView, String query)
    {
        mInternalSearchAdController.a(adView, query);
    }

    public final View createAdView()
    {
        return mInternalSearchAdController.a();
    }

    public final void loadAds(SearchAdRequest request)
    {
        mInternalSearchAdController.a(request);
    }

    /**
     * Returns whatever count the wrapped instance reports; nothing is cached here.
     */
    public final int numAds()
    {
        return mInternalSearchAdController.b();
    }
}
