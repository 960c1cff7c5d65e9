/*
 * Declares the jobs backend endpoints, and Retrofit 1 builds the implementation. Methods that take
 * a Callback run asynchronously and report through it, while the two suggest methods return their
 * list directly and block the calling thread. Search and ad lookups take free-form parameter maps,
 * recent searches are keyed by device id, and report, request-info and push registration send
 * form-encoded bodies.
 */
package com.pelvolix.android.apps.commons.api.services;

import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;

import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

/**
 * The jobs backend (Retrofit 1). Search parameters travel as query parameters named as in
 * JobsQuery's JSON; the device is named by the device_id parameter.
 */
public interface JobsApiService {

    /**
     * Every map entry becomes one query parameter; this is how AdController's request builder
     * sends what, where, page and filters.
     */
    @GET("/v1/jobs/ads")
    void ads(@QueryMap Map<String, String> params, Callback<JobsAdsResponse> callback);

    @GET("/v1/jobs/ads/{id}")
    void ad(@Path("id") String adId, @QueryMap Map<String, String> params,
            Callback<JobsAdResponse> callback);

    @GET("/v1/jobs/ads/{id}/related")
    void related(@Path("id") String adId, @QueryMap Map<String, String> params,
            Callback<JobsAdsResponse> callback);

    /**
     * Synchronous: Retrofit 1 runs this on the caller's thread and throws RetrofitError on
     * failure, so it must not be called from the main thread.
     */
    @GET("/v1/jobs/suggest/what")
    List<Suggestion> suggestWhat(@Query("text") String text, @Query("country") String country);

    @GET("/v1/jobs/suggest/where")
    List<Suggestion> suggestWhere(@Query("text") String text, @Query("country") String country);

    /**
     * The body is decoded as raw maps, not typed objects, so callers must read the keys
     * themselves.
     */
    @GET("/v1/recent_searches")
    void recentSearches(@Query("device_id") String deviceId,
            Callback<List<Map<String, Object>>> callback);

    @DELETE("/v1/recent_searches/{id}")
    void deleteRecentSearch(@Path("id") int recentSearchId, @Query("device_id") String deviceId,
            Callback<Response> callback);

    @FormUrlEncoded
    @PUT("/v1/recent_searches/{id}")
    void updateRecentSearch(@Path("id") int recentSearchId, @Query("device_id") String deviceId,
            @Field("active") boolean active, Callback<Response> callback);

    @FormUrlEncoded
    @POST("/v1/jobs/ads/{id}/report")
    void report(@Path("id") String adId, @Field("country") String country,
            @Field("reason") int reason, @Field("comment") String comment,
            Callback<Response> callback);

    /**
     * Every map entry becomes one form field; the keys are not checked here.
     */
    @FormUrlEncoded
    @POST("/v1/jobs/ads/{id}/request_info")
    void requestInfo(@Path("id") String adId, @FieldMap Map<String, String> fields,
            Callback<Response> callback);

    /**
     * Three form fields in the body: device_id, token and country.
     */
    @FormUrlEncoded
    @POST("/v1/push/register")
    void registerPush(@Field("device_id") String deviceId, @Field("token") String token,
            @Field("country") String country, Callback<Response> callback);
}
