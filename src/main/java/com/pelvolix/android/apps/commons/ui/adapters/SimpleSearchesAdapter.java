/*
 * ListView adapter that pairs searches with display titles by position: setSearches takes both
 * lists, getItem returns the Search, and getView shows the title at the same index.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One line per stored search, with the title it was given by the card's presenter.
 */
public class SimpleSearchesAdapter<Q extends Query> extends BaseAdapter {

    private final Context context;
    private final List<Search<Q>> searches = new ArrayList<>();
    /**
     * Parallel to searches: titles.get(i) is shown for searches.get(i); if titles is shorter,
     * getView throws for the rows past its end.
     */
    private final List<String> titles = new ArrayList<>();

    @Inject
    public SimpleSearchesAdapter(@ForActivityContext Context context) {
        this.context = context;
    }

    /**
     * Neither list may be null; both are copied and replaced together.
     */
    public void setSearches(List<Search<Q>> newSearches, List<String> newTitles) {
        searches.clear();
        searches.addAll(newSearches);
        titles.clear();
        titles.addAll(newTitles);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return searches.size();
    }

    @Override
    public Search<Q> getItem(int position) {
        return searches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change whenever setSearches reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when given, and requires the root of item_simple_search to be a
        // TextView.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_simple_search, parent, false));
        row.setText(titles.get(position));
        return row;
    }
}
