// Stand-in for recyclerview-v7's android.support.v7.widget.DefaultItemAnimator.
package android.support.v7.widget;

/** The default item animator of a RecyclerView. */
public class DefaultItemAnimator extends SimpleItemAnimator {
}
