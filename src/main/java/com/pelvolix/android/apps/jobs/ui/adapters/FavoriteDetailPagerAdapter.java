/*
 * Pages through a list of favorite job ads, building a FavoriteDetailFragment for each position
 * from the ad at that index. init swaps in the list to show; until it is called, the pager reports
 * zero pages.
 */
package com.pelvolix.android.apps.jobs.ui.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.jobs.ui.fragments.FavoriteDetailFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavoriteDetailPagerAdapter extends FragmentStatePagerAdapter {
    private List<JobsAd> favoriteAds = new ArrayList<>();

    @Inject
    public FavoriteDetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void init(List<JobsAd> favoriteAds){
        this.favoriteAds = favoriteAds;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built for each request, and the state-saving base class decides when
        // pages are kept or destroyed.
        return FavoriteDetailFragment.newInstance(favoriteAds.get(position));
    }

    @Override
    public int getCount() {
        return favoriteAds.size();
    }
}
