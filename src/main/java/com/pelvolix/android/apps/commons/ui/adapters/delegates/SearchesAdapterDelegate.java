/*
 * Shows one stored search per row of a mixed list. The SearchViewBinder makes the row view and
 * binds the Search at the given position into it, together with the current click listener.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;

import java.util.List;

/**
 * Shows a stored search of a mixed list through the vertical's SearchViewBinder.
 */
public class SearchesAdapterDelegate<Q extends Query> {

	protected final Context context;
	private final SearchViewBinder<Q> viewBinder;
	/**
	 * Read at bind time, so a new listener reaches only rows bound afterwards.
	 */
	private SearchViewBinder.OnSearchClickListener<Q> listener;

	public SearchesAdapterDelegate(Context context, SearchViewBinder<Q> viewBinder) {
		this.context = context;
		this.viewBinder = viewBinder;
	}

	public void setOnSearchClickListener(SearchViewBinder.OnSearchClickListener<Q> listener) {
		this.listener = listener;
	}

	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		return new RecyclerView.ViewHolder(viewBinder.getView()) {
		};
	}

	@SuppressWarnings("unchecked")
	public void onBindViewHolder(List<?> items, int position, RecyclerView.ViewHolder holder) {
		// The item must be a Search, and the row view must be the SearchListItemView the binder
		// made in onCreateViewHolder.
		viewBinder.bind((Search<Q>) items.get(position), (SearchListItemView) holder.itemView, listener);
	}
}
