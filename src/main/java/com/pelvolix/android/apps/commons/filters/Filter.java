package com.pelvolix.android.apps.commons.filters;

/**
 * One row of the filters screen: an API filter name, a title and whether a value is set.
 */
public abstract class Filter {

    protected final String filterName;
    protected final String title;
    private boolean active;

    protected Filter(String filterName, String title) {
        this.filterName = filterName;
        this.title = title;
    }

    public abstract FilterType getType();

    /**
     * Clears the selected value.
     */
    public abstract void reset();

    public String getFilterName() {
        return filterName;
    }

    public String getTitle() {
        return title;
    }

    public void activate() {
        active = true;
    }

    public void deactivate() {
        active = false;
    }

    public boolean isActive() {
        return active;
    }
}
