/*
 * Jobs version of the shared homescreen: the injected presenters, adapter and navigator are handed
 * to BaseHomescreenActivity through overridden getters, which return null until injection has
 * filled the fields. It also supplies the search form card and fragment for JobsQuery searches,
 * and the injection modules from UiHomescreenModules. Two Otto bus subscribers respond to new
 * queries by navigating to results and to search form changes by toggling touch handling of the
 * coordinator layout.
 */
package com.pelvolix.android.apps.jobs.ui.activities.homescreen;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.events.NewQueryEvent;
import com.pelvolix.android.apps.commons.events.SearchFormChangeEvent;
import com.pelvolix.android.apps.commons.ui.activities.BaseHomescreenActivity;
import com.pelvolix.android.apps.commons.ui.adapters.HomescreenDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.SearchFormFragment;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenAppRatePresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenFavouritesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenMessagesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.injections.homescreen.UiHomescreenModules;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.ui.fragments.JobsSearchFormFragment;
import com.pelvolix.android.apps.jobs.ui.presenters.homescreen.JobsHomescreenAppRatePresenter;
import com.pelvolix.android.apps.jobs.ui.presenters.homescreen.JobsHomescreenFavouritesPresenter;
import com.pelvolix.android.apps.jobs.ui.presenters.homescreen.JobsHomescreenMessagesPresenter;
import com.pelvolix.android.apps.jobs.ui.presenters.homescreen.JobsHomescreenPresenter;

import javax.inject.Inject;

public class HomescreenActivity extends BaseHomescreenActivity<JobsQuery, JobsAd> {

  /**
   * Package-private rather than private, so the inject adapter in this package can assign these
   * fields directly.
   */
  @Inject JobsHomescreenPresenter homescreenPresenter;
  @Inject JobsHomescreenMessagesPresenter messagesPresenter;
  @Inject JobsHomescreenAppRatePresenter appRaterPresenter;
  @Inject JobsHomescreenFavouritesPresenter favouritesPresenter;
  @Inject SearchesPresenter searchesPresenter;
  @Inject HomescreenDelegatesAdapter homescreenDelegatesAdapter;
  @Inject JobsNavigator navigator;

  /**
   * Builds an explicit intent for launching this activity from any context.
   */
  public static Intent getIntent(Context context) {
    return new Intent(context, HomescreenActivity.class);
  }

  /**
   * Each getter here returns its injected jobs-specific field under the base class's more general
   * type; for example, JobsHomescreenPresenter is returned as a HomescreenPresenter.
   */
  @Override
  protected HomescreenPresenter getHomescreenPresenter() {
    return homescreenPresenter;
  }

  @Override
  protected HomescreenMessagesPresenter getMessagesPresenter() {
    return messagesPresenter;
  }

  @Override
  protected HomescreenAppRatePresenter getAppRaterPresenter() {
    return appRaterPresenter;
  }

  @Override
  protected HomescreenFavouritesPresenter getFavouritesPresenter() {
    return favouritesPresenter;
  }

  @Override
  protected SearchesPresenter getSearchesPresenter() {
    return searchesPresenter;
  }

  @Override
  protected HomescreenDelegatesAdapter getHomescreenDelegatesAdapter() {
    return homescreenDelegatesAdapter;
  }

  @Override
  protected CommonBaseNavigator getNavigator() {
    return navigator;
  }

  /**
   * Passing searchContainer as the root attaches the inflated layout to it and returns the
   * container, so the search below looks inside the container. That lookup returns null if
   * homescreen_form is missing, and the cast throws if that view is not a BaseSearchFormCardView.
   */
  @Override
  protected BaseSearchFormCardView createAndAddSearchFormCardView(FrameLayout searchContainer) {
    View view = LayoutInflater.from(this)
        .inflate(R.layout.view_search_card_form_homescreen, searchContainer);
    return (BaseSearchFormCardView) view.findViewById(R.id.homescreen_form);
  }

  @Override
  protected SearchFormFragment createSearchFormFragment() {
    // The form fragment starts from a new, empty JobsQuery.
    return JobsSearchFormFragment.newInstance(0, new JobsQuery());
  }

  @Override
  protected Object[] getInjectModules() {
    return UiHomescreenModules.list(this);
  }

  /**
   * Called through the event bus when a query is submitted; the event's query goes straight to the
   * navigator's results screen.
   */
  @Subscribe public void onNewQuery(NewQueryEvent<JobsQuery> event) {
    navigator.goToSerp(event.query, true);
  }

  @Subscribe public void onSearchFormChange(SearchFormChangeEvent event) {
    // Touch handling is the inverse of expansion: an expanded form (isExpanded true) sets
    // setHandlingTouches(false), and a collapsed form turns it back on.
    coordinatorLayout.setHandlingTouches(!event.isExpanded);
  }
}
