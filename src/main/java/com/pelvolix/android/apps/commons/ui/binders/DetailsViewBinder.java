package com.pelvolix.android.apps.commons.ui.binders;

import android.view.View;

/**
 * Makes and fills the body view of an ad page.
 */
public interface DetailsViewBinder<A, V extends View> {

    V getView();

    void bind(A ad, V view, String companyImg);
}
