/*
 * Shows stored searches in a RecyclerView as one flat list of mixed rows. setSearches rebuilds two
 * parallel lists, items and types, in the same order, so a row's position indexes both.
 * getItemViewType reads types, and creating and binding each row is handed to one of four
 * delegates chosen by that type. Section headers and the divider are rows too, so they count in
 * every position.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.DividerAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches list in sections: the searches with new ads under their own header, a divider, then
 * the other searches. Without searches with new ads the list is the plain searches.
 */
public class AllSearchesDelegatesAdapter<Q extends Query> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * View type codes; each one is also the value stored in types, and onCreateViewHolder and
	 * onBindViewHolder switch on it.
	 */
	private static final int TYPE_NEW = 0;
	private static final int TYPE_ALL = 1;
	private static final int TYPE_HEADER = 2;
	private static final int TYPE_DIVIDER = 3;

	private final Context context;
	private final SearchesAdapterDelegate<Q> newDelegate;
	private final SearchesAdapterDelegate<Q> allDelegate;
	private final SectionHeaderAdapterDelegate sectionDelegate;
	private final DividerAdapterDelegate dividerDelegate;

	/**
	 * items and types are parallel: entry i of each describes row i, so they must only change
	 * together, as add(Object, int) does.
	 */
	private final List<Object> items = new ArrayList<>();
	private final List<Integer> types = new ArrayList<>();

	public AllSearchesDelegatesAdapter(Context context,
			SearchesAdapterDelegate<Q> newDelegate,
			SearchesAdapterDelegate<Q> allDelegate,
			SectionHeaderAdapterDelegate sectionDelegate,
			DividerAdapterDelegate dividerDelegate) {
		this.context = context;
		this.newDelegate = newDelegate;
		this.allDelegate = allDelegate;
		this.sectionDelegate = sectionDelegate;
		this.dividerDelegate = dividerDelegate;
	}

	public void setOnSearchClickListener(SearchViewBinder.OnSearchClickListener<Q> listener) {
		newDelegate.setOnSearchClickListener(listener);
		allDelegate.setOnSearchClickListener(listener);
	}

	/**
	 * Example: 2 searches with new ads and 3 others give header, 2 new rows, divider, header, 3
	 * other rows, which is 8 rows. With no new-ad searches the 3 others are the whole list, with
	 * no header. Neither list may be null, since isEmpty is called on both.
	 */
	public void setSearches(List<Search<Q>> withNewAds, List<Search<Q>> others) {
		items.clear();
		types.clear();
		if (withNewAds.isEmpty()) {
			add(others, TYPE_ALL);
		} else {
			add(new SectionHeaderAdapterDelegate.SectionHeader(context.getString(R.string.searches_section_new)), TYPE_HEADER);
			add(withNewAds, TYPE_NEW);
			// With new-ad searches but no others, the list ends after the new rows, with no
			// divider and no second header.
			if (!others.isEmpty()) {
				add(new DividerAdapterDelegate.Divider(), TYPE_DIVIDER);
				add(new SectionHeaderAdapterDelegate.SectionHeader(context.getString(R.string.searches_section_other)), TYPE_HEADER);
				add(others, TYPE_ALL);
			}
		}
		// A full refresh, since any row's position and type may have shifted.
		notifyDataSetChanged();
	}

	private void add(List<Search<Q>> searches, int type) {
		for (Search<Q> search : searches) {
			add(search, type);
		}
	}

	private void add(Object item, int type) {
		items.add(item);
		types.add(type);
	}

	@Override
	public int getItemViewType(int position) {
		return types.get(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case TYPE_NEW:
				return newDelegate.onCreateViewHolder(parent);
			case TYPE_ALL:
				return allDelegate.onCreateViewHolder(parent);
			case TYPE_HEADER:
				return sectionDelegate.onCreateViewHolder(parent);
			// Any code not matched above, which setSearches only produces as TYPE_DIVIDER, goes to
			// the divider delegate.
			default:
				return dividerDelegate.onCreateViewHolder(parent);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		switch (types.get(position)) {
			case TYPE_NEW:
				// Each delegate gets the whole items list and the position, so it reads its own
				// row out of the shared list.
				newDelegate.onBindViewHolder(items, position, holder);
				break;
			case TYPE_ALL:
				allDelegate.onBindViewHolder(items, position, holder);
				break;
			case TYPE_HEADER:
				sectionDelegate.onBindViewHolder(items, position, holder);
				break;
			default:
				dividerDelegate.onBindViewHolder(items, position, holder);
				break;
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
