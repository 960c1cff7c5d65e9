package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.ui.model.FilterViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A saved-search card: title, date, the filters as one line, new-ads count, search type icon and
 * whether alerts are on.
 */
public class SearchCardItemView extends LinearLayout {

    private final TextView titleView;
    private final TextView dateView;
    private final TextView filtersView;
    private final TextView newAdsView;
    private final ImageView searchTypeView;

    public SearchCardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        searchTypeView = new ImageView(context);
        titleView = new TextView(context);
        dateView = new TextView(context);
        filtersView = new TextView(context);
        newAdsView = new TextView(context);
        addView(searchTypeView);
        addView(titleView);
        addView(dateView);
        addView(filtersView);
        addView(newAdsView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDate(String date) {
        dateView.setText(date);
    }

    public void setFilters(List<FilterViewModel> filters) {
        List<String> values = new ArrayList<>();
        if (filters != null) {
            for (FilterViewModel filter : filters) {
                values.add(filter.getValue());
            }
        }
        filtersView.setText(TextUtils.join(", ", values));
        filtersView.setVisibility(values.isEmpty() ? GONE : VISIBLE);
    }

    public void setNewAds(String newAds) {
        newAdsView.setText(newAds);
        newAdsView.setVisibility(TextUtils.isEmpty(newAds) ? GONE : VISIBLE);
    }

    public void setSearchType(int drawableResId) {
        searchTypeView.setImageResource(drawableResId);
    }

    public void setPushEnabled(boolean pushEnabled) {
    }
}
