package com.pelvolix.android.apps.commons.utils;

/** Result of an asynchronous step: success with S or failure with F. */
public interface Callback<S, F> {

    void success(S result);

    void fail(F error);
}
