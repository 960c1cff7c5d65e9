/*
 * Abstract ad-detail fragment that shows an ad's web page in a WebView with a loading overlay and
 * offers favourite, share and report actions from the toolbar menu. Subclasses supply the ad,
 * argument and state handling, and the favourite toggle; this class fixes the order: arguments in
 * onCreate, binding and WebView setup in onCreateView, then URL load and presenter start in
 * onActivityCreated. The favourite flag is cached in isFavorite, seeded from the ad on the first
 * menu update and then changed by the toggle callback or by updateFavorite, and each change
 * redraws the favourite icon. Bus registration lasts from onResume to onPause.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.ui.dialogs.ReportAdDialog;
import com.pelvolix.android.apps.commons.ui.presenters.ResultDetailPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.ResultDetailViewer;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;

import javax.inject.Inject;

@SuppressLint("SetJavaScriptEnabled")
public abstract class ResultDetailFragment<A extends Ad> extends BaseToolbarFragment
        implements ResultDetailViewer {

    public static final String TAG = "TagResultDetailFragment";

    @BindView(R.id.loading_view) LoadingView loadingView;
    @BindView(R.id.webview) WebView webView;
    @Inject protected Bus bus;
    @Inject protected ResultDetailPresenter presenter;
    @Inject protected FiltersService filtersService;
    @Inject protected Shares shares;
    /**
     * Boxed so that null can mean not yet read from the ad; updateToolbarMenu seeds it before
     * updateFavorite unboxes it.
     */
    private Boolean isFavorite;

    @Override
    protected String getToolbarTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The subclass reads its arguments here, before any view callback asks getAd for the ad.
        loadArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy(); // destroy webview to avoid leaks
        webView = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_detail, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        // Saved state is only restored on recreation; on a first launch the bundle is null and the
        // arguments stay in effect.
        if (savedInstanceState != null) {
            loadSavedInstance(savedInstanceState);
        }

        // Must follow the bind call, which is what assigns webView.
        configureWebView();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The client receives the loading view as its overlay and toggles that overlay as pages
        // start and finish.
        webView.setWebViewClient(new BaseWebViewClient(loadingView));
        webView.loadUrl(getAd().getUrl());

        updateAd(getAd());
        // The toolbar may be absent; when present, its menu gets the same favourite and report
        // state as the options menu.
        if (getToolbar() != null) {
            updateToolbarMenu(getToolbar().getMenu());
        }
        presenter.init(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(getToolbarMenuResId(), menu);
        updateToolbarMenu(menu);
    }

    @Override
    public int getToolbarMenuResId() {
        return R.menu.menu_result_detail;
    }

    private void updateToolbarMenu(Menu menu) {
        // Seeds the flag from the ad only once; after that the cached value wins, so a toggle or
        // updateFavorite is not overwritten by stale ad data.
        if (isFavorite == null) {
            isFavorite = getAd().isFavorite();
        }
        updateFavorite(menu.findItem(R.id.menu_favorite));

        // Sponsored ads never show the report item; for any other ad it is made visible again.
        if (isSponsored()) {
            menu.findItem(R.id.menu_report).setVisible(false);
        } else {
            menu.findItem(R.id.menu_report).setVisible(true);
        }
    }

    private void updateFavorite(MenuItem item) {
        if (isFavorite) {
            item.setIcon(R.drawable.ic_favorite_24dp);
        } else {
            item.setIcon(R.drawable.ic_favorite_off_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Options-menu clicks and toolbar clicks share one handler, so both entry points behave
        // the same.
        return onToolbarItemClick(item);
    }

    @Override
    public boolean onToolbarItemClick(final MenuItem item) {
        boolean handled = true;

        //favorite click
        if (item.getItemId() == R.id.menu_favorite) {
            // The toggle completes through a callback. The flag comes from the changed ad it
            // returns, then the presenter, the icon and bus subscribers, such as the home screen's
            // favourites, are told in that order.
            toggleFavorite(getAd(), new Ad.OnAdChangedListener<A>() {
                @Override
                public void onAdChanged(A ad) {
                    isFavorite = ad.isFavorite();
                    presenter.onFavorite(isFavorite);
                    updateFavorite(item);
                    bus.post(new FavoriteChangedEvent(getAd().getId(), isFavorite));
                }
            });

            //share click
        } else if (item.getItemId() == R.id.menu_share) {
            presenter.onShare();
            shares.shareAd(getAd());

            //report click
        } else if (item.getItemId() == R.id.menu_report) {
            presenter.onReportAd(getAd());
        } else {
            // Only items that match none of the three ids fall through to the superclass; each of
            // the three counts as handled.
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so no bus events reach the fragment while it is paused.
        bus.register(this);
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        //hide loading
        loadingView.hide();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        saveInstance(outState);
    }

    /**
     * JavaScript, a wide viewport and overview mode let the page load zoomed out to its full
     * width. Pinch zoom works with the on-screen buttons hidden, and the cache mode uses any
     * cached copy, even an expired one, before the network.
     */
    private void configureWebView() {
        webView.setPadding(0, 0, 0, 0);
        webView.setInitialScale(30);
        WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setUseWideViewPort(true);
        webViewSettings.setSupportZoom(true);
        webViewSettings.setBuiltInZoomControls(true);
        webViewSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 4.4; Nexus 4 Build/KRT16H) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/30.0.0.0 Mobile Safari/537.36");
        webViewSettings.setLoadWithOverviewMode(true);
        webViewSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webViewSettings.setDisplayZoomControls(false);
    }

    /**
     * Ignores updates for other ad ids. The flag is stored even when the fragment is detached, and
     * the menu is only redrawn while added.
     */
    public void updateFavorite(String id, boolean isFavorite) {
        if (getAd().getId().equals(id)) {
            this.isFavorite = isFavorite;
            if (isAdded()) {
                updateToolbarMenu(getToolbar().getMenu());
            }
        }
    }

    @Override
    public void showReportDialog(final String id) {

        // eventsTracker is an inherited field that is handed to the dialog.
        ReportAdDialog reportDialog = new ReportAdDialog(getActivity(), eventsTracker);
        reportDialog.setOnReportListener(new ReportAdDialog.OnReportListener() {
            @Override
            public void onReport(String id, int reportId) {
                // The id the dialog reports back is not used; the report always names the ad this
                // fragment shows.
                presenter.onReportAd(getAd(), reportId);
            }
        });
        reportDialog.show(id);
    }

    @Override
    public void showReportSuccess() {
        if (isAdded()) {
            // The snackbar is attached to the activity's content root rather than to this
            // fragment's view.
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

    protected abstract void updateAd(A ad);

    protected abstract A getAd();

    protected abstract boolean isSponsored();

    /*
    RESTORE & SAVE INSTANCE
     */
    protected abstract void loadArguments();

    protected abstract void loadSavedInstance(Bundle savedInstanceState);

    protected abstract void saveInstance(Bundle outState);

    protected abstract void addVisited(A ad);

    protected abstract void toggleFavorite(A ad, Ad.OnAdChangedListener<A> listener);


    /**
     * Keeps the loading overlay up across redirect chains by pairing two flags: hasLoadingFinished
     * and isRedirect.
     */
    private class BaseWebViewClient extends WebViewClient {

        /**
         * This will keep track of multiple redirects for updating the loading screen to visible
         */
        private boolean hasLoadingFinished = true;
        /**
         * Set when a new URL is loaded before the current page has finished loading
         */
        private boolean isRedirect = false;
        private View loadingLayout;

        public BaseWebViewClient(View layout) {
            loadingLayout = layout;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A new URL requested before the current page finished is treated as a redirect, so
            // the next onPageFinished leaves the overlay up.
            if (!hasLoadingFinished) {
                isRedirect = true;
            }

            // tel: links open the dialer, and http and https load in this WebView. Returning true
            // means any other scheme, such as mailto:, is dropped.
            if (url.startsWith("tel:")) {
                Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(dial);
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                hasLoadingFinished = false;
                view.loadUrl(url);
                view.clearFormData();
            }

            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Any page start marks loading as unfinished and shows the overlay if it is hidden.
            hasLoadingFinished = false;
            if (!loadingLayout.isShown()) {
                loadingLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Trace: page A starts, then redirect B is requested, which sets isRedirect. A
            // finishes, but the overlay stays and isRedirect is reset. B then finishes with
            // isRedirect false, so hasLoadingFinished turns true and the overlay is hidden.
            if (!isRedirect) {
                hasLoadingFinished = true;
            }

            if (hasLoadingFinished && !isRedirect) {
                loadingLayout.setVisibility(View.GONE);
            } else {
                isRedirect = false;
            }
        }
    }
}
