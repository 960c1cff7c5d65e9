/*
 * Extends the last-searches form card with location lookup and job-specific query rules. A
 * location fix starts with a permission request under code 1. permissionCallback receives the
 * reported result and, on a grant, shows the locating state and asks the device for a location.
 * Location changes and network-or-GPS failures arrive as Otto bus events, and each change is
 * geocoded to a term shown in the location viewer. start registers with the bus and reporter and
 * destroy unregisters, and setLocationViewer must run before any of these handlers fire, because
 * each one uses locationViewer.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionController;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ScreenOrigin;
import com.pelvolix.android.apps.commons.listener.PelvolixLocationListener;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.LastSearchesFormCardPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.LocationProviderViewer;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.commons.utils.RxUtils;
import com.pelvolix.android.apps.jobs.controllers.JobsRequestMetaData;
import com.pelvolix.android.apps.jobs.utils.SearchFormatter;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

public class JobsLastSearchesFormCardPresenter extends LastSearchesFormCardPresenter<JobsQuery, JobsAdsResponse> {

    private final PermissionAuditor permissionAuditor;
    private final PermissionReporter permissionReporter;
    private final GeocoderController geocoderController;
    private final Bus bus;
    /**
     * Not injected: it is null until setLocationViewer is called.
     */
    private LocationProviderViewer locationViewer;

    // 1 is the location permission request code
    private Callback<Integer, Integer> permissionCallback = new Callback<Integer, Integer>() {
        @Override
        public void success(Integer result) {
            // Only request code 1 is acted on. On a grant the viewer shows the locating state
            // before the device starts looking, and the location itself arrives later as a bus
            // event.
            if (result.equals(1)) {
                locationViewer.showLocatingUser();
                device.findLocation();
            }
        }

        @Override
        public void fail(Integer error) {
            // A denial for code 1 only updates the viewer; no location lookup is started.
            if (error.equals(1)) {
                locationViewer.showPermissionsDenied();
            }
        }
    };

    /**
     * Keeps the bus, the permission auditor and reporter, and the geocoder; all other dependencies
     * go to the superclass, and device is later read from there.
     */
    @Inject
    public JobsLastSearchesFormCardPresenter(@ForActivityContext Context context,
                                             Preferences preferences,
                                             AdController controller,
                                             SearchesRepository searchesRepository,
                                             EventTracker eventTracker,
                                             Device device,
                                             PermissionAuditor permissionAuditor,
                                             PermissionReporter permissionReporter,
                                             GeocoderController geocoderController,
                                             Bus bus,
                                             @ScreenOrigin String screenOrigin,
                                             SearchFormatter searchFormatter) {
        super(context, preferences, controller, searchesRepository, eventTracker, device, screenOrigin, searchFormatter);
        this.permissionAuditor = permissionAuditor;
        this.permissionReporter = permissionReporter;
        this.geocoderController = geocoderController;
        this.bus = bus;
    }

    @Override
    public void start() {
        // super.start runs first, and only then does this presenter register for bus events and
        // permission results.
        super.start();
        bus.register(this);
        permissionReporter.registerReportObserver(1, permissionCallback);
    }

    @Override
    public void destroy() {
        // Unregisters from both before super.destroy, so no event or permission result reaches
        // this presenter while its base state is being torn down.
        bus.unregister(this);
        permissionReporter.unregisterReportObserver(1, permissionCallback);
        super.destroy();
    }

    @Override
    protected boolean isQueryFulfilled(JobsQuery query) {
        // A query counts as fulfilled when it has a what or a where term and the device is online.
        // For example, what "nurse" with an empty where and a connection gives true, while both
        // terms empty gives false whatever the network state.
        return (!TextUtils.isEmpty(query.getWhat())
                || !TextUtils.isEmpty(query.getWhere()))
                && device.hasInternetConnection();
    }

    @Override
    protected RequestMetaData getRequestFiltersMetadata(JobsQuery query) {
        // The filter map is always empty, so only the query's what and where terms shape this
        // request.
        HashMap<String, String> filtersMap = new HashMap<>();
        return new JobsRequestMetaData(RequestMetaData.TYPE_SINGLE)
                .what(query.getWhat())
                .where(query.getWhere())
                .filters(filtersMap);
    }

    /**
     * Only asks for the permission. The lookup itself starts in permissionCallback once a grant
     * for code 1 is reported.
     */
    public void locateMe() {
        permissionAuditor.needGrantPermissions(1,
                PermissionController.LOCATION);
    }

    /**
     * Clears the locating indicator and then tells the user that no location can be found.
     */
    @Subscribe
    public void onNoNetworkOrGPS(Device.NoNetworkOrGPSEvent event) {
        locationViewer.hideLocationUser();
        locationViewer.cannotGetLocation();
    }

    @Subscribe
    public void onLocationChange(PelvolixLocationListener.LocationChangeEvent locationChangeEvent) {
        // Every location change starts a new geocode; nothing here waits for or cancels an earlier
        // one.
        geocodeLocation(locationChangeEvent.location);
    }

    /**
     * RxUtils.run gets the lookup with three handlers. A term sets the viewer's location, while an
     * error or completion hides the locating indicator.
     */
    private void geocodeLocation(Location location) {
        RxUtils.run(geocoderController.getCityRegionFromLocation(location), new Consumer<String>() {
            @Override
            public void accept(String term) throws Exception {
                locationViewer.setLocation(term);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                locationViewer.hideLocationUser();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                locationViewer.hideLocationUser();
            }
        });
    }

    /**
     * Must be called before events or permission results can arrive, because every handler above
     * uses locationViewer without a null check.
     */
    public void setLocationViewer(LocationProviderViewer locationViewer) {
        this.locationViewer = locationViewer;
    }
}
