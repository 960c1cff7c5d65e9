/*
 * Builds and drives the homescreen. onCreate inflates the layout, adds the search card and the
 * search form fragment, and sets up the recycler with its delegate adapter. It then hands each
 * presenter its section adapter, and the activity itself as HomescreenViewer. Searches and form
 * expansion from the card go out on the bus, and taps and swipes on the cards go through listeners
 * to the matching presenter. Favourites are refreshed on each resume and on every favourite
 * change, even while paused. The searches presenter runs only between onResume and onPause.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.events.NewQueryEvent;
import com.pelvolix.android.apps.commons.events.SearchFormChangeEvent;
import com.pelvolix.android.apps.commons.ui.adapters.DismissibleAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.HomescreenDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnFavouritesActionListener;
import com.pelvolix.android.apps.commons.ui.adapters.helper.DismissItemTouchHelperCallback;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.dialogs.RandomOptionsDialog;
import com.pelvolix.android.apps.commons.ui.dialogs.ReengageFeedbackDialog;
import com.pelvolix.android.apps.commons.ui.fragments.SearchFormFragment;
import com.pelvolix.android.apps.commons.ui.model.Message;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.policy.FavouriteAction;
import com.pelvolix.android.apps.commons.ui.policy.MessageAction;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.policy.RateAction;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenAppRatePresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenFavouritesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenMessagesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.homescreen.HomescreenViewer;
import com.pelvolix.android.apps.commons.ui.widgets.DisableableCoordinatorLayout;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.HomescreenSpacingDecoration;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.NoChangeItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * The homescreen: the search card and search form on top, then the cards (messages, app rate,
 * favourites, last searches). The vertical supplies the presenters, the adapter and the forms.
 */
