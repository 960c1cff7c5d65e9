// Stand-in for support-v4's android.support.v4.view.ViewPager.
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows one page of its adapter at a time. Pages within the offscreen limit of the current one
 * are kept (hidden); a horizontal swipe or {@link #setCurrentItem} moves to another page.
 */
public class ViewPager extends ViewGroup {

    private static final class ItemInfo {
        Object object;
        int position;
    }

    private final List<ItemInfo> items = new ArrayList<>();
    private PagerAdapter adapter;
    private int curItem;
    private int restoredCurItem = -1;
    /**
     * Fixed at one page on each side. The support ViewPager has the same default but lets
     * setOffscreenPageLimit change it.
     */
    private final int offscreenPageLimit = 1;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override public void onChanged() {
            dataSetChanged();
        }

        @Override public void onInvalidated() {
            dataSetChanged();
        }
    };

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
            this.adapter.startUpdate(this);
            for (ItemInfo ii : items) {
                this.adapter.destroyItem(this, ii.position, ii.object);
            }
            this.adapter.finishUpdate(this);
            items.clear();
            curItem = 0;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            if (restoredCurItem >= 0) {
                curItem = Math.min(restoredCurItem, Math.max(0, adapter.getCount() - 1));
                restoredCurItem = -1;
            }
            populate();
        }
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the page switches at once, where the support ViewPager scrolls
     * to it.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        curItem = item;
        populate();
    }

    public int getCurrentItem() {
        return curItem;
    }

    /** Makes the pages around the current one exist, drops the others, and shows the current one. */
    void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        adapter.startUpdate(this);
        int start = Math.max(0, curItem - offscreenPageLimit);
        int end = Math.min(count - 1, curItem + offscreenPageLimit);
        for (Iterator<ItemInfo> it = items.iterator(); it.hasNext();) {
            ItemInfo ii = it.next();
            if (ii.position < start || ii.position > end) {
                it.remove();
                adapter.destroyItem(this, ii.position, ii.object);
            }
        }
        for (int position = start; position <= end; position++) {
            if (infoForPosition(position) == null) {
                ItemInfo ii = new ItemInfo();
                ii.position = position;
                ii.object = adapter.instantiateItem(this, position);
                items.add(ii);
            }
        }
        ItemInfo current = infoForPosition(curItem);
        adapter.setPrimaryItem(this, curItem, current != null ? current.object : null);
        adapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) {
            showIfCurrent(getChildAt(i));
        }
        requestLayout();
    }

    private void dataSetChanged() {
        int count = adapter.getCount();
        int newCurItem = curItem;
        boolean updating = false;
        for (Iterator<ItemInfo> it = items.iterator(); it.hasNext();) {
            ItemInfo ii = it.next();
            int newPos = adapter.getItemPosition(ii.object);
            if (newPos == PagerAdapter.POSITION_UNCHANGED) {
                continue;
            }
            if (newPos == PagerAdapter.POSITION_NONE) {
                it.remove();
                if (!updating) {
                    adapter.startUpdate(this);
                    updating = true;
                }
                adapter.destroyItem(this, ii.position, ii.object);
                if (curItem == ii.position) {
                    newCurItem = Math.max(0, Math.min(curItem, count - 1));
                }
                continue;
            }
            if (ii.position != newPos) {
                if (ii.position == curItem) {
                    newCurItem = newPos;
                }
                ii.position = newPos;
            }
        }
        if (updating) {
            adapter.finishUpdate(this);
        }
        newCurItem = count == 0 ? 0 : Math.max(0, Math.min(newCurItem, count - 1));
        curItem = newCurItem;
        populate();
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : items) {
            if (ii.position == position) {
                return ii;
            }
        }
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo ii : items) {
            if (adapter.isViewFromObject(child, ii.object)) {
                return ii;
            }
        }
        return null;
    }

    private void showIfCurrent(View child) {
        ItemInfo ii = adapter == null ? null : infoForChild(child);
        // Every page is laid at the same padding origin, and any page that is not current is set
        // GONE. The support ViewPager leaves pages visible, lays them side by side and scrolls
        // between them.
        child.setVisibility(ii != null && ii.position == curItem ? VISIBLE : GONE);
    }

    @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        showIfCurrent(child);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int childHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int widthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(widthSpec, heightSpec);
            }
        }
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(getPaddingLeft(), getPaddingTop(),
                        getPaddingLeft() + child.getMeasuredWidth(),
                        getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(ev);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(ev);
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                // Any release past the touch slop, or after a horizontal drag, moves exactly one
                // page: left swipes go forward and right swipes go back. The support ViewPager
                // also weighs fling velocity and distance when it picks the target page.
                if (dragging || Math.abs(dx) > touchSlop) {
                    dragging = false;
                    setCurrentItem(curItem + (dx < 0 ? 1 : -1), true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void startDragIfHorizontal(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * Only the page number is saved. The support ViewPager also saves the adapter's own state and
     * restores it along with the page.
     */
    @Override protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.position = curItem;
        return state;
    }

    @Override protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        if (adapter != null) {
            setCurrentItem(saved.position, false);
        } else {
            restoredCurItem = saved.position;
        }
    }

    /** The current page, kept across recreation. */
    public static class SavedState extends View.BaseSavedState {
        int position;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            position = in.readInt();
        }

        @Override public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
        }

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
