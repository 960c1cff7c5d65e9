package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Screen frame whose own touch handling can be switched off (while a search form is expanded
 * over it); touches then reach only the children.
 */
public class DisableableCoordinatorLayout extends FrameLayout {

    private boolean handlingTouches = true;

    public DisableableCoordinatorLayout(Context context) {
        super(context);
    }

    public DisableableCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHandlingTouches(boolean handlingTouches) {
        this.handlingTouches = handlingTouches;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handlingTouches && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handlingTouches && super.onTouchEvent(event);
    }
}
