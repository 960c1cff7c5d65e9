/*
 * Supplies the Dagger 1 module list to BaseApplication and wraps the resulting object graph as the
 * Dagger 2-facing JobsAppComponent, built once on first request.
 */
package com.pelvolix.android.apps.jobs;

import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.jobs.dagger.Modules;
import com.pelvolix.android.apps.jobs.injections.GraphJobsAppComponent;
import com.pelvolix.android.apps.jobs.injections.JobsAppComponent;

/** The jobs app: its graph is made of the modules in {@link Modules}. */
public class JobsApplication extends BaseApplication {

    private JobsAppComponent component;

    @Override
    protected Object[] getModules() {
        return Modules.list(this);
    }

    @Override
    public synchronized JobsAppComponent getComponent() {
        // The first call builds the wrapper from the graph and later calls return the same
        // instance; synchronized so two threads cannot build two wrappers.
        if (component == null) {
            component = new GraphJobsAppComponent(getObjectGraph());
        }
        return component;
    }
}
