package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;
import android.view.View;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.widgets.SearchCardItemView;

/**
 * Fills a saved-search card from a stored search; the vertical writes the texts.
 */
public abstract class SearchCardViewBinder<Q extends Query> {

    public SearchCardViewBinder(Context context) {
    }

    public void bind(final Search<Q> search, SearchCardItemView view,
            final SearchViewBinder.OnSearchClickListener<Q> listener) {
        bindInternal(search, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSearchClick(search);
                }
            }
        });
    }

    public abstract void bindInternal(Search<Q> search, SearchCardItemView view);
}
