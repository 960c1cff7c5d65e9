package com.pelvolix.android.apps.commons.controller;

import javax.inject.Inject;

/**
 * The ad sources of a search. The results presenter only holds it: no call of the app reads it.
 */
public class SourcesController {

    @Inject
    public SourcesController() {
    }
}
