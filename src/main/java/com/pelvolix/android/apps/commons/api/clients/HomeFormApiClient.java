/*
 * Forwards home-form calls to the Retrofit HomeFormApiService and fills in the token and country
 * itself, so callers pass only a content id. The base class receives the app's apiToken at
 * construction. Each call reads that token back through getToken, together with getCountry, and
 * returns the service's Observable without subscribing to it.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.pojos.cars.home.CarsHomeFormResponse;
import com.pelvolix.android.apps.commons.api.pojos.homes.home.HomesHomeFormResponse;
import com.pelvolix.android.apps.commons.api.services.HomeFormApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import io.reactivex.Observable;

public class HomeFormApiClient extends BaseApiClient {

    private final HomeFormApiService service;

    public HomeFormApiClient(HomeFormApiService service, ApiCommonDataController apiCommonDataController, PelvolixApp app) {
        super(apiCommonDataController, app.apiToken);
        this.service = service;
    }

    public Observable<HomesHomeFormResponse> getHomeFormHomes(String contentId) {
        return service.getHomeHomes(getToken(), getCountry(), contentId);
    }

    public Observable<CarsHomeFormResponse> getHomeFormCars(String contentId) {
        return service.getHomeCars(getToken(), getCountry(), contentId);
    }
}
