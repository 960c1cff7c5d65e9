package com.pelvolix.android.apps.commons.ui.widgets.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

/**
 * Base of the expandable search cards a screen hosts: the host listens for searches and for the
 * card opening or closing.
 */
public abstract class BaseSearchFormCardView<Q> extends FrameLayout {

    /** Receives the query of a search started on the card. */
    public interface OnSearchListener<Q> {
        void onSearch(Q query);
    }

    /** Told when the card expands (true) or collapses (false). */
    public interface OnStateChangeListener {
        void onStateChanged(boolean expanded);
    }

    public BaseSearchFormCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSearchFormCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract boolean isExpanded();

    public abstract boolean isCollapsed();

    public abstract void collapse();

    public abstract void expand();

    public abstract void setOnStateChangeListener(OnStateChangeListener onStateChangeListener);

    public abstract void setOnSearchListener(OnSearchListener<Q> searchListener);

    public abstract void focusWhat();

    public abstract void setQuery(Q query);

    public abstract void locateMe();

    public abstract View getSearchView();

    protected void hideKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}
