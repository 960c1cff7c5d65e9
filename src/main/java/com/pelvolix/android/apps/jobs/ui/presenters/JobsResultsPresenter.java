/*
 * Adapts the shared results presenter to job searches. It turns the current JobsQuery from
 * getInitParams() into request metadata for result pages, prefetched pages and related ads. It
 * registers the results screen with the app-indexing service and sends ad selection and advanced
 * search to the bus and the navigator. Every hook reads the query again instead of caching it, so
 * the next request sees any change to the init params. The related-ads and indexing hooks also
 * read adsResponse without a null check, so they need a response already loaded.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.controller.SourcesController;
import com.pelvolix.android.apps.commons.controller.UserFunnelController;
import com.pelvolix.android.apps.commons.events.AdSelectedEvent;
import com.pelvolix.android.apps.commons.google.GoogleAppIndexingService;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsPresenter;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.controllers.JobsRequestMetaData;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import javax.inject.Inject;

public class JobsResultsPresenter extends ResultsPresenter<JobsAd, JobsAdsResponse, JobsAdResponse,
    JobsQuery, JobsRequestMetaData> {

  @Inject
  public JobsResultsPresenter(@ForActivityContext Context context,
      AdController adController,
      FavoriteController favoriteController,
      Bus bus,
      Preferences preferences,
      Shares shares,
      JobsNavigator navigator,
      CrashTracker crashTracker,
      EventTracker eventTracker,
      ReportAdController reportController,
      GoogleAppIndexingService appIndexingService,
      SearchesRepository searchesRepository,
      Gson gson,
      ResultsCache resultsCache,
      OnBoardStatus onBoardStatus,
      UserFunnelController userFunnelController,
      SourcesController sourcesController,
      AbTestManager abTestManager) {
    super(context,
        adController,
        favoriteController,
        bus,
        preferences,
        shares,
        navigator,
        crashTracker,
        eventTracker,
        reportController,
        appIndexingService,
        searchesRepository,
        gson,
        resultsCache,
        onBoardStatus,
        userFunnelController,
        sourcesController,
        abTestManager);
  }

  /**
   * Builds a TYPE_ADS request for one page. Page and suggester are sent as strings; because
   * getSuggester() returns an Integer, a null suggester goes through String.valueOf(Object) and is
   * sent as the text "null".
   */
  @Override protected JobsRequestMetaData createLoadAdsMetadata(int page) {
    return new JobsRequestMetaData(RequestMetaData.TYPE_ADS)
        .what(getInitParams().query.getWhat())
        .where(getInitParams().query.getWhere())
        .suggester(String.valueOf(getInitParams().query.getSuggester()))
        .page(String.valueOf(page))
        .searchId(getInitParams().query.getQueryId())
        .filters(getInitParams().query.getFilters(gson));
  }

  /**
   * Same fields as createLoadAdsMetadata plus the impression id passed in by the caller. Keep the
   * two builders in step when a query field is added.
   */
  @Override protected JobsRequestMetaData createLoadAdsPrefetchMetadata(int page,
      String impressionId) {
    return new JobsRequestMetaData(RequestMetaData.TYPE_ADS)
        .what(getInitParams().query.getWhat())
        .where(getInitParams().query.getWhere())
        .suggester(String.valueOf(getInitParams().query.getSuggester()))
        .page(String.valueOf(page))
        .searchId(getInitParams().query.getQueryId())
        .impressionId(impressionId)
        .filters(getInitParams().query.getFilters(gson));
  }

  /**
   * Builds a TYPE_RELATED request for one ad. It leaves out page and suggester and takes the
   * impression id from the stored adsResponse, so calling it while adsResponse is null throws a
   * NullPointerException.
   */
  @Override protected JobsRequestMetaData createLoadRelatedMetadata(String adId) {
    return new JobsRequestMetaData(RequestMetaData.TYPE_RELATED)
        .what(getInitParams().query.getWhat())
        .where(getInitParams().query.getWhere())
        .adId(adId)
        .impressionId(adsResponse.getImpressionId())
        .filters(getInitParams().query.getFilters(gson));
  }

  @Override protected void indexForGoogle() {
    String what = getInitParams().query.getWhat();
    String where = getInitParams().query.getWhere();
    Integer suggesterInt = getInitParams().query.getSuggester();

    // A null suggester maps to NOT_SUGGESTED. Otherwise the integer is used as an enum ordinal, so
    // any value outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
    Suggestion.Type suggester =
        suggesterInt == null ? Suggestion.Type.NOT_SUGGESTED : Suggestion.Type.values()[suggesterInt];

    // The title resource string is used as a format pattern and filled with the label from
    // getQuery().
    String title = String.format(context.getString(R.string.appindexing_title), getQuery());
    // The cast requires the injected activity context to be an AppCompatActivity; any other
    // Context throws ClassCastException here.
    appIndexingService.indexUri((AppCompatActivity) context,
        what, where, suggester, adsResponse.getWebUrl(), title);
  }

  @Override protected String getQuery() {
    return getQuery(
        getInitParams().query.getWhat(),
        getInitParams().query.getWhere());
  }

  /**
   * Posts on the shared Otto bus, so every subscriber to AdSelectedEvent receives the selected job
   * ad.
   */
  @Override protected void postAdSelectedEvent(JobsAd ad) {
    bus.post(new AdSelectedEvent<>(ad));
  }

  /**
   * Joins the search terms into a short label and keeps only the part of where before the first
   * comma. For example, what "java" with where "Madrid, Spain" gives "java Madrid"; an empty what
   * gives "Madrid"; an empty where gives "java".
   */
  private String getQuery(String what, String where) {
    String query;
    if (!StringHelper.isNullOrEmpty(what) && !StringHelper.isNullOrEmpty(where)) {
      query = what + " " + where.split(",")[0].trim();
    } else if (!StringHelper.isNullOrEmpty(what)) {
      query = what;
    } else {
      // Reached when what is null or empty. where is split with no null check, so a null where
      // here throws NullPointerException; an empty where yields an empty label, because
      // "".split(",") returns one empty element.
      query = where.split(",")[0].trim();
    }
    return query;
  }

  @Override public void advancedSearch() {
    // goToFilters takes the loaded response, so the call is skipped until one exists.
    if (adsResponse != null) {
      navigator.goToFilters(adsResponse);
    }
  }
}
