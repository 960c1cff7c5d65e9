/*
 * A text field whose drop-down is fed by an injected adapter of recent search names and opens even
 * before anything is typed.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.adapters.RecentSearchesNamesAdapter;

import javax.inject.Inject;

/**
 * A text field that offers the texts of the stored searches, also when empty.
 */
public class RecentsAutoCompleteTextView extends AutoCompleteTextView {

    @Inject RecentSearchesNamesAdapter recentsAdapter;

    public RecentsAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor preview; elsewhere the hosting context must implement
        // Injector or the cast throws.
        if (!isInEditMode()) {
            ((Injector) context).inject(this);
            setThreshold(1);
            setAdapter(recentsAdapter);
        }
    }

    @Override
    public boolean enoughToFilter() {
        // Always true, so filtering and the drop-down run at any text length, empty included.
        return true;
    }
}
