package com.pelvolix.android.apps.commons.api.pojos;

/**
 * A response that carries one ad (the detail screen reads it without knowing the vertical).
 */
public interface AdResponse<A extends Ad> {

    A getAd();
}
