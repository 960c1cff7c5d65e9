/*
 * Builds a bold text row in code for a section title and binds the SectionHeader at the given
 * position into it.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.injections.ForActivityContext;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the title row of a section in a mixed list.
 */
public class SectionHeaderAdapterDelegate {

	/** The list item of a section title. */
	public static class SectionHeader {
		public final String title;

		public SectionHeader(String title) {
			this.title = title;
		}
	}

	private final Context context;

	@Inject
	public SectionHeaderAdapterDelegate(@ForActivityContext Context context) {
		this.context = context;
	}

	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		TextView view = new TextView(context);
		// 12 dp in pixels: at density 2.0 that is 24 px on the sides and top, and 12 px at the
		// bottom.
		int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
		view.setPadding(padding, padding, padding, padding / 2);
		view.setTypeface(Typeface.DEFAULT_BOLD);
		return new RecyclerView.ViewHolder(view) {
		};
	}

	/**
	 * The item at position must be a SectionHeader; its title is set as is.
	 */
	public void onBindViewHolder(List<?> items, int position, RecyclerView.ViewHolder holder) {
		((TextView) holder.itemView).setText(((SectionHeader) items.get(position)).title);
	}
}
