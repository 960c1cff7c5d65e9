/*
 * Abstract home screen fragment that owns a toolbar with search and location triggers and a
 * staggered-grid RecyclerView fed by a delegates adapter, and that wires the adapter's
 * sub-adapters to four presenters supplied by subclasses. onCreateView inflates and binds the
 * layout. onActivityCreated builds the list, initialises each presenter with its sub-adapter (or,
 * for the homescreen presenter, with this fragment as its HomescreenViewer), and subscribes to
 * favourite changes on the Otto bus until onDestroyView. User actions go out either as bus events
 * (search, location) or as presenter calls (messages, favourites, rating, settings, feedback). The
 * stored cities string is re-read into the header on resume and whenever the page becomes visible.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.MenuRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.events.HomescreenSearchWithToolbarEvent;
import com.pelvolix.android.apps.commons.events.LocationSearchWithToolbarEvent;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.DismissibleAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.HomescreenDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnFavouritesActionListener;
import com.pelvolix.android.apps.commons.ui.adapters.helper.DismissItemTouchHelperCallback;
import com.pelvolix.android.apps.commons.ui.dialogs.RandomOptionsDialog;
import com.pelvolix.android.apps.commons.ui.dialogs.ReengageFeedbackDialog;
import com.pelvolix.android.apps.commons.ui.model.Message;
import com.pelvolix.android.apps.commons.ui.policy.FavouriteAction;
import com.pelvolix.android.apps.commons.ui.policy.MessageAction;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.policy.RateAction;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenAppRatePresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenFavouritesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenMessagesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.homescreen.HomescreenViewer;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.HomescreenSpacingDecoration;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.NoChangeItemAnimator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class HomescreenWithToolbarFragment extends BaseToolbarFragment implements HomescreenViewer {

    public static final String TAG = "TagHomescreenWithToolbarFragment";
    /**
     * Injected before the lifecycle callbacks run; it is used both to post the search and location
     * events and to receive favourite changes.
     */
    @Inject Bus bus;

    @BindView(R.id.recycler_view) protected RecyclerView homescreenRecyclerView;
    @BindView(R.id.text_cities) protected TextView citiesTextView;
    @Inject Preferences preferences;

    /**
     * A separate subscriber object lets the fragment register and unregister just this handler
     * with Otto; any FavoriteChangedEvent, such as the one ResultDetailFragment posts after a
     * toggle, reaches it.
     */
    private Object favoriteChangeListener = new Object() {
        @Subscribe
        public void onFavoriteChangedEvent(FavoriteChangedEvent favoriteChangedEvent) {
            // The event's id and flag are not read; the favourites presenter is asked to refresh
            // whatever it shows.
            getFavouritesPresenter().refresh();
        }
    };

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout attributes are not resolved against the
        // container; the toolbar is assigned by hand into the inherited field because ButterKnife
        // only binds the two annotated views.
        View view = inflater.inflate(R.layout.fragment_homescreen_toolbar, null, false);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // Without this flag, onCreateOptionsMenu is never called for this fragment and the
        // preferences item never appears.
        setHasOptionsMenu(true);
        // Binding fills homescreenRecyclerView and citiesTextView and attaches the debounced click
        // handlers for search and location.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is built and the sub-adapter listeners are attached first; the presenters below
        // then each receive the sub-adapter they drive.
        initAdapter();

        getFavouritesPresenter().init(getHomescreenDelegatesAdapter().getFavouritesViewAdapter());
        getMessagesPresenter().init(getHomescreenDelegatesAdapter().getMessagesAdapter());
        getAppRaterPresenter().init(getHomescreenDelegatesAdapter().getAppRateAdapter());
        // The homescreen presenter gets the fragment itself as its HomescreenViewer, which is how
        // openReengageFeedbackDialog and expandForm are reached.
        getHomescreenPresenter().init(this);

        // The same "cities" read is repeated in onResume and setUserVisibleHint, so the header
        // picks up a value changed on another screen.
        citiesTextView.setText(preferences.getString("cities"));

        // Paired with the unregister in onDestroyView, as this runs again for a recreated view.
        bus.register(favoriteChangeListener);

        // Runs only after the activity exists, because it installs the toolbar on the host
        // activity.
        activateToolbar();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super, mirroring the registration in onActivityCreated so that each
        // new view registers the listener once.
        bus.unregister(favoriteChangeListener);
        super.onDestroyView();
    }

    /**
     * A pager can call this before the fragment is created or injected, so each step is guarded on
     * what it needs; becoming visible refreshes favourites, reloads the cities text and resumes
     * the homescreen presenter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getFavouritesPresenter() != null) {
            getFavouritesPresenter().refresh();
        }
        if (isVisibleToUser && preferences != null) {
            citiesTextView.setText(preferences.getString("cities"));
        }
        if (isVisibleToUser && getHomescreenPresenter() != null) {
            getHomescreenPresenter().resume();
        }
    }

    /**
     * The host must be a BaseCommonActivity, or the cast throws; the toolbar becomes the action
     * bar with its title hidden, and invalidating the menu makes onCreateOptionsMenu inflate
     * menu_homescreen onto it.
     */
    private void activateToolbar() {
        if (getActivity() != null) {
            ((BaseCommonActivity) getActivity()).setSupportActionBar(toolbar);
            ((BaseCommonActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(
                    false);
            ((BaseCommonActivity) getActivity()).getSupportActionBar().invalidateOptionsMenu();
        }
    }

    private void setupViews(Bundle savedInstanceState) {
    }

    @Override
    protected String getToolbarTag() {
        return TAG;
    }

    /**
     * Search and location clicks are not handled here; they are posted as events for whichever bus
     * subscriber reacts to them.
     */
    @OnClick(R.id.search_layout)
    public void onSearchClick() {
        bus.post(new HomescreenSearchWithToolbarEvent());
    }

    @OnClick(R.id.icon_right)
    public void onLocationClick() {
        bus.post(new LocationSearchWithToolbarEvent());
    }

    //region Adapter
    protected void initAdapter() {

        // Column count and spacing come from integer resources, so they can differ by
        // configuration qualifier without code changes.
        Resources res = getResources();
        int homescreenColumnCount = res.getInteger(R.integer.homescreen_columns);
        int homescreenSpacing = res.getInteger(R.integer.homescreen_spacing);
        StaggeredGridLayoutManager recyclerLayoutManager =
                new StaggeredGridLayoutManager(homescreenColumnCount,
                        StaggeredGridLayoutManager.VERTICAL);
        // Tells the RecyclerView that adapter changes never alter its own size, so item updates do
        // not force a re-layout of the list itself.
        homescreenRecyclerView.setHasFixedSize(true);
        homescreenRecyclerView.setItemAnimator(new NoChangeItemAnimator());
        homescreenRecyclerView.addItemDecoration(new HomescreenSpacingDecoration(homescreenSpacing));
        homescreenRecyclerView.setLayoutManager(recyclerLayoutManager);
        homescreenRecyclerView.setAdapter(getHomescreenDelegatesAdapter());

        // Only the messages and app-rate sections are handed to the swipe callback; favourites are
        // left out of this list.
        List<DismissibleAdapter> dismissibleAdapters = new ArrayList<>();
        dismissibleAdapters.add(getHomescreenDelegatesAdapter().getMessagesAdapter());
        dismissibleAdapters.add(getHomescreenDelegatesAdapter().getAppRateAdapter());
        ItemTouchHelper.Callback callback = new DismissItemTouchHelperCallback(dismissibleAdapters);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(homescreenRecyclerView);


        // Message SHOW and DISMISS go to the messages presenter; any other MessageAction is
        // ignored.
        getHomescreenDelegatesAdapter().getMessagesAdapter().setOnActionListener(

                new OnActionListener<MessageAction, Message>() {
                    @Override
                    public void onAction(MessageAction action, Message message) {
                        if (action == MessageAction.SHOW) {
                            getMessagesPresenter().shownMessage(message);
                        } else if (action == MessageAction.DISMISS) {
                            getMessagesPresenter().dismissMessage(message);
                        }
                    }
                });


        // OPEN opens one ad through the favourites presenter, while ALL_FAVS goes to the
        // homescreen presenter to show the full list; equals on an enum behaves like ==.
        getHomescreenDelegatesAdapter().getFavouritesViewAdapter().setOnFavouritesActionListener(
                new OnFavouritesActionListener<Ad>() {
                    @Override
                    public void onAction(FavouriteAction action, Ad ad) {
                        if (action.equals(FavouriteAction.OPEN)) { // click to open ad detail
                            getFavouritesPresenter().openFavorite(ad);
                        } else if (action.equals(
                                FavouriteAction.ALL_FAVS)) { // click to navigate to all favs
                            getHomescreenPresenter().openFavorites();
                        }
                    }
                });

        // The chosen rating travels on the RateAction itself (action.getRating()), so the Void
        // payload is never used.
        getHomescreenDelegatesAdapter().getAppRateAdapter().setOnActionListener(
                new OnActionListener<RateAction, Void>() {
                    @Override
                    public void onAction(RateAction action, Void value) {
                        if (action == RateAction.RATE) {
                            getAppRaterPresenter().rate(action.getRating());
                        } else if (action == RateAction.DISMISS) {
                            getAppRaterPresenter().dismissRate();
                        }
                    }
                });
    }


    //endregion

    //region Menu
    @Override
    public
    @MenuRes
    int getToolbarMenuResId() {
        return R.menu.menu_homescreen;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The inflated menu holds menu_preferences, which onOptionsItemSelected routes to the
        // settings screen.
        inflater.inflate(getToolbarMenuResId(), menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // Handle item selection
        switch (item.getItemId()) {
            // Only the preferences item is handled here; every other item falls through to the
            // superclass, whose result is returned.
            case R.id.menu_preferences:
                getHomescreenPresenter().openSettings();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    //endregion

    @Override
    public void onResume() {
        super.onResume();

        // Guarded on the activity so the cities header is only refreshed while attached.
        if (getActivity() != null) {
            citiesTextView.setText(preferences.getString("cities"));
        }
    }

    /**
     * Subclasses supply the presenters and the adapter. Each getter is called many times, so it
     * should return the same instance that was initialised in onActivityCreated.
     */
    protected abstract HomescreenPresenter getHomescreenPresenter();

    protected abstract HomescreenFavouritesPresenter getFavouritesPresenter();

    protected abstract HomescreenMessagesPresenter getMessagesPresenter();

    protected abstract HomescreenAppRatePresenter getAppRaterPresenter();

    protected abstract HomescreenDelegatesAdapter getHomescreenDelegatesAdapter();


    @Override
    public void openReengageFeedbackDialog() {
        // Skipped when the fragment is detached, since the dialog needs the activity as its
        // context.
        if (isAdded()) {
            ReengageFeedbackDialog dialog = new ReengageFeedbackDialog(getActivity());
            dialog.setOnFeedbackListener(new RandomOptionsDialog.OnFeedbackListener() {
                @Override
                public void onFeedback(String option, String feedback) {
                    // The chosen option and the free-text feedback are passed on unchanged to the
                    // homescreen presenter.
                    getHomescreenPresenter().sendReengageFeedback(option, feedback);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void expandForm() {

    }
}
