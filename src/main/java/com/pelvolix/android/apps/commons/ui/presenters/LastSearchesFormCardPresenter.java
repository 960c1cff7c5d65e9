package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.viewers.LastSearchesFormCardViewer;
import com.pelvolix.android.apps.commons.utils.BaseSearchFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search card with the last searches: lists the stored searches and, while the user types, asks
 * the API how many ads the fields would find.
 */
public abstract class LastSearchesFormCardPresenter<Q extends Query, AR extends AdsResponse<?>>
        extends EmptyPresenter {

    /** How many stored searches the card lists. */
    private static final int LAST_SEARCHES_SHOWN = 3;
    /** Typing pauses this long before the count is asked for. */
    private static final long COUNT_DELAY_MS = 600;

    protected final Context context;
    protected final Preferences preferences;
    protected final AdController adController;
    protected final SearchesRepository searchesRepository;
    protected final EventTracker eventTracker;
    protected final Device device;
    protected final String screenOrigin;
    protected final BaseSearchFormatter<Q> searchFormatter;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LastSearchesFormCardViewer<Q> viewer;

    private final Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            updateTotalResults();
        }
    };

    public LastSearchesFormCardPresenter(Context context, Preferences preferences,
            AdController adController, SearchesRepository searchesRepository,
            EventTracker eventTracker, Device device, String screenOrigin,
            BaseSearchFormatter<Q> searchFormatter) {
        this.context = context;
        this.preferences = preferences;
        this.adController = adController;
        this.searchesRepository = searchesRepository;
        this.eventTracker = eventTracker;
        this.device = device;
        this.screenOrigin = screenOrigin;
        this.searchFormatter = searchFormatter;
    }

    public void init(LastSearchesFormCardViewer<Q> viewer) {
        this.viewer = viewer;
    }

    /** Lists the stored searches again when the card is shown. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void start() {
        super.start();
        List<Search<Q>> searches = (List) searchesRepository.getLastSearches(LAST_SEARCHES_SHOWN);
        viewer.showLastSearches(searches != null ? searches : new ArrayList<Search<Q>>());
    }

    @Override
    public void destroy() {
        handler.removeCallbacks(countRunnable);
        super.destroy();
    }

    /** The title a stored search is listed with. */
    public String getTitle(Search<Q> search) {
        return searchFormatter.parseTitle(search.getQuery());
    }

    /** The fields changed: the count is asked for once typing pauses. */
    public void formChange() {
        handler.removeCallbacks(countRunnable);
        handler.postDelayed(countRunnable, COUNT_DELAY_MS);
    }

    /** A listed search was picked. */
    public void lastSearchClicked(Search<Q> search) {
        eventTracker.click(screenOrigin, "click.last_search");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void updateTotalResults() {
        if (viewer == null) {
            return;
        }
        Q query = viewer.getQuery();
        if (!isQueryFulfilled(query)) {
            viewer.cleanTotalResults();
            viewer.loadingTotalResults(false);
            return;
        }
        viewer.loadingTotalResults(true);
        adController.getFilters(getRequestFiltersMetadata(query), (ControllerCallback) new ControllerCallback<AR>() {
            @Override
            public void onSuccess(AR response) {
                viewer.loadingTotalResults(false);
                viewer.updateTotalResults(response.getTotalAds());
            }

            @Override
            public void onFail(int errorCode) {
                viewer.loadingTotalResults(false);
                viewer.cleanTotalResults();
            }
        });
    }

    /** Whether the fields are enough to ask for a count. */
    protected abstract boolean isQueryFulfilled(Q query);

    /** The count request for the fields. */
    protected abstract RequestMetaData getRequestFiltersMetadata(Q query);
}
