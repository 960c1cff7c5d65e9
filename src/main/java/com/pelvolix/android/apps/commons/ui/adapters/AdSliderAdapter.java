/*
 * ViewPager adapter that shows one AdItemView per ad. update() replaces the list and notifies the
 * pager. Because getItemPosition() returns POSITION_NONE, the pager then destroys and rebuilds its
 * pages through destroyItem() and instantiateItem(). Each page is bound by AdViewBinder and, when
 * clicked, passes its ad to the listener if one is set.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.dagger.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.widgets.AdItemView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdSliderAdapter<T extends Ad> extends PagerAdapter {

    public interface OnDetailSelectedListener<T> {

        void onAdDetailSelected(T ad);
    }

    private Context context;
    /**
     * Owned by the adapter. update() copies into it, so later changes to the caller's list are not
     * seen until the next update().
     */
    private List<T> ads = new ArrayList<>();
    private AdViewBinder binder;
    private OnDetailSelectedListener listener;

    @Inject
    public AdSliderAdapter(@ForActivityContext Context context, AdViewBinder binder) {
        this.context = context;
        this.binder = binder;
    }

    public void update(List<T> ads) {
        this.ads.clear();
        this.ads.addAll(ads);
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        AdItemView adItem = new AdItemView(context);
        adItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdDetailSelected(ads.get(position));
                }
            }
        });

        binder.bind(ads.get(position), adItem, true);

        container.addView(adItem);
        return adItem;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * After update() no page is kept, so every page is made again from the new list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, as returned by instantiateItem().
        return view == object;
    }

    public T getItemAtPosition(int position) {
        return ads.get(position);
    }

    public void setOnDetailSelectedListener(OnDetailSelectedListener listener) {
        this.listener = listener;
    }
}
