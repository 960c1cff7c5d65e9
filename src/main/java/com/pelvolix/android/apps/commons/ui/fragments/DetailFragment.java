/*
 * Acts as the viewer for DetailPresenter: view clicks and toolbar items become presenter calls,
 * and the presenter calls back the show methods to fill the page. The ad and the related flag come
 * from arguments built by getBundle and reach presenter.init once the activity exists; each
 * onResume is forwarded too. The favourite state is kept in a field, so the icon is right whether
 * the menu or the state arrives first.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;
import com.pelvolix.android.apps.commons.ui.dialogs.ReportAdDialog;
import com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.DetailViewer;
import com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView;

import java.util.List;

import javax.inject.Inject;

/**
 * The ad page: the vertical's details view, call and web buttons, the request-info form and the
 * related ads, with favourite, share and report in the toolbar.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DetailFragment extends BaseToolbarFragment implements DetailViewer<Ad> {

    public static final String TAG = "TagDetailFragment";

    // Argument keys written by getBundle and read in onActivityCreated; the arguments must come
    // from getBundle.
    private static final String ARG_AD = "ad";
    private static final String ARG_SHOW_RELATED = "show_related";

    @Inject DetailPresenter presenter;
    @Inject DetailsViewBinder detailsViewBinder;
    @Inject @ForRelatedListAdapter RelatedAdsViewBinder relatedAdsViewBinder;

    private FrameLayout adContainer;
    private View contactedText;
    private RequestInfoView requestInfoView;
    private RecyclerView relatedList;
    private View relatedTitle;
    private Menu menu;
    // Last state from showFavorite, kept because the menu may not exist yet when it arrives.
    private boolean isFavorite;

    /**
     * showRelated: the page has a screen of its own, so related ads are loaded and listed; beside
     * the results list they are not.
     */
    public static Bundle getBundle(Parcelable ad, boolean showRelated) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_AD, ad);
        bundle.putBoolean(ARG_SHOW_RELATED, showRelated);
        return bundle;
    }

    @Override
    protected String getToolbarTag() {
        return TAG;
    }

    @Override
    public int getToolbarMenuResId() {
        return R.menu.menu_result_detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);
        adContainer = (FrameLayout) view.findViewById(R.id.detail_ad_container);
        contactedText = view.findViewById(R.id.detail_contacted_text);
        requestInfoView = (RequestInfoView) view.findViewById(R.id.detail_request_info);
        relatedList = (RecyclerView) view.findViewById(R.id.detail_related_list);
        relatedTitle = view.findViewById(R.id.detail_related_title);
        view.findViewById(R.id.detail_call_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCallClicked();
            }
        });
        view.findViewById(R.id.detail_web_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onWebClicked();
            }
        });
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Init runs after the views from onCreateView exist, so the presenter may call the show
        // methods right away.
        Ad ad = (Ad) getArguments().getParcelable(ARG_AD);
        presenter.init(this, ad, getArguments().getBoolean(ARG_SHOW_RELATED));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(getToolbarMenuResId(), menu);
        // Kept so updateFavoriteIcon can reach the item later; the icon is drawn now from whatever
        // state is already known.
        this.menu = menu;
        updateFavoriteIcon();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu taps and toolbar taps share one handler.
        return onToolbarItemClick(item);
    }

    @Override
    public boolean onToolbarItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_favorite) {
            presenter.onFavoriteClicked();
        } else if (item.getItemId() == R.id.menu_share) {
            presenter.onShare();
        } else if (item.getItemId() == R.id.menu_report) {
            presenter.onReportAd();
        } else {
            // This calls Fragment's own onOptionsItemSelected, not the override above, which would
            // call back here without end; that default reports the item as not handled.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** A favourite changed on another screen. */
    public void updateFavorite(String id, boolean isFavorite) {
        presenter.onFavoriteChanged(id, isFavorite);
    }

    @Override
    public void showAd(Ad ad) {
        // A fresh details view each time; removeAllViews runs first, so showing another ad
        // replaces the old view instead of stacking it.
        View detailsView = detailsViewBinder.getView();
        adContainer.removeAllViews();
        adContainer.addView(detailsView);
        // null: the details view gets no tap handler here.
        detailsViewBinder.bind(ad, detailsView, null);
        requestInfoView.setAd(ad);
        // The toolbar may be null when the activity gives none for this tag, and then no title is
        // set.
        if (getToolbar() != null) {
            getToolbar().setTitle(ad.getTitle());
        }
    }

    @Override
    public void showContacted(boolean contacted) {
        contactedText.setVisibility(contacted ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFavorite(boolean favorite) {
        isFavorite = favorite;
        updateFavoriteIcon();
    }

    @Override
    public void showRelatedAds(List<Ad> ads) {
        // Taps on related ads are forwarded to the presenter.
        relatedAdsViewBinder.bind(relatedList, relatedTitle, ads,
                new RelatedAdsAdapter.OnRelatedAdClickListener<Ad>() {
                    @Override
                    public void onRelatedAdClick(Ad ad) {
                        presenter.onRelatedAdClicked(ad);
                    }
                });
    }

    @Override
    public void showReportDialog(String id) {
        // A new dialog for each request; the callback's ad id is not passed on, only the reason
        // id.
        ReportAdDialog reportDialog = new ReportAdDialog(getActivity(), eventsTracker);
        reportDialog.setOnReportListener(new ReportAdDialog.OnReportListener() {
            @Override
            public void onReport(String id, int reportId) {
                presenter.onReportAd(reportId);
            }
        });
        reportDialog.show(id);
    }

    @Override
    public void showReportSuccess() {
        // The report result can arrive after the fragment is detached, when getActivity would be
        // null; then no snackbar is shown.
        if (isAdded()) {
            Snackbar.make(getActivity().findViewById(android.R.id.content),
                    R.string.report_ad_successful, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showReportFailure() {
        if (isAdded()) {
            Snackbar.make(getActivity().findViewById(android.R.id.content),
                    R.string.connectivity_problem_toast, Snackbar.LENGTH_LONG).show();
        }
    }

    private void updateFavoriteIcon() {
        // menu is null until onCreateOptionsMenu runs; until then this does nothing, and the icon
        // is drawn there from isFavorite.
        MenuItem item = menu != null ? menu.findItem(R.id.menu_favorite) : null;
        if (item != null) {
            item.setIcon(isFavorite ? R.drawable.ic_favorite_24dp : R.drawable.ic_favorite_off_24dp);
            // The checked state follows the icon, so both show the same value.
            item.setChecked(isFavorite);
        }
    }
}
