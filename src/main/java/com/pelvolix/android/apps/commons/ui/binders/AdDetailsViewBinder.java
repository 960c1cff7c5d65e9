package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.widgets.AdDetailsView;

/**
 * Base of the verticals' ad-page binders. It fills what every ad has; the vertical binds its own
 * fields after it.
 */
public abstract class AdDetailsViewBinder<A extends Ad, V extends AdDetailsView>
        implements DetailsViewBinder<A, V> {

    protected final Context context;

    public AdDetailsViewBinder(Context context) {
        this.context = context;
    }

    /** The page is read aloud by its title, and shows photos when the view has a container. */
    @Override
    public void bind(A ad, V view, String companyImg) {
        view.setContentDescription(ad.getTitle());
        view.enablePhotosSlider(true);
    }

    @Override
    public abstract V getView();
}
