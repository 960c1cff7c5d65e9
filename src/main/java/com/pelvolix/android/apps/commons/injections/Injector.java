package com.pelvolix.android.apps.commons.injections;

/** Injects the members of an object through the current object graph. */
public interface Injector {
    void inject(Object object);
}
