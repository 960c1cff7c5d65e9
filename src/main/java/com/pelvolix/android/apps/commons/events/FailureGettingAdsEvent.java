package com.pelvolix.android.apps.commons.events;

/** Posted on the bus when loading ads failed. */
public class FailureGettingAdsEvent {
}
