/*
 * An on/off filter that reports itself as an OPTION filter. Its checked flag starts false, and
 * reset sets it back to false.
 */
package com.pelvolix.android.apps.commons.filters;

import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

/**
 * An on/off filter for one API option.
 */
public class CheckFilter extends Filter {

    private boolean checked;

    public CheckFilter(String filterName, String title, OptionFilter option) {
        super(filterName, title);
    }

    @Override
    public FilterType getType() {
        return FilterType.OPTION;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Clears only checked; the active flag inherited from Filter is left as it is.
     */
    @Override
    public void reset() {
        checked = false;
    }
}
