/*
 * Supplies the base adapter's suggestions by asking ApiRequestManager.suggestWhat for the trimmed
 * text; filtering, the minimum length and the display all come from SuggesterAdapter.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;

import java.util.List;

import javax.inject.Inject;

/**
 * Suggestions for the "what" field (job titles) from the API.
 */
public class WhatSuggesterAdapter extends SuggesterAdapter {

    private final ApiRequestManager apiRequestManager;

    @Inject
    public WhatSuggesterAdapter(@ForActivityContext Context context, ApiRequestManager apiRequestManager) {
        super(context);
        this.apiRequestManager = apiRequestManager;
    }

    @Override
    protected List<Suggestion> suggest(String text) {
        // Runs on the filter's worker thread; a RuntimeException thrown here leaves the drop-down
        // empty.
        return apiRequestManager.suggestWhat(text);
    }
}
