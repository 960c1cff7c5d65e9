package com.pelvolix.android.apps.commons.filters;

import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter with one value picked from the API's options. The pick is kept by value, so it
 * survives new options.
 */
public class ListFilter extends Filter {

    private List<OptionFilter> options;
    private String selectedValue;

    public ListFilter(String filterName, String title, List<OptionFilter> options) {
        super(filterName, title);
        setOptions(options);
    }

    @Override
    public FilterType getType() {
        return FilterType.LIST;
    }

    public List<OptionFilter> getOptions() {
        return options;
    }

    public void setOptions(List<OptionFilter> options) {
        this.options = options == null ? new ArrayList<OptionFilter>() : options;
    }

    public void selectOptionWithValue(String value) {
        selectedValue = value;
    }

    /**
     * The selected value, or null for any.
     */
    public String getSelectedValue() {
        return selectedValue;
    }

    /**
     * The selected option, or null when nothing is picked or the options lack it.
     */
    public OptionFilter getSelectedOption() {
        if (selectedValue != null) {
            for (OptionFilter option : options) {
                if (selectedValue.equals(option.getValue())) {
                    return option;
                }
            }
        }
        return null;
    }

    @Override
    public void reset() {
        selectedValue = null;
    }
}
