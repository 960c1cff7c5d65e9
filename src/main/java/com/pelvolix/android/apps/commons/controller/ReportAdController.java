package com.pelvolix.android.apps.commons.controller;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

/** Sends the report of an ad; reason is the index of the reason picked by the user. */
public abstract class ReportAdController {

    public abstract <A extends Ad> void reportAd(A ad, int reason, ControllerCallback<Void> callback);
}
