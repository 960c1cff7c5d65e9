/*
 * Drives the home screen search form: the location hint, locating the user on request, and a live
 * count of matching ads while the user types. init attaches the viewer and a country listener.
 * start registers with the event bus and with the permission reporter under request code 1, and
 * destroy undoes those registrations and cancels the timer. locateMe starts a permission request
 * whose result reaches permissionCallback, and bus location events are geocoded into a city or
 * region for the form. Edits go through formChange, which waits 600 ms before updateFilters asks
 * AdController for a total and shows it.
 */
package com.pelvolix.android.apps.jobs.ui.presenters.homescreen;

import android.location.Location;
import android.text.TextUtils;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionController;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.injections.qualifier.ScreenOrigin;
import com.pelvolix.android.apps.commons.listener.PelvolixLocationListener;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.commons.utils.RxUtils;
import com.pelvolix.android.apps.jobs.controllers.JobsRequestMetaData;
import com.pelvolix.android.apps.jobs.utils.homescreen.HomescreenFormViewer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class HomescreenFormPresenter extends EmptyPresenter {

    private final Preferences preferences;
    private final AdController adsController;
    private final CountryController countryController;
    private final EventTracker eventTracker;
    private final String screenOrigin;
    private final PermissionAuditor permissionAuditor;
    private final PermissionReporter permissionReporter;
    private final GeocoderController geocoderController;
    private final OnBoardStatus onBoardStatus;
    private final Bus bus;
    private final Device device;

    /**
     * Replaced on every formChange, because a cancelled java.util.Timer cannot schedule further
     * tasks.
     */
    private Timer timer;
    /**
     * Debounce delay in milliseconds for formChange.
     */
    private final long DELAY = 600;

    /**
     * Null until init runs, and every callback below writes to it, so init must come before start,
     * events or form input.
     */
    private HomescreenFormViewer viewer;

    @Inject
    public HomescreenFormPresenter(Preferences preferences,
                                   AdController adsController,
                                   CountryController countryController,
                                   EventTracker eventTracker,
                                   @ScreenOrigin String screenOrigin,
                                   PermissionAuditor permissionAuditor,
                                   PermissionReporter permissionReporter,
                                   GeocoderController geocoderController,
                                   OnBoardStatus onBoardStatus,
                                   Bus bus,
                                   Device device) {
        this.timer = new Timer();
        this.preferences = preferences;
        this.adsController = adsController;
        this.countryController = countryController;
        this.eventTracker = eventTracker;
        this.screenOrigin = screenOrigin;
        this.permissionAuditor = permissionAuditor;
        this.permissionReporter = permissionReporter;
        this.geocoderController = geocoderController;
        this.onBoardStatus = onBoardStatus;
        this.bus = bus;
        this.device = device;
    }

    /**
     * Fills the hint at once instead of waiting for a country change.
     */
    public void init(HomescreenFormViewer viewer) {
        this.viewer = viewer;
        countryController.addCountryInterceptor(countryInterceptor);
        updateData();
    }

    public void searchBoxClick() {
        eventTracker.click(screenOrigin, "click.search_box");
    }

    private void updateData() {
        // The hint comes from the "cities" preference and is read again each time
        // countryInterceptor reports a new country.
        viewer.setSearchHint(preferences.getString("cities"));
    }

    @Override
    public void start() {
        super.start();
        // Again after a destroy, which removed it.
        countryController.addCountryInterceptor(countryInterceptor);
        bus.register(this);
        // 1 is the request code of the location permission request
        permissionReporter.registerReportObserver(1, permissionCallback);
    }

    @Override
    public void destroy() {
        // Undoes the registrations made in start, in the same order, and drops a pending count.
        bus.unregister(this);
        permissionReporter.unregisterReportObserver(1, permissionCallback);
        countryController.removeCountryInterceptor(countryInterceptor);
        timer.cancel();
        super.destroy();
    }

    //    LOCATE USER
    public void locateMe() {
        // Request code 1 matches the code registered in start and checked in permissionCallback.
        // The outcome is delivered there, not returned here.
        permissionAuditor.needGrantPermissions(1, PermissionController.LOCATION);
    }

    @Subscribe
    public void onNoNetworkOrGPS(Device.NoNetworkOrGPSEvent event) {
        viewer.hideLocationUser();
        viewer.cannotGetLocation();
    }

    @Subscribe
    public void onLocationChange(PelvolixLocationListener.LocationChangeEvent event) {
        geocodeLocation(event.location);
    }

    private void geocodeLocation(Location location) {
        // Of the three handlers, error and completion both hide the locating indicator, so it is
        // cleared whether or not geocoding succeeds; success only writes the city or region into
        // the location field.
        RxUtils.run(
                geocoderController.getCityRegionFromLocation(location),
                new Consumer<String>() {
                    @Override
                    public void accept(String cityRegion) throws Exception {
                        viewer.setLocation(cityRegion);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        viewer.hideLocationUser();
                    }
                },
                new Action() {
                    @Override
                    public void run() throws Exception {
                        viewer.hideLocationUser();
                    }
                }
        );
    }

    /**
     * Both fields are filled first. The count is skipped only when both values are null; empty
     * strings still reach updateFilters, which reads the fields back from the viewer and clears
     * the total for blank input.
     */
    public void setJobsQuery(JobsQuery jobsQuery) {
        viewer.setWhat(jobsQuery.getWhat());
        viewer.setLocation(jobsQuery.getWhere());

        if (jobsQuery.getWhat() == null && jobsQuery.getWhere() == null) return;
        updateFilters();
    }

    //    FORM CHANGE
    public void formChange() {
        // Each call cancels the pending count. For example, edits at 0, 300 and 500 ms give a
        // single count at about 1100 ms. The timer runs on its own thread, so the task hops to the
        // Android main thread before updateFilters touches the viewer.
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Observable.just(true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                updateFilters();
                            }
                        });
            }
        }, DELAY);
    }

    //    PERFORM SEARCH
    public JobsQuery prepareQuery(String what, String where, int suggester) {
        JobsQuery jobsQuery = new JobsQuery();
        jobsQuery.setWhat(what);
        jobsQuery.setWhere(where);
        jobsQuery.setSuggester(suggester);

        if (!device.hasInternetConnection()) return null;
        return jobsQuery;
    }

    //    UPDATE NUMBER OF RESULTS
    private void updateFilters() {
        String what = viewer.getWhat();
        String where = viewer.getWhere();

        // && binds tighter than ||, so this reads as (both blank) or offline. For example, what=""
        // and where="Madrid" while online goes to the else branch and requests a count.
        if (TextUtils.isEmpty(what) && TextUtils.isEmpty(where) || !device.hasInternetConnection()) {
            viewer.cleanTotalResults();
            viewer.loadingTotalResults(false);
        } else {
            viewer.loadingTotalResults(true);
            // No extra filters are sent, so the count covers only the what and where terms.
            HashMap filters = new HashMap<>();
            JobsRequestMetaData data = new JobsRequestMetaData(RequestMetaData.TYPE_SINGLE)
                    .what(what)
                    .where(where)
                    .filters(filters);

            // Written before every count request, whatever the request's outcome.
            preferences.set("open_from", "serp");
            adsController.getFilters(data, new ControllerCallback<JobsAdsResponse>() {
                @Override public void onSuccess(JobsAdsResponse response) {
                    // The interface's default handling runs before the viewer is updated. The
                    // loading indicator is turned off on both success and failure.
                    ControllerCallback.super.onSuccess(response);
                    viewer.updateTotalResults(response.getTotalAds());
                    viewer.loadingTotalResults(false);
                }

                @Override public void onFail(int errorCode) {
                    ControllerCallback.super.onFail(errorCode);
                    viewer.cleanTotalResults();
                    viewer.loadingTotalResults(false);
                }
            });
        }
    }

    /**
     * Unlike formChange, this counts at once with no debounce.
     */
    public void filterChange() {
        updateFilters();
    }

    /**
     * The check skips writing the onboarding flag again once it is already set.
     */
    public void searchPerformed() {
        if (!onBoardStatus.isOnBoardCompleted()) {
            onBoardStatus.setOnBoardCompleted();
        }
    }


    /**
     * Held as a field so that destroy can remove the same instance that init and start added.
     */
    private CountryController.CountryInterceptor countryInterceptor = new CountryController.CountryInterceptor() {
        @Override public void onCountryChanged(String country) {
            updateData();
        }
    };

    private Callback<Integer, Integer> permissionCallback = new Callback<Integer, Integer>() {
        // Only request code 1 is handled. Success shows the locating indicator and asks Device to
        // find the location, and failure shows the denied-permission message.
        @Override public void success(Integer type) {
            if (type.equals(1)) {
                viewer.showLocatingUser();
                device.findLocation();
            }
        }

        @Override public void fail(Integer type) {
            if (type.equals(1)) {
                viewer.showPermissionsDenied();
            }
        }
    };
}
