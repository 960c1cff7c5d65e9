package com.pelvolix.android.apps.commons.filters;

import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

/**
 * An on/off filter for one API option.
 */
public class CheckFilter extends Filter {

    private final OptionFilter option;
    private boolean checked;

    public CheckFilter(String filterName, String title, OptionFilter option) {
        super(filterName, title);
        this.option = option;
    }

    @Override
    public FilterType getType() {
        return FilterType.OPTION;
    }

    public OptionFilter getOption() {
        return option;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void reset() {
        checked = false;
    }
}
