/*
 * Holds the search query, an optional channels string and a map of extra key-value options for a
 * search-ad request.
 */
package com.google.ads.afsn.search;

import java.util.HashMap;
import java.util.Map;

public final class SearchAdRequest
{
    public final String query;
    public final String channels;
    public final Map advancedOptions;

    /**
     * Delegates with channels set to null.
     */
    public SearchAdRequest(String query)
    {
        this(query, null);
    }

    public SearchAdRequest(String query, String channels)
    {
        this.query = query;
        this.channels = channels;
        // The map starts empty. setAdvancedOption adds entries to it, and a repeated key
        // overwrites the earlier value.
        advancedOptions = new HashMap();
    }

    public final void setAdvancedOption(String key, String value)
    {
        advancedOptions.put(key, value);
    }

    public final String getQuery()
    {
        return query;
    }

    public final String getChannels()
    {
        return channels;
    }

    /**
     * Returns the map held in the field itself, so changes made through it change this request.
     */
    public final Map getAdvancedOptions()
    {
        return advancedOptions;
    }

}
