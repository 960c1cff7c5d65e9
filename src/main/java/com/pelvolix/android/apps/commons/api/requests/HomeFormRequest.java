/*
 * Builder-style request for the home-form endpoints. contentId sets an optional id, then
 * homeFormHomes or homeFormCars passes it to HomeFormApiClient and returns that Observable. The id
 * persists in the instance, so later calls reuse the last value set.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.HomeFormApiClient;
import com.pelvolix.android.apps.commons.api.pojos.cars.home.CarsHomeFormResponse;
import com.pelvolix.android.apps.commons.api.pojos.homes.home.HomesHomeFormResponse;

import io.reactivex.Observable;

public class HomeFormRequest {

    private HomeFormApiClient apiClient;
    private String contentId = null;

    public HomeFormRequest(HomeFormApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public HomeFormRequest contentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public Observable<HomesHomeFormResponse> homeFormHomes() {
        assertPreconditions();
        return apiClient.getHomeFormHomes(contentId);
    }


    public Observable<CarsHomeFormResponse> homeFormCars() {
        assertPreconditions();
        return apiClient.getHomeFormCars(contentId);
    }

    private void assertPreconditions() {}
}
