package com.pelvolix.android.apps.commons;

import android.app.Application;

import com.pelvolix.android.apps.commons.injections.Injector;

import dagger.ObjectGraph;

/** Builds the app's object graph from the app's modules and injects through it. */
public abstract class BaseApplication extends Application implements Injector {

    private ObjectGraph objectGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        objectGraph = ObjectGraph.create(getModules());
    }

    /** The app-level Dagger modules. */
    protected abstract Object[] getModules();

    public ObjectGraph getObjectGraph() {
        return objectGraph;
    }

    @Override
    public void inject(Object object) {
        objectGraph.inject(object);
    }

    /** The app component of the parts injected with Dagger 2 (deep links). */
    public abstract Object getComponent();
}
