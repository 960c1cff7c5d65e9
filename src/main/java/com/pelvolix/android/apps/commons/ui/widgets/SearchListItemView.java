/*
 * Shows one saved search as a row inflated from a layout: a title, an optional subtitle, a new-ads
 * badge and a push icon. The subtitle and badge hide themselves on empty text, and the push icon
 * hides when push is off, so the row shrinks to what it has.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.injections.Injector;

import javax.inject.Inject;

/**
 * One row of a searches list: title, last-run date, new-ads badge and push state.
 */
public class SearchListItemView extends FrameLayout {

	@Inject UnitConverter unitConverter;

	private TextView title;
	private TextView subtitle;
	private TextView newAds;
	private ImageView push;

	public SearchListItemView(Context context) {
		super(context);
		init();
	}

	public SearchListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Injects first, since the padding at the end needs unitConverter; the context must implement
	 * Injector.
	 */
	private void init() {
		((Injector) getContext()).inject(this);
		inflate(getContext(), R.layout.view_search_list_item, this);
		title = (TextView) findViewById(R.id.search_item_title);
		subtitle = (TextView) findViewById(R.id.search_item_subtitle);
		newAds = (TextView) findViewById(R.id.search_item_new_ads);
		push = (ImageView) findViewById(R.id.search_item_push);
		int padding = unitConverter.dpToPx(6);
		// Only horizontal padding of 6 dp, converted to pixels, so the badge text has room at its
		// sides without the badge growing taller.
		newAds.setPadding(padding, 0, padding, 0);
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	public void setSubtitle(String text) {
		subtitle.setText(text);
		subtitle.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
	}

	/** An empty text hides the badge. */
	public void setNewAds(String text) {
		newAds.setText(text);
		newAds.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
	}

	public void setPushEnabled(boolean enabled) {
		push.setVisibility(enabled ? VISIBLE : GONE);
	}

	public String getTitle() {
		return title.getText().toString();
	}

	public String getNewAds() {
		// Returns "" while the badge is hidden, which matches setNewAds, where empty text hides
		// the badge.
		return newAds.getVisibility() == VISIBLE ? newAds.getText().toString() : "";
	}
}
