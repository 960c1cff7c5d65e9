/*
 * A fluent builder for product API calls: each setter stores a value and returns this, then a
 * terminal method checks what it needs and passes the values to the injected ProductsApiClient.
 * ads() and filters() send a map built from filters, page, what and prefetch. getAd() sends id
 * with country, and report() sends id with reportId. categories() only passes on the stored
 * callback. The filters map is created once per instance, so entries from type() and filters()
 * accumulate across calls.
 */
package com.pelvolix.android.apps.commons.api.requests;

import android.text.TextUtils;

import com.pelvolix.android.apps.commons.Constants;
import com.pelvolix.android.apps.commons.api.clients.ProductsApiClient;
import com.pelvolix.android.apps.commons.api.exceptions.InvalidRequestException;
import com.pelvolix.android.apps.commons.api.pojos.products.ProductListCategories;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

import rx.Observable;

public class ProductsRequest {

  private ProductsApiClient apiClient;

  private String what = null;
  private String page = null;
  private String id = null;
  private String country = null;
  /**
   * Created in the constructor and shared by type() and filters(), so both write into one map.
   */
  private Map<String, String> filters;
  private Callback<ProductListCategories> callbackCategories;
  /**
   * NO_ID means unset. report refuses to run while reportId still holds this value.
   */
  private int reportId = Constants.NO_ID;
  /**
   * Becomes a "prefetch" = "true" entry in the request map only when true.
   */
  private boolean prefetch;

  @Inject public ProductsRequest(ProductsApiClient apiClient) {
    this.apiClient = apiClient;
    filters = new HashMap<>();
    prefetch = false;
  }

  public ProductsRequest what(String what) {
    this.what = what;
    return this;
  }

  public ProductsRequest page(String page) {
    this.page = page;
    return this;
  }

  public ProductsRequest type(int type) {
    // Values of zero or below are ignored: type(3) stores "type" -> "3", while type(0) adds
    // nothing. Later entries with the same key overwrite earlier ones, whichever method wrote
    // them.
    if(type > 0) filters.put(Constants.HOMES_TYPE, String.valueOf(type));
    return this;
  }

  public ProductsRequest id(String id) {
    this.id = id;
    return this;
  }
  public ProductsRequest country(String country) {
    this.country = country;
    return this;
  }
  public ProductsRequest reportId(int reportId) {
    this.reportId = reportId;
    return this;
  }

  /**
   * Merges into the entries already present; for a duplicate key the incoming value wins.
   */
  public ProductsRequest filters(Map<String, String> filters) {
    this.filters.putAll(filters);
    return this;
  }

  public ProductsRequest prefetch(boolean prefetch){
    this.prefetch = prefetch;
    return this;
  }

  public ProductsRequest callbackCategories(Callback<ProductListCategories> callback){
    this.callbackCategories = callback;
    return this;
  }

  /**
   * Builds the same map as filters(); only the client endpoint differs.
   */
  public Observable<Response> ads() {
    assertPreconditions();
    return apiClient.getAds(createMapRequest());
  }

  public Observable<Response> filters() {
    assertPreconditions();
    return apiClient.getFilters(createMapRequest());
  }

  /**
   * reportId goes out as a string; for example, 7 is sent as "7".
   */
  public void report(Callback<Response> callback) {
    assertReportPreconditions();
    apiClient.reportProductsAd(id, String.valueOf(reportId), callback);
  }

  /**
   * Both id and country must be set, or this throws before any client call is made.
   */
  public Observable<Response> getAd() {
    assertGetAdPreconditions();
    return apiClient.getAd(id, country);
  }

  /**
   * Runs no checks. If callbackCategories was never set, the field's null value is passed to the
   * client as is.
   */
  public void categories(){
    apiClient.getProductsCategories(callbackCategories);
  }

  private void assertGetAdPreconditions() throws InvalidRequestException {
    if (id == null) {
      throw new InvalidRequestException("Id must be defined in a get ad request");
    }
    if (country == null) {
      throw new InvalidRequestException("country must be defined in a get ad request");
    }
  }

  private void assertReportPreconditions() throws InvalidRequestException {
    if (id == null) {
      throw new InvalidRequestException("Id must be defined in a report request");
    }
    // A reportId still holding the NO_ID sentinel counts as unset.
    if (reportId == Constants.NO_ID) {
      throw new InvalidRequestException("Id must be defined in a report request");
    }
  }

  private void assertPreconditions() {
    //ads or filters must realize here the preconditions.
  }

  /**
   * Filters are copied first, so the explicit page, what and prefetch values override filter
   * entries that share their keys. An empty what is skipped. For example, filters {type: 3} with
   * page "2" and what "sofa" give {type: 3, page: 2, what: sofa}.
   */
  private Map<String, String> createMapRequest() {
    Map<String, String> requestMap = new HashMap<>();
    if (filters != null) requestMap.putAll(filters);
    if (page != null) requestMap.put("page", page);
    if (!TextUtils.isEmpty(what)) requestMap.put(Constants.WHAT, what);
    if (prefetch) requestMap.put("prefetch", "true");
    return requestMap;
  }
}