public abstract class BaseHomescreenActivity<Q extends Query, A extends Ad> extends BaseCommonActivity
        implements HomescreenViewer {

    /**
     * Tag that lets onCreate find the form fragment the fragment manager restored after the
     * activity was recreated.
     */
    private static final String TAG_SEARCH_FORM_FRAGMENT = "TagHomescreenSearchFormFragment";

    /**
     * These views are assigned in onCreate right after setContentView, and are null before that.
     */
    protected DisableableCoordinatorLayout coordinatorLayout;
    protected Toolbar toolbar;
    protected RecyclerView homescreenRecyclerView;
    protected BaseSearchFormCardView<Q> searchFormCardView;

    /**
     * A separate subscriber, because the bus only finds handlers the registered class declares.
     */
    private final Object favoriteChangeListener = new Object() {
        @Subscribe
        public void onFavoriteChangedEvent(FavoriteChangedEvent event) {
            // This runs even while the activity is paused, because the listener is registered for
            // the activity's whole life, from onCreate to onDestroy.
            getFavouritesPresenter().refresh();
        }
    };

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate builds the activity graph and injects, so bus and the other injected
        // fields can be used from here on.
        super.onCreate(savedInstanceState);
        // The base setContentView also binds the views and makes R.id.toolbar the action bar.
        setContentView(R.layout.activity_homescreen);
        // The casts assume activity_homescreen holds these ids with these view types; otherwise a
        // ClassCastException is thrown here.
        coordinatorLayout = (DisableableCoordinatorLayout) findViewById(R.id.coordinator);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        homescreenRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // The subclass creates the card and adds it to the given container itself.
        searchFormCardView = createAndAddSearchFormCardView(
                (FrameLayout) findViewById(R.id.search_card_container));
        searchFormCardView.setOnSearchListener(new BaseSearchFormCardView.OnSearchListener<Q>() {
            @Override
            public void onSearch(Q query) {
                // A null query is dropped, so no NewQueryEvent is posted for it.
                if (query != null) {
                    bus.post(new NewQueryEvent<>(query));
                }
            }
        });
        searchFormCardView.setOnStateChangeListener(new BaseSearchFormCardView.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isExpanded) {
                // Every expand and every collapse posts an event carrying the new state.
                bus.post(new SearchFormChangeEvent(isExpanded));
            }
        });

        // After recreation the fragment manager restores the fragment under this tag, so adding it
        // again would create a second copy.
        if (getSupportFragmentManager().findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.search_form_container, createSearchFormFragment(),
                            TAG_SEARCH_FORM_FRAGMENT)
                    .commit();
        }

        // The recycler and the card listeners are set up before the presenters get their adapters,
        // so the first items pushed are shown and can be acted on.
        initAdapter();

        // getHomescreenDelegatesAdapter is called again here and in initAdapter. It must return
        // the same instance, or the presenters fill an adapter that is not the one on screen.
        HomescreenDelegatesAdapter adapter = getHomescreenDelegatesAdapter();
        getMessagesPresenter().init(adapter.getMessagesAdapter());
        getAppRaterPresenter().init(adapter.getAppRateAdapter());
        getFavouritesPresenter().init(adapter.getFavouritesViewAdapter());
        getSearchesPresenter().init(adapter.getLastSearchesAdapter());
        // The homescreen presenter gets the activity as its viewer, and can call expandForm and
        // openReengageFeedbackDialog back.
        getHomescreenPresenter().init(this);

        // Registered after every presenter is initialised, so a favourite event never reaches an
        // uninitialised favourites presenter.
        bus.register(favoriteChangeListener);
    }

    @SuppressWarnings("unchecked")
    private void initAdapter() {
        Resources res = getResources();
        // The column count comes from resources; for example, a value of 2 lays the cards out in
        // two staggered vertical columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                res.getInteger(R.integer.homescreen_columns), StaggeredGridLayoutManager.VERTICAL);
        // The recycler's own size does not change when its content does.
        homescreenRecyclerView.setHasFixedSize(true);
        homescreenRecyclerView.setItemAnimator(new NoChangeItemAnimator());
        homescreenRecyclerView.addItemDecoration(
                new HomescreenSpacingDecoration(res.getInteger(R.integer.homescreen_spacing)));
        homescreenRecyclerView.setLayoutManager(layoutManager);
        final HomescreenDelegatesAdapter adapter = getHomescreenDelegatesAdapter();
        homescreenRecyclerView.setAdapter(adapter);

        // Messages and the app-rate card can be swiped away; favourites and searches stay.
        List<DismissibleAdapter> dismissibleAdapters = new ArrayList<>();
        // Only these two adapters go to the swipe callback, so swiping affects message and
        // app-rate cards only.
        dismissibleAdapters.add(adapter.getMessagesAdapter());
        dismissibleAdapters.add(adapter.getAppRateAdapter());
        new ItemTouchHelper(new DismissItemTouchHelperCallback(dismissibleAdapters))
                .attachToRecyclerView(homescreenRecyclerView);

        adapter.getMessagesAdapter().setOnActionListener(new OnActionListener<MessageAction, Message>() {
            @Override
            public void onAction(MessageAction action, Message message) {
                // Actions other than SHOW and DISMISS are ignored.
                if (action == MessageAction.SHOW) {
                    getMessagesPresenter().shownMessage(message);
                } else if (action == MessageAction.DISMISS) {
                    getMessagesPresenter().dismissMessage(message);
                }
            }
        });
        adapter.getAppRateAdapter().setOnActionListener(new OnActionListener<RateAction, Void>() {
            @Override
            public void onAction(RateAction action, Void value) {
                if (action == RateAction.RATE) {
                    // The rating comes from the action value itself, not from a separate argument.
                    getAppRaterPresenter().rate(action.getRating());
                } else if (action == RateAction.DISMISS) {
                    getAppRaterPresenter().dismissRate();
                }
            }
        });
        adapter.getFavouritesViewAdapter().setOnFavouritesActionListener(
                new OnFavouritesActionListener<A>() {
                    @Override
                    public void onAction(FavouriteAction action, A ad) {
                        // OPEN opens the one tapped ad; ALL_FAVS goes through the homescreen
                        // presenter to the full favourites list, and the ad is not used.
                        if (action == FavouriteAction.OPEN) {
                            getFavouritesPresenter().openFavorite(ad);
                        } else if (action == FavouriteAction.ALL_FAVS) {
                            getHomescreenPresenter().openFavorites();
                        }
                    }
                });
        adapter.getLastSearchesAdapter().setOnSearchClickListener(
                new SearchViewBinder.OnSearchClickListener<Q>() {
                    @Override
                    public void onSearchClick(Search<Q> search) {
                        // The tapped last search is handed on as it is; the presenter decides what
                        // to run.
                        getSearchesPresenter().onSearchClick(search);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so favourites changed on another screen show up when the user
        // comes back.
        getFavouritesPresenter().refresh();
        // Started here and stopped in onPause, so the searches presenter is active only while the
        // screen is in front.
        getSearchesPresenter().start();
        getHomescreenPresenter().resume();
    }

    @Override
    protected void onPause() {
        // Stopped before super.onPause, while the activity is still registered on the bus.
        getSearchesPresenter().stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Matches the registration at the end of onCreate, and happens before the base onDestroy
        // drops the activity graph.
        bus.unregister(favoriteChangeListener);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_homescreen, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_preferences) {
            // The settings item is consumed here; any other item goes to the base class.
            getNavigator().openSettings();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded search form, and only a back press with the form
        // collapsed leaves the screen. The null check covers a press before onCreate has assigned
        // the card.
        if (searchFormCardView != null && searchFormCardView.isExpanded()) {
            searchFormCardView.collapse();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void openReengageFeedbackDialog() {
        // No dialog is shown over a screen that is already going away.
        if (isFinishing()) {
            return;
        }
        ReengageFeedbackDialog dialog = new ReengageFeedbackDialog(this);
        dialog.setOnFeedbackListener(new RandomOptionsDialog.OnFeedbackListener() {
            @Override
            public void onFeedback(String option, String feedback) {
                // The chosen option and the typed feedback go to the homescreen presenter
                // unchanged.
                getHomescreenPresenter().sendReengageFeedback(option, feedback);
            }
        });
        dialog.show();
    }

    @Override
    public void expandForm() {
        // Called by the homescreen presenter through HomescreenViewer.
        searchFormCardView.expand();
    }

    /**
     * These getters are called again on each action and each resume, so each must return the same
     * instance for the activity's whole life.
     */
    protected abstract HomescreenPresenter getHomescreenPresenter();

    protected abstract HomescreenMessagesPresenter getMessagesPresenter();

    protected abstract HomescreenAppRatePresenter getAppRaterPresenter();

    protected abstract HomescreenFavouritesPresenter getFavouritesPresenter();

    protected abstract SearchesPresenter getSearchesPresenter();

    protected abstract HomescreenDelegatesAdapter getHomescreenDelegatesAdapter();

    protected abstract CommonBaseNavigator getNavigator();

    /** Adds the search card to the container and returns it. */
    protected abstract BaseSearchFormCardView createAndAddSearchFormCardView(FrameLayout searchContainer);

    /**
     * Called only when no fragment with the form tag exists, so not after the fragment has been
     * restored.
     */
    protected abstract SearchFormFragment createSearchFormFragment();
}
