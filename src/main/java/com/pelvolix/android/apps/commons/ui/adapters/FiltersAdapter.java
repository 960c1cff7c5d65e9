/*
 * Backs a ListView of filters. updateFilters replaces the shown Filter objects. getView reuses a
 * view or asks the binder for one of the filter's type, then binds it with the change listener.
 * reset clears each shown filter and then the FiltersService.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.filters.FilterType;
import com.pelvolix.android.apps.commons.ui.binders.FiltersViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the filters screen; each row's view comes from the binder.
 */
public class FiltersAdapter extends BaseAdapter {

    private final FiltersViewBinder viewBinder;
    private final FiltersService filtersService;
    protected final List<Filter> items = new ArrayList<>();
    private FiltersViewBinder.OnFilterChangedListener onFilterChangedListener;

    public FiltersAdapter(FiltersViewBinder viewBinder, FiltersService filtersService) {
        this.viewBinder = viewBinder;
        this.filtersService = filtersService;
    }

    public void setOnFilterChangedListener(FiltersViewBinder.OnFilterChangedListener listener) {
        this.onFilterChangedListener = listener;
    }

    public void updateFilters(List<Filter> filters) {
        items.clear();
        // filters must not be null.
        items.addAll(filters);
        notifyDataSetChanged();
    }

    /**
     * Clears every row and the stored filters.
     */
    public void reset() {
        for (Filter filter : items) {
            // Deactivated and then reset, for every filter currently shown.
            filter.deactivate();
            filter.reset();
        }
        // The service is reset after the rows, and the list is redrawn last so the rows show the
        // cleared state.
        filtersService.reset();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the FilterType's ordinal, which lies within 0 to getViewTypeCount() - 1
        // as ListView requires, so a recycled view always comes from a row of the same type.
        return items.get(position).getType().ordinal();
    }

    @Override
    public int getViewTypeCount() {
        // One view type per FilterType constant.
        return FilterType.values().length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Filter filter = items.get(position);
        // Because of getItemViewType, a recycled convertView has the same filter type, so it can
        // be bound without being created again.
        View view = convertView != null ? convertView : viewBinder.getView(parent, filter.getType());
        // Binding on every call keeps reused views in step with their filter; a listener set later
        // only reaches rows as they are redrawn.
        viewBinder.bind(filter, view, onFilterChangedListener);
        return view;
    }
}
