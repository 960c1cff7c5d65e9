// Stand-in for recyclerview-v7's android.support.v7.widget.helper.ItemTouchHelper (swipe to dismiss; no drag).
package android.support.v7.widget.helper;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets the user swipe items of a RecyclerView sideways. A swipe further than the callback's
 * threshold calls {@link Callback#onSwiped}; a shorter one puts the item back.
 */
public class ItemTouchHelper extends RecyclerView.ItemDecoration {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;

    static final int DIRECTION_FLAG_COUNT = 8;
    private static final int ACTION_MODE_IDLE_MASK = (1 << DIRECTION_FLAG_COUNT) - 1;

    private final Callback callback;
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder touched;
    private RecyclerView.ViewHolder selected;
    private float downX;
    private float downY;
    private int slop;

    private final RecyclerView.OnItemTouchListener touchListener =
            new RecyclerView.OnItemTouchListener() {
                @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    switch (e.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = e.getX();
                            downY = e.getY();
                            View child = rv.findChildViewUnder(downX, downY);
                            touched = child == null ? null : rv.getChildViewHolder(child);
                            return false;
                        case MotionEvent.ACTION_MOVE:
                            // Only sideways drags start a swipe here, and long press never starts
                            // a drag. The library also swipes vertically for the UP and DOWN
                            // flags, and it starts drags.
                            return selected != null || startSwipeIfAllowed(e);
                        default:
                            if (selected != null) {
                                onTouchEvent(rv, e);
                                return true;
                            }
                            touched = null;
                            return false;
                    }
                }

                @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                    if (selected == null) {
                        return;
                    }
                    float dx = e.getX() - downX;
                    switch (e.getActionMasked()) {
                        case MotionEvent.ACTION_MOVE:
                            // The library calls onChildDraw from onDraw on each frame, with the
                            // list's Canvas. This stub passes a null canvas and calls it only on
                            // move events.
                            callback.onChildDraw(null, rv, selected, dx, 0f, ACTION_STATE_SWIPE, true);
                            break;
                        case MotionEvent.ACTION_UP:
                            finishSwipe(dx, true);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            finishSwipe(dx, false);
                            break;
                        default:
                            break;
                    }
                }

                @Override public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
                    if (disallow && selected != null) {
                        finishSwipe(0f, false);
                    }
                }
            };

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnItemTouchListener(touchListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            slop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            recyclerView.addOnItemTouchListener(touchListener);
        }
    }

    private boolean startSwipeIfAllowed(MotionEvent e) {
        if (touched == null || !callback.isItemViewSwipeEnabled()) {
            return false;
        }
        float dx = e.getX() - downX;
        float dy = e.getY() - downY;
        if (Math.abs(dx) <= slop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        if ((swipeDirections(touched) & (dx > 0 ? RIGHT : LEFT)) == 0) {
            return false;
        }
        selected = touched;
        callback.onSelectedChanged(selected, ACTION_STATE_SWIPE);
        return true;
    }

    private int swipeDirections(RecyclerView.ViewHolder holder) {
        int flags = callback.getAbsoluteMovementFlags(recyclerView, holder);
        return (flags >> (ACTION_STATE_SWIPE * DIRECTION_FLAG_COUNT)) & ACTION_MODE_IDLE_MASK;
    }

    private void finishSwipe(float dx, boolean released) {
        RecyclerView.ViewHolder holder = selected;
        selected = null;
        touched = null;
        callback.onSelectedChanged(null, ACTION_STATE_IDLE);
        float threshold = holder.itemView.getWidth() * callback.getSwipeThreshold(holder);
        int direction = dx > 0 ? RIGHT : LEFT;
        // Here only the distance decides a swipe. The library also counts a fast fling. It slides
        // the item out or back with an animation before clearView and onSwiped; this stub calls
        // both at once.
        boolean swiped = released && dx != 0 && Math.abs(dx) >= threshold
                && (swipeDirections(holder) & direction) != 0;
        callback.clearView(recyclerView, holder);
        if (swiped) {
            callback.onSwiped(holder, direction);
        }
    }

    /** Says which items may be swiped and hears the swipes. */
    public abstract static class Callback {
        public abstract int getMovementFlags(RecyclerView recyclerView,
                RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
                    | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
                    | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        /** Turns START and END into LEFT and RIGHT for the given layout direction. */
        public int convertToAbsoluteDirection(int flags, int layoutDirection) {
            int relativeFlags = (START | END) * 0x010101;
            int masked = flags & relativeFlags;
            if (masked == 0) {
                return flags;
            }
            flags &= ~masked;
            if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                return flags | (masked >> 2);
            }
            flags |= (masked >> 1) & ~relativeFlags;
            return flags | (((masked >> 1) & relativeFlags) >> 2);
        }

        final int getAbsoluteMovementFlags(RecyclerView recyclerView,
                RecyclerView.ViewHolder viewHolder) {
            return convertToAbsoluteDirection(getMovementFlags(recyclerView, viewHolder),
                    recyclerView.getLayoutDirection());
        }

        /**
         * This stub never reads this flag and never calls onMove, unlike the library, which starts
         * a drag on long press.
         */
        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void onChildDraw(Canvas c, RecyclerView recyclerView,
                RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0f);
            viewHolder.itemView.setTranslationY(0f);
        }
    }
}
