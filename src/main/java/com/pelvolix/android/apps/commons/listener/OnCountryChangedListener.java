package com.pelvolix.android.apps.commons.listener;

/** Told when the user's country changes. */
public interface OnCountryChangedListener {
    void onCountryChanged(String country);
}
