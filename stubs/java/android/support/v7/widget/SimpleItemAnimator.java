// Stand-in for recyclerview-v7's android.support.v7.widget.SimpleItemAnimator.
package android.support.v7.widget;

/** An item animator with the change-animation switch; changes here are shown at once. */
public abstract class SimpleItemAnimator extends RecyclerView.ItemAnimator {
    private boolean supportsChangeAnimations = true;

    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
        this.supportsChangeAnimations = supportsChangeAnimations;
    }
}
