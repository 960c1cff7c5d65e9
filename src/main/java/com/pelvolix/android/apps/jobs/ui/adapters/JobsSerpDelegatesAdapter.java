/*
 * Gives the shared results adapter one delegate for job ads, built from the binder and the ad
 * policy that the qualifiers select.
 */
package com.pelvolix.android.apps.jobs.ui.adapters;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.injections.ForListAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForMediumSnippet;
import com.pelvolix.android.apps.commons.ui.adapters.SerpDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

import javax.inject.Inject;

/**
 * The jobs results list adapter: medium job rows under the list policy.
 */
public class JobsSerpDelegatesAdapter extends SerpDelegatesAdapter<JobsAd> {

    /**
     * The qualifiers choose which AdViewBinder and AdViewPolicy bindings arrive here; both go into
     * one AdsAdapterDelegate, so the rows it draws share that pair.
     */
    @Inject
    public JobsSerpDelegatesAdapter(@ForMediumSnippet AdViewBinder binder,
            @ForListAdPolicy AdViewPolicy policy) {
        super(new AdsAdapterDelegate<JobsAd>(binder, policy));
    }
}
