/*
 * Shows a list of favorite job ads in a swipeable pager, starting at a given ad, and offers back,
 * share, mail and more-info actions for the ad currently shown. On first creation the list and
 * position come from the launching intent. Afterwards they come from the saved state, under the
 * same "ads_list" and "ad_position" keys that onSaveInstanceState writes.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.InjectView;

import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.Utils;
import com.pelvolix.android.apps.jobs.ui.adapters.FavoriteDetailPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavoriteDetailActivity extends BaseActivity {
    @Inject
    FavoriteDetailPagerAdapter favoriteDetailPagerAdapter;
    @InjectView(R.id.favorite_pager)
    ViewPager favoritePager;
    @Inject
    Shares shares;
    @Inject
    Utils utils;

    private List<JobsAd> favoriteAds = new ArrayList<>();
    /**
     * Starts at -1 but is overwritten in onCreate by both branches, from the extras or from the
     * saved bundle.
     */
    private int favoriteAdPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_detail);

        setActionBarTitle(R.string.title_bar_favorite_jobs);

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            favoriteAds = extras.getParcelableArrayList("ads_list");
            favoriteAdPosition = extras.getInt("ad_position");

        } else {
            favoriteAds = savedInstanceState.getParcelableArrayList("ads_list");
            favoriteAdPosition = savedInstanceState.getInt("ad_position");
        }

        favoriteDetailPagerAdapter.init(favoriteAds);
        favoritePager.setAdapter(favoriteDetailPagerAdapter);
        // The adapter gets the list before it is attached, so the pager has pages to move to;
        // setCurrentItem then opens the ad at the stored index, for example 3 for the fourth
        // favorite.
        favoritePager.setCurrentItem(favoriteAdPosition);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.favorite_detail, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        // The pager's page index doubles as the index into favoriteAds, which holds because the
        // adapter was initialised with this same list.
        int jobsAdPos = favoritePager.getCurrentItem();
        JobsAd jobsAd = favoriteAds.get(jobsAdPos);

        switch (item.getItemId()) {
            case android.R.id.home:
                analytics.sendEvent("detail", "back-action-bar");
                finish();
                break;

            case R.id.menu_share:
                analytics.sendEvent("detail", "share-others");
                shares.byIntent(jobsAd.getTitle(), jobsAd.getUrl(), getString(R.string.info_share));
                break;

            case R.id.menu_mail:
                analytics.sendEvent("detail", "email");
                utils.mailJobsAd(jobsAd);
                break;

            case R.id.menu_more_info:
                analytics.sendEvent("detail", "more-info-bar");
                shares.viewOnWeb(jobsAd.getShareUrls().getFavorites());
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;

        }

        return handled;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the hardware menu key, so that key press goes no further than this
        // method; other keys go to the parent.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is copied into an ArrayList because putParcelableArrayList takes that type. The
        // pager's current item is stored instead of the starting position, so a recreated activity
        // reopens on the ad the user last viewed.
        outState.putParcelableArrayList("ads_list", new ArrayList<JobsAd>(favoriteAds));
        outState.putInt("ad_position", favoritePager.getCurrentItem());
    }

}
