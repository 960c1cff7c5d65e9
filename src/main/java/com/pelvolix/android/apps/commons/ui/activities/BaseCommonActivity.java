package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelvolix.android.apps.commons.Analytics;
import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.injections.BaseActivityModule;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Arrays;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.ObjectGraph;

/**
 * Base of the app's activities: builds the activity graph (the app graph plus the activity's
 * modules), injects the activity and the fragments and views that ask, registers the activity
 * on the bus while it is resumed, binds its views and makes R.id.toolbar its action bar. While
 * the activity is not resumed (e.g. stopped beneath the ad detail), only favourite changes reach
 * it, so its other handlers (searches, selected ads) act only for the screen in front.
 */
public abstract class BaseCommonActivity extends AppCompatActivity implements Injector {

    @Inject protected Analytics analytics;
    @Inject protected EventTracker eventsTracker;
    @Inject protected Bus bus;
    @Inject protected PermissionReporter permissionReporter;

    private ObjectGraph activityGraph;

    private final Object favoriteChangeListener = new Object() {
        @Subscribe
        public void onFavoriteChangedEvent(FavoriteChangedEvent event) {
            BaseCommonActivity.this.onFavoriteChangedEvent(event);
        }
    };

    /** The Dagger modules of this activity, added to the app graph. */
    protected abstract Object[] getInjectModules();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The graph is built before super.onCreate, which may restore fragments that inject.
        Object[] modules = getInjectModules();
        Object[] all = Arrays.copyOf(modules, modules.length + 1);
        all[modules.length] = new BaseActivityModule(this);
        activityGraph = ((BaseApplication) getApplication()).getObjectGraph().plus(all);
        activityGraph.inject(this);
        bus.register(favoriteChangeListener);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void inject(Object object) {
        activityGraph.inject(object);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onContentViewSet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentViewSet();
    }

    private void onContentViewSet() {
        if (hasViewInjector(getClass())) {
            ButterKnife.inject(this);
        } else {
            ButterKnife.bind(this);
        }
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            setSupportActionBar((Toolbar) toolbar);
            String title = getActionBarTitle();
            if (title != null && getSupportActionBar() != null) {
                getSupportActionBar().setTitle(title);
            }
        }
    }

    /** Whether the class or a superclass has a ButterKnife 6 generated injector. */
    private static boolean hasViewInjector(Class<?> type) {
        for (Class<?> c = type; c != null && c != BaseCommonActivity.class; c = c.getSuperclass()) {
            try {
                Class.forName(c.getName() + "$$ViewInjector", false, c.getClassLoader());
                return true;
            } catch (ClassNotFoundException ignored) {
                // look at the superclass
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.unregister(favoriteChangeListener);
        bus.register(this);
    }

    @Override
    protected void onPause() {
        bus.unregister(this);
        bus.register(favoriteChangeListener);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        bus.unregister(favoriteChangeListener);
        super.onDestroy();
        activityGraph = null;
    }

    /** An ad's favourite mark changed; the activity's @Subscribe handler of the event overrides this. */
    public void onFavoriteChangedEvent(FavoriteChangedEvent event) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionReporter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** The title of the action bar, or null to keep the activity's label. */
    protected String getActionBarTitle() {
        return null;
    }

    protected void setActionBarTitle(int titleResId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleResId);
        } else {
            setTitle(titleResId);
        }
    }

    /** The text shown when there is no internet connection. */
    protected String getNoInetConnectionText() {
        return getString(R.string.connectivity_problem_toast);
    }

    /** The activity's toolbar that the fragment with this tag uses, or null for its own. */
    public Toolbar getToolbarForTag(String tag) {
        return null;
    }
}
