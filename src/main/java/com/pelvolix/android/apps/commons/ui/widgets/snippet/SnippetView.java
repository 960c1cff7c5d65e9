/*
 * Holds the shared state of an ad row: the action listener, the fields its subclasses are told to
 * hide and the contextual actions. Only the first contextual action is bound to a long press. Each
 * subclass maps taps to actions through setClickActions, and two padding helpers adjust the row's
 * spacing.
 */
package com.pelvolix.android.apps.commons.ui.widgets.snippet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdField;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ad rows: reports taps as AdActions to its listener, long-presses as the first
 * contextual action, and hides the fields its policy forbids.
 */
public abstract class SnippetView extends FrameLayout {

    protected OnActionListener<AdAction, Object> actionListener;
    /**
     * Starts empty; setForbiddenFields replaces null with an empty list.
     */
    protected List<AdField> forbiddenFields = new ArrayList<>();
    protected List<AdAction> contextualActions = new ArrayList<>();

    public SnippetView(Context context) {
        super(context);
    }

    public SnippetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnippetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnActionListener(OnActionListener<AdAction, Object> actionListener) {
        this.actionListener = actionListener;
    }

    /** Which taps the row answers and with which action. */
    public abstract void setClickActions(List<AdAction> actions);

    public void setContextualActions(List<AdAction> actions) {
        contextualActions = actions != null ? actions : new ArrayList<AdAction>();
        // An empty or null list removes the long press entirely.
        if (contextualActions.isEmpty()) {
            setOnLongClickListener(null);
            setLongClickable(false);
            return;
        }
        // Only the first action is used, and it is taken now. It fires with a null argument, and
        // the listener is read at press time, so the listener may be set later.
        final AdAction action = contextualActions.get(0);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(action, null);
                }
                // Returns true even without a listener, so the long press is consumed either way.
                return true;
            }
        });
    }

    public void setForbiddenFields(List<AdField> fields) {
        forbiddenFields = fields != null ? fields : new ArrayList<AdField>();
    }

    /** Sets the left and right padding in dp. */
    public void setPaddingH(int dp) {
        // For example, 16 dp at density 1.5 gives 24 px on each side, while top and bottom padding
        // stay unchanged.
        int px = Math.round(dp * getResources().getDisplayMetrics().density);
        setPadding(px, getPaddingTop(), px, getPaddingBottom());
    }

    public void removeTopBottomPadding() {
        setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
    }
}
