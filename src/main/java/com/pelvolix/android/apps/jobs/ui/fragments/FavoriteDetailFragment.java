/*
 * Shows one saved job ad in full and lets the user toggle its favorite mark or open it on the web.
 * newInstance packs the ad into the arguments, and onCreate unpacks it and resolves the two marker
 * colors. onCreateView inflates the layout and binds its views. onActivityCreated then injects the
 * services through the host activity before filling the header, the detail rows, the requirements
 * and the description. The favorite state is read and written through the adapter provider, and
 * the adapter is closed in onPause. The request button posts a clickout event on the bus and then
 * opens the ad's favorites share URL.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Analytics;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.events.ClickoutEvent;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;
import com.pelvolix.android.apps.jobs.ui.activities.BaseActivity;

import javax.inject.Inject;
import javax.inject.Provider;

public class FavoriteDetailFragment extends Fragment {

    /**
     * Category sent with every analytics event and clickout event from this fragment.
     */
    public static final String ANALYTICS_CATEGORY = "detail";

    @Inject
    LayoutInflater inflater;
    @Inject
    Provider<JobsDbAdapter> jobsDbAdapterProvider;
    @Inject
    StringHelper stringHelper;
    @Inject
    Analytics analytics;
    @Inject
    Shares shares;
    @Inject
    Bus bus;

    @InjectView(R.id.details_container)
    ViewGroup detailsContainer;
    @InjectView(R.id.ad_title_text)
    TextView adTitle;
    @InjectView(R.id.ad_favorite_image)
    TextView favoriteImage;
    @InjectView(R.id.requirements_title_text)
    TextView requirementsTitleText;
    @InjectView(R.id.description_title_text)
    TextView descriptionTitleText;
    @InjectView(R.id.requirements_text)
    TextView requirementsText;
    @InjectView(R.id.description_text)
    TextView descriptionText;

    /**
     * Set only from the "ad" argument, so the fragment must be created through newInstance; every
     * draw method reads it without a null check.
     */
    private JobsAd jobsAd;
    /**
     * Marker text colors, resolved once in onCreate and reused by drawHeader and onFavoriteClick.
     */
    private int colorFavoriteOn;
    private int colorFavoriteOff;

    public static FavoriteDetailFragment newInstance(JobsAd jobsAd) {
        FavoriteDetailFragment fragment = new FavoriteDetailFragment();
        Bundle args = new Bundle();
        // The key "ad" must match the key read in onCreate.
        args.putParcelable("ad", jobsAd);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            jobsAd = getArguments().getParcelable("ad");
        }

        colorFavoriteOff = getResources().getColor(R.color.gray_3_trans_6);
        colorFavoriteOn = getResources().getColor(R.color.orange_light);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_favorite_detail, container, false);
        // Only the view fields are bound here, and the @Inject fields stay null until
        // onActivityCreated.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) getActivity()).inject(this);
        // The draw calls must follow the injection above, because they use the injected inflater,
        // string helper and adapter provider.
        drawHeader(jobsAd);
        drawDetails(jobsAd);
        drawRequirements(jobsAd);
        drawDescription(jobsAd);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the adapter taken from the provider when the fragment leaves the foreground;
        // later uses get one again through the provider.
        jobsDbAdapterProvider.get().close();
    }

    @OnClick(R.id.ad_favorite_image)
    void onFavoriteClick() {
        analytics.sendEvent(ANALYTICS_CATEGORY, "mark-as-favorite");
        // The marker color follows toggleFavorite's result, with true giving colorFavoriteOn. The
        // analytics event above is sent in either direction of the toggle.
        if (jobsDbAdapterProvider.get().toggleFavorite(jobsAd)) {
            favoriteImage.setTextColor(colorFavoriteOn);
        } else {
            favoriteImage.setTextColor(colorFavoriteOff);
        }
    }

    @OnClick(R.id.request_info_button)
    void onRequestMoreInfoClick() {
        // The clickout event is posted before the web page is opened, so it is sent even when
        // viewOnWeb hands off to another screen.
        bus.post(new ClickoutEvent<>(jobsAd, ClickoutEvent.ClickoutType.FAVORITE, ANALYTICS_CATEGORY,-1));
        shares.viewOnWeb(jobsAd.getShareUrls().getFavorites());
    }

    private void drawHeader(JobsAd jobsAd) {
        adTitle.setText(jobsAd.getTitle());

        // The marker starts in the color that matches the stored favorite state, looked up by the
        // ad's id.
        if (jobsDbAdapterProvider.get().isFavorite(jobsAd.getId())) {
            favoriteImage.setTextColor(colorFavoriteOn);
        } else {
            favoriteImage.setTextColor(colorFavoriteOff);
        }
    }

    private void drawDetails(JobsAd jobsAd) {
        // formatDateTime receives plural resources for each unit from month down to second.
        drawDetail(R.string.detail_job_date, stringHelper.formatDateTime(jobsAd.getDate(),
                R.plurals.time_month, R.plurals.time_week, R.plurals.time_day, R.plurals.time_hour, R.plurals.time_minute, R.plurals.time_second));
        // Rows are appended in call order, so this order is the order on screen, and a null or
        // empty field adds no row.
        drawDetail(R.string.detail_job_city, jobsAd.getCity());
        drawDetail(R.string.detail_job_region, jobsAd.getRegion());
        drawDetail(R.string.detail_job_experience, jobsAd.getExperience());
        drawDetail(R.string.detail_job_salary, jobsAd.getSalary());
        drawDetail(R.string.detail_job_contract, jobsAd.getContract());
        drawDetail(R.string.detail_job_company, jobsAd.getCompany());
    }

    private void drawDetail(int titleId, String detail) {
        if (!StringHelper.isNullOrEmpty(detail)) {
            // With a null parent, the layout params of the row's root are not applied, and
            // drawToDetailView then appends the row to detailsContainer.
            View detailView = inflater.inflate(R.layout.item_favorite_detail, null);
            drawToDetailView(detailsContainer, detailView, titleId, detail);
        }
    }

    private void drawToDetailView(ViewGroup container, View view, int titleId, String detail) {
        TextView titleText = ButterKnife.findById(view, R.id.title_text);
        TextView detailText = ButterKnife.findById(view, R.id.detail_text);
        titleText.setText(titleId);
        detailText.setText(detail);
        container.addView(view);
    }

    private void drawRequirements(JobsAd jobsAd) {
        // With no requirements, both the heading and the text are hidden, so no empty section
        // shows; drawDescription handles the description the same way.
        if (StringHelper.isNullOrEmpty(jobsAd.getRequirements())) {
            requirementsTitleText.setVisibility(View.GONE);
            requirementsText.setVisibility(View.GONE);
        } else {
            requirementsText.setText(jobsAd.getRequirements());
        }
    }

    private void drawDescription(JobsAd jobsAd) {
        if (StringHelper.isNullOrEmpty(jobsAd.getDescription())) {
            descriptionTitleText.setVisibility(View.GONE);
            descriptionText.setVisibility(View.GONE);
        } else {
            descriptionText.setText(jobsAd.getDescription());
        }
    }

}
