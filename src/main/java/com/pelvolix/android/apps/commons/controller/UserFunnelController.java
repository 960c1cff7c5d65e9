package com.pelvolix.android.apps.commons.controller;

import javax.inject.Inject;

/**
 * The user's way from search to click-out. The results presenter only holds it: no call of the
 * app reads it.
 */
public class UserFunnelController {

    @Inject
    public UserFunnelController() {
    }
}
