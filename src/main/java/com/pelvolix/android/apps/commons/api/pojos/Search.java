/*
 * Pairs a query of any Query subtype with the metadata of its stored search; Java serialization of
 * a Search also writes the query, so the query object must itself be serializable.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import java.io.Serializable;

/** A stored search: the query and its metadata (id, name, date, push state). */
public class Search<Q extends Query> implements Serializable {

    private static final long serialVersionUID = 1L;

    private Q query;
    private SearchMetadata searchMetadata;

    public Search(Q query, SearchMetadata searchMetadata) {
        this.query = query;
        this.searchMetadata = searchMetadata;
    }

    public Q getQuery() {
        return query;
    }

    public SearchMetadata getSearchMetadata() {
        return searchMetadata;
    }

    /**
     * Returns null when the search was built without metadata, instead of throwing.
     */
    public String getName() {
        return searchMetadata != null ? searchMetadata.getName() : null;
    }
}
