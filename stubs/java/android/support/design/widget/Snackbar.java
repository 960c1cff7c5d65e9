// Stand-in for the support design library's android.support.design.widget.Snackbar (the Material stand-in under the old name).
package android.support.design.widget;

import android.view.View;
import android.view.ViewGroup;

/** A Snackbar under the support library's name. */
public class Snackbar extends com.google.android.material.snackbar.Snackbar {
    /**
     * Unlike the support library's Snackbar, which extends BaseTransientBottomBar, this stub
     * subclasses Material's Snackbar and takes all its behavior from it.
     */
    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        super(parent, text, duration);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(findSuitableParent(view), text, duration);
    }

    public static Snackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    @Override public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        super.setAction(text, listener);
        return this;
    }

    @Override public Snackbar setAction(int resId, View.OnClickListener listener) {
        super.setAction(resId, listener);
        return this;
    }

    @Override public Snackbar setActionTextColor(int color) {
        super.setActionTextColor(color);
        return this;
    }
}
