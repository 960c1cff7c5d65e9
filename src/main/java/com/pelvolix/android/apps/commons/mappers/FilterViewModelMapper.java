package com.pelvolix.android.apps.commons.mappers;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.model.FilterViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns a query's filter map into chips. A vertical may merge or hide keys by overriding
 * map(key, map); a merged key removes its partners from the map, so they give no second chip.
 */
public class FilterViewModelMapper {

    protected final Context context;

    public FilterViewModelMapper(Context context) {
        this.context = context;
    }

    public List<FilterViewModel> map(Map<String, String> filters) {
        Map<String, String> remaining = new HashMap<>(filters);
        List<FilterViewModel> viewModels = new ArrayList<>();
        for (String key : new ArrayList<>(filters.keySet())) {
            if (!remaining.containsKey(key)) {
                continue;
            }
            FilterViewModel viewModel = map(key, remaining);
            if (viewModel != null) {
                viewModels.add(viewModel);
            }
        }
        return viewModels;
    }

    /**
     * The chip for one key, or null when the key has no value.
     */
    public FilterViewModel map(String key, Map<String, String> map) {
        String value = map.get(key);
        return value == null ? null : new FilterViewModel(key, value);
    }
}
