/*
 * RecyclerView adapter with a single view type: each row's view comes from
 * SearchViewBinder.getView and is bound with its Search and the current click listener.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain list of stored searches, one SearchListItemView per search.
 */
public class SearchesRecyclerAdapter<Q extends Query> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final SearchViewBinder<Q> binder;
	/**
	 * The adapter's own copy, replaced by setSearches; a null list makes it empty.
	 */
	private final List<Search<Q>> searches = new ArrayList<>();
	private SearchViewBinder.OnSearchClickListener<Q> listener;

	public SearchesRecyclerAdapter(SearchViewBinder<Q> binder) {
		this.binder = binder;
	}

	public void setSearches(List<Search<Q>> newSearches) {
		searches.clear();
		if (newSearches != null) {
			searches.addAll(newSearches);
		}
		notifyDataSetChanged();
	}

	public void setOnSearchClickListener(SearchViewBinder.OnSearchClickListener<Q> listener) {
		// The listener is handed over at bind time, so only rows bound after this call get the new
		// one.
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Empty anonymous subclass because RecyclerView.ViewHolder is abstract.
		return new RecyclerView.ViewHolder(binder.getView()) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast requires the binder's view to be a SearchListItemView.
		binder.bind(searches.get(position), (SearchListItemView) holder.itemView, listener);
	}

	@Override
	public int getItemCount() {
		return searches.size();
	}
}
