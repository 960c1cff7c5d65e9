package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;
import android.view.View;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;

/**
 * Makes and fills the row of a stored search. Subclasses write the vertical's texts in
 * bindInternal; a tap on the row goes to the listener.
 */
public abstract class SearchViewBinder<Q extends Query> {

	/** Told when the user taps a search row. */
	public interface OnSearchClickListener<Q extends Query> {
		void onSearchClick(Search<Q> search);
	}

	protected final Context context;

	public SearchViewBinder(Context context) {
		this.context = context;
	}

	public SearchListItemView getView() {
		return new SearchListItemView(context);
	}

	public void bind(final Search<Q> search, SearchListItemView view,
			final OnSearchClickListener<Q> listener) {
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

	public abstract void bindInternal(Search<Q> search, SearchListItemView view);
}
