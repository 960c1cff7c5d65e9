/*
 * Binds FavoriteDetailFragment's view fields and click handlers to views in its inflated layout.
 * inject looks up each id through the Finder, casts the view to the field's type and stores it on
 * the target, and it gives two views click listeners that call back into the fragment.
 * findRequiredView throws when an id is missing from source. reset clears the seven view fields,
 * so the fragment drops its references to the old layout's views.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvolix.android.apps.jobs.R;

public class FavoriteDetailFragment$$ViewInjector<T extends FavoriteDetailFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only in the error raised when the id is not found.
        view = finder.findRequiredView(source, R.id.details_container, "field 'detailsContainer'");
        target.detailsContainer = finder.castView(view, R.id.details_container, "field 'detailsContainer'");
        view = finder.findRequiredView(source, R.id.ad_title_text, "field 'adTitle'");
        target.adTitle = finder.castView(view, R.id.ad_title_text, "field 'adTitle'");
        // One lookup serves both the favoriteImage field and its click handler, so the description
        // names both.
        view = finder.findRequiredView(source, R.id.ad_favorite_image, "field 'favoriteImage' and method 'onFavoriteClick'");
        target.favoriteImage = finder.castView(view, R.id.ad_favorite_image, "field 'favoriteImage'");
        // DebouncingOnClickListener ignores further clicks that arrive before the first has been
        // handled, so a quick double tap calls onFavoriteClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavoriteClick();
            }
        });
        view = finder.findRequiredView(source, R.id.requirements_title_text, "field 'requirementsTitleText'");
        target.requirementsTitleText = finder.castView(view, R.id.requirements_title_text, "field 'requirementsTitleText'");
        view = finder.findRequiredView(source, R.id.description_title_text, "field 'descriptionTitleText'");
        target.descriptionTitleText = finder.castView(view, R.id.description_title_text, "field 'descriptionTitleText'");
        view = finder.findRequiredView(source, R.id.requirements_text, "field 'requirementsText'");
        target.requirementsText = finder.castView(view, R.id.requirements_text, "field 'requirementsText'");
        view = finder.findRequiredView(source, R.id.description_text, "field 'descriptionText'");
        target.descriptionText = finder.castView(view, R.id.description_text, "field 'descriptionText'");
        // The request button is bound only for its click handler, with no field, so reset has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.request_info_button, "method 'onRequestMoreInfoClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRequestMoreInfoClick();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.detailsContainer = null;
        target.adTitle = null;
        target.favoriteImage = null;
        target.requirementsTitleText = null;
        target.descriptionTitleText = null;
        target.requirementsText = null;
        target.descriptionText = null;
    }
}
