/*
 * Builds one Retrofit service for the backend and hands out small builder objects, one per kind of
 * call, that collect arguments through chained setters and then fire one asynchronous call. Every
 * request passes through addHeaders, which adds the app id, the Android id and any stored push
 * notification id. Each builder is an inner class, so it shares this manager's context,
 * preferences and service, and reads the stored country and device id when it fires rather than
 * when it is created. A missing callback is replaced by one that ignores both outcomes, so a
 * caller that wants no result can skip it.
 */
package com.pelvolix.android.apps.commons.api;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.commons.api.services.JobsApiService;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;

/**
 * Entry to the backend: fluent requests over JobsApiService (Retrofit 1). Callbacks run on the
 * main thread. The base URL is the string resource api_base_url; the country is the query's or
 * else the preference "country_code".
 */
public class ApiRequestManager {

    private final Context context;
    private final Preferences preferences;
    private final JobsApiService service;

    public ApiRequestManager(Context context, Gson gson, Preferences preferences) {
        // The application context is kept when there is one, so a long-held manager does not pin
        // an activity; the given context is the fallback when that lookup returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = preferences;
        // The adapter is built once, and the interceptor runs per request, so a push id stored
        // after construction still reaches the next call.
        this.service = new RestAdapter.Builder()
                .setEndpoint(this.context.getString(R.string.api_base_url))
                .setConverter(new GsonConverter(gson))
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        addHeaders(request);
                    }
                })
                .build()
                .create(JobsApiService.class);
    }

    /**
     * Runs on every request. The two fixed headers are always set; the other two are only added
     * when their value exists.
     */
    private void addHeaders(RequestInterceptor.RequestFacade request) {
        request.addHeader("X-Origin", "android");
        request.addHeader("X-App-Id", context.getPackageName());
        // X-Client-ID is left off when the Android id is null.
        String deviceId = getDeviceId();
        if (deviceId != null) {
            request.addHeader("X-Client-ID", deviceId);
        }
        // Preferences.getString turns an absent value into "", so the empty check covers both an
        // absent and a blank id.
        String pushNotificationId = preferences.getString(Preferences.KEY_PUSH_NOTIFICATION_ID);
        if (!TextUtils.isEmpty(pushNotificationId)) {
            request.addHeader("X-Push-Notification-ID", pushNotificationId);
        }
    }

    /** Android id of the device, the key of its recent searches on the server (may be null). */
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getCountry() {
        return preferences.getString(Preferences.KEY_COUNTRY_CODE);
    }

    public JobsRequest jobs() {
        return new JobsRequest();
    }

    public RecentRequest recent() {
        return new RecentRequest();
    }

    public ReportRequest report() {
        return new ReportRequest();
    }

    public PushRequest push() {
        return new PushRequest();
    }

    public RequestInfoRequest requestInfo() {
        return new RequestInfoRequest();
    }

    /** What suggestions for the typed text; blocking, call it off the main thread. */
    public List<Suggestion> suggestWhat(String text) throws RetrofitError {
        // A null body becomes an empty list, so callers can loop without a null check; network and
        // conversion errors reach the caller as RetrofitError.
        List<Suggestion> list = service.suggestWhat(text, getCountry());
        return list != null ? list : Collections.<Suggestion>emptyList();
    }

    /** Where suggestions for the typed text; blocking, call it off the main thread. */
    public List<Suggestion> suggestWhere(String text) throws RetrofitError {
        List<Suggestion> list = service.suggestWhere(text, getCountry());
        return list != null ? list : Collections.<Suggestion>emptyList();
    }

    private static <T> Callback<T> orNothing(Callback<T> callback) {
        if (callback != null) {
            return callback;
        }
        return new Callback<T>() {
            @Override public void success(T t, Response response) {
            }

            @Override public void failure(RetrofitError error) {
            }
        };
    }

    /** A jobs search, a single ad or the ads related to one. */
    public class JobsRequest {
        /**
         * Keeps the order in which keys were first set; setting a key again replaces its value in
         * place.
         */
        private final Map<String, String> params = new LinkedHashMap<>();
        private String adId;
        private Callback<JobsAdsResponse> callback;
        private Callback<JobsAdResponse> adCallback;

        /**
         * An empty or null value removes the key instead of storing it, so what("nurse") then
         * what("") leaves no what at all.
         */
        private JobsRequest param(String key, String value) {
            if (TextUtils.isEmpty(value)) {
                params.remove(key);
            } else {
                params.put(key, value);
            }
            return this;
        }

        public JobsRequest what(String what) {
            return param("what", what);
        }

        public JobsRequest where(String where) {
            return param("where", where);
        }

        public JobsRequest country(String country) {
            return param("country", country);
        }

        public JobsRequest page(String page) {
            return param("page", page);
        }

        public JobsRequest perPage(String perPage) {
            return param("per_page", perPage);
        }

        public JobsRequest suggester(String suggester) {
            return param("suggester", suggester);
        }

        public JobsRequest impressionId(String impressionId) {
            return param("impression_id", impressionId);
        }

        /**
         * Null clears search_id; 42 is stored as "42".
         */
        public JobsRequest searchId(Integer searchId) {
            return param("search_id", searchId != null ? String.valueOf(searchId) : null);
        }

        /**
         * Not a query parameter: it is only the path argument of ad() and related().
         */
        public JobsRequest adId(String adId) {
            this.adId = adId;
            return this;
        }

        /** Filter values by API name; empty values are dropped. */
        public JobsRequest filters(Map<String, String> filters) {
            // Each entry goes through param, so an empty filter value also removes a parameter of
            // the same name set earlier, even what or country if the map holds those keys.
            if (filters != null) {
                for (Map.Entry<String, String> entry : filters.entrySet()) {
                    param(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        public JobsRequest callback(Callback<JobsAdsResponse> callback) {
            this.callback = callback;
            return this;
        }

        public JobsRequest callbackAd(Callback<JobsAdResponse> callback) {
            this.adCallback = callback;
            return this;
        }

        /**
         * Adds the stored country only when no country was set on this builder, and device_id
         * whenever the Android id is known. It writes into params itself, so firing the same
         * builder twice reuses the country added by the first call.
         */
        private Map<String, String> finalParams() {
            if (!params.containsKey("country") && !TextUtils.isEmpty(getCountry())) {
                params.put("country", getCountry());
            }
            String deviceId = getDeviceId();
            if (deviceId != null) {
                params.put("device_id", deviceId);
            }
            return params;
        }

        /** GET the search page. */
        public void ads() {
            // ads() and related() share callback; ad() uses adCallback, because its response type
            // differs.
            service.ads(finalParams(), orNothing(callback));
        }

        /** GET the ad adId. */
        public void ad() {
            // adId is passed as it stands, so it must be set before this call.
            service.ad(adId, finalParams(), orNothing(adCallback));
        }

        /** GET the ads related to adId. */
        public void related() {
            service.related(adId, finalParams(), orNothing(callback));
        }
    }

    /** The device's recent searches on the server: list, delete one, switch its push alert. */
    public class RecentRequest {
        /**
         * Optional override of the device; left null, device() falls back to this device's Android
         * id. recentSearchId defaults to 0 and active to false when their setters are not called.
         */
        private String deviceId;
        private int recentSearchId;
        private boolean active;
        private Callback<Response> callbackResponse;
        private Callback<List<Map<String, Object>>> callbackList;

        public RecentRequest deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public RecentRequest recentSearchId(int recentSearchId) {
            this.recentSearchId = recentSearchId;
            return this;
        }

        public RecentRequest active(boolean active) {
            this.active = active;
            return this;
        }

        public RecentRequest callbackResponse(Callback<Response> callback) {
            this.callbackResponse = callback;
            return this;
        }

        public RecentRequest callbackList(Callback<List<Map<String, Object>>> callback) {
            this.callbackList = callback;
            return this;
        }

        private String device() {
            return deviceId != null ? deviceId : getDeviceId();
        }

        public void recentSearches() {
            // The callback receives raw maps, not typed objects.
            service.recentSearches(device(), orNothing(callbackList));
        }

        public void deleteRecentSearch() {
            service.deleteRecentSearch(recentSearchId, device(), orNothing(callbackResponse));
        }

        public void updateRecentSearch() {
            // Sends the current active flag, so set it first; left unset it sends false.
            service.updateRecentSearch(recentSearchId, device(), active, orNothing(callbackResponse));
        }
    }

    /** Reports an ad (reason is the index of the reason picked in the dialog). */
    public class ReportRequest {
        private String adId;
        private String country;
        /**
         * Defaults to 0 when reason() is not called.
         */
        private int reason;
        private Callback<Response> callback;

        public ReportRequest adId(String adId) {
            this.adId = adId;
            return this;
        }

        public ReportRequest country(String country) {
            this.country = country;
            return this;
        }

        public ReportRequest reason(int reason) {
            this.reason = reason;
            return this;
        }

        public ReportRequest callback(Callback<Response> callback) {
            this.callback = callback;
            return this;
        }

        public void send() {
            // An unset or empty country falls back to the stored one; the fourth argument is
            // always an empty string.
            service.report(adId, TextUtils.isEmpty(country) ? getCountry() : country, reason,
                    "", orNothing(callback));
        }
    }

    /** Registers the push token of this device. */
    public class PushRequest {
        private String token;
        private Callback<Response> callback;

        public PushRequest token(String token) {
            this.token = token;
            return this;
        }

        public PushRequest callback(Callback<Response> callback) {
            this.callback = callback;
            return this;
        }

        public void register() {
            String deviceId = getDeviceId();
            // A null Android id is sent as an empty string rather than left out; token and country
            // go as they are, null included.
            service.registerPush(deviceId != null ? deviceId : "", token, getCountry(),
                    orNothing(callback));
        }
    }

    /** Sends the request-more-information form of an ad. */
    public class RequestInfoRequest {
        private String adId;
        /**
         * Field order is kept. Unlike JobsRequest, field turns null into "", so every field that
         * was set is sent even when blank.
         */
        private final Map<String, String> fields = new LinkedHashMap<>();
        private Callback<Response> callback;

        public RequestInfoRequest adId(String adId) {
            this.adId = adId;
            return this;
        }

        private RequestInfoRequest field(String key, String value) {
            fields.put(key, value != null ? value : "");
            return this;
        }

        public RequestInfoRequest name(String name) {
            return field("name", name);
        }

        public RequestInfoRequest email(String email) {
            return field("email", email);
        }

        public RequestInfoRequest phone(String phone) {
            return field("phone", phone);
        }

        public RequestInfoRequest message(String message) {
            return field("message", message);
        }

        public RequestInfoRequest callback(Callback<Response> callback) {
            this.callback = callback;
            return this;
        }

        public void send() {
            // Country is read at send time, overwriting any earlier entry, so calling send twice
            // picks up a changed preference; when nothing is stored it is sent as "".
            field("country", getCountry());
            service.requestInfo(adId, fields, orNothing(callback));
        }
    }
}
