package com.pelvolix.android.apps.commons.controller;

/**
 * Result of a controller call. Every method has a default, so callers override only what they
 * need: onSuccess, onFail(code) (HTTP status, or ERROR_NETWORK), or onError, which the default
 * onFail calls.
 */
public interface ControllerCallback<T> {

    int ERROR_NETWORK = -1;

    default void onSuccess(T result) {
    }

    default void onFail(int errorCode) {
        onError();
    }

    default void onError() {
    }
}
