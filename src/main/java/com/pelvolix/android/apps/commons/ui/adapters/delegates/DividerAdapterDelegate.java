package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.injections.ForActivityContext;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows a thin line between two sections of a mixed list.
 */
public class DividerAdapterDelegate {

	/** The list item of a divider. */
	public static class Divider {
	}

	private final Context context;

	@Inject
	public DividerAdapterDelegate(@ForActivityContext Context context) {
		this.context = context;
	}

	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = new View(context);
		int height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		view.setBackgroundColor(Color.LTGRAY);
		return new RecyclerView.ViewHolder(view) {
		};
	}

	public void onBindViewHolder(List<?> items, int position, RecyclerView.ViewHolder holder) {
		// A divider has nothing to fill.
	}
}
