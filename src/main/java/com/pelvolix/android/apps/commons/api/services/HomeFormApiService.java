/*
 * Retrofit interface for the two home-form GET endpoints, one for homes and one for cars. Both
 * send the client token in the X-Client-ID header and the country and content id as query
 * parameters. Paths are resolved against the Retrofit base URL, and each call returns an RxJava
 * Observable of the parsed response.
 */
package com.pelvolix.android.apps.commons.api.services;

import com.pelvolix.android.apps.commons.api.pojos.cars.home.CarsHomeFormResponse;
import com.pelvolix.android.apps.commons.api.pojos.homes.home.HomesHomeFormResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface HomeFormApiService {

    @GET("v2/homes/home")
    Observable<HomesHomeFormResponse> getHomeHomes(@Header("X-Client-ID") String token,
                                                   @Query("country") String country,
                                                   @Query("content_id") String contentId);

    @GET("v2/cars/home")
    Observable<CarsHomeFormResponse> getHomeCars(@Header("X-Client-ID") String token,
                                                 @Query("country") String country,
                                                 @Query("content_id") String contentId);
}
