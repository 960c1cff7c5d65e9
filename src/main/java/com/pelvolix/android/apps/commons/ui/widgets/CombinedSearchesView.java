/*
 * Inflates its layout into itself and keeps references to the list, the empty layout, the empty
 * text, the empty icon and the spinner. showList and showEmpty switch the list and the empty
 * layout against each other. The spinner is shown and hidden separately, so which parts are
 * visible together depends on the caller.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;

/**
 * The searches list of the searches screen with its empty state and loading indicator; one of
 * the three shows at a time.
 */
public class CombinedSearchesView extends FrameLayout {

	private RecyclerView list;
	private View emptyLayout;
	private TextView emptyText;
	private ImageView emptyIcon;
	private ProgressBar loading;

	public CombinedSearchesView(Context context) {
		super(context);
		init();
	}

	public CombinedSearchesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// With this view as the root, the layout's views are attached here, so the lookups below
		// find them. The layout must contain all five ids.
		inflate(getContext(), R.layout.view_combined_searches, this);
		list = (RecyclerView) findViewById(R.id.searches_recyclerview);
		emptyLayout = findViewById(R.id.searches_empty_layout);
		emptyText = (TextView) findViewById(R.id.searches_empty_text);
		emptyIcon = (ImageView) findViewById(R.id.searches_empty_icon);
		loading = (ProgressBar) findViewById(R.id.searches_loading);
	}

	public void setAdapter(RecyclerView.Adapter<?> adapter) {
		list.setAdapter(adapter);
	}

	/**
	 * Sets the content only; the empty layout appears only after showEmpty.
	 */
	public void setEmpty(String text, int iconResId) {
		emptyText.setText(text);
		emptyIcon.setImageResource(iconResId);
	}

	public void showLoading() {
		loading.setVisibility(VISIBLE);
	}

	public void hideLoading() {
		loading.setVisibility(GONE);
	}

	public void showList() {
		list.setVisibility(VISIBLE);
		emptyLayout.setVisibility(GONE);
	}

	public void showEmpty() {
		list.setVisibility(GONE);
		emptyLayout.setVisibility(VISIBLE);
	}
}
