package com.ixtefen.ruma.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Observable;
import android.graphics.Point;
import android.os.Build;
import androidx.core.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.logging.core.Logger;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.util.CollectionUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * <p>A simple grid view that uses {@link GridAdapter} to bind the item views. This is meant
 * to be a lightweight solution for displaying a small amount of items in a grid. </p>
 * <p>Note this view is not scrollable and it does not handle you running out of space. It is
 * meant for when you do not run out of space.</p>
 */
public class RTSimpleGridView extends ViewGroup {
    public interface OnItemClickListener {
        /**
         * Called when one of the items is clicked. 'view' is its view and the position is what
         * the adapter knew this item by.
         */
        void onItemClick(View gridView, View view, int type, int position);

        /**
         * Called for taps that hit no item: padding, spacing gaps, or a cell past the last child.
         */
        void onEmptyClick(View gridView);
    }

    /**
     * An AdapterDataObserver is an observer that the GridView
     * uses to register itself with the adapter in order
     * to be notified when the data the adapter is managing
     * changes. The GridView recreates its children when this happens
     */
    public static abstract class AdapterDataObserver {
        /**
         * A no-op default, so subclasses override only what they need.
         */
        public void onChanged() {

        }
    }

    /**
     * Implement this if you want to bind the view in different ways
     */
    public static abstract class GridAdapter {
        private final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemViewType(int position);

        public abstract View getView(View convertView, int position, ViewGroup parent);

        public abstract int getItemCount();

        /**
         * Values below 1 are treated as one column by getColumnCount.
         */
        public abstract int getColumnCount();

        public void notifyDataSetChanged() {
            // Skipped when nothing is registered, so an adapter can be filled before it is
            // attached.
            if (observable.hasObservers()) {
                observable.notifyChanged();
            }
        }

        public void registerObserver(AdapterDataObserver gridDataObserver) {
            observable.registerObserver(gridDataObserver);
        }

        public void unregisterObserver(AdapterDataObserver gridDataObserver) {
            observable.unregisterObserver(gridDataObserver);
        }
    }

    protected GridAdapter adapter;

    protected int itemSize;
    protected int verticalSpacing;
    protected int horizontalSpacing;

    protected OnItemClickListener itemClickListener;
    protected GestureDetectorCompat gestureDetector;

    /**
     * One observer instance, moved from the old adapter to the new one in setAdapter.
     */
    protected GridDataObserver adapterObserver = new GridDataObserver();

    /**
     * Detached child views pooled by their item type tag, handed back to the adapter as
     * convertView.
     */
    SparseArray<List<View>> recycledViews = new SparseArray<>();


    public RTSimpleGridView(final Context context) {
        super(context);
        init(context, null);
    }

    public RTSimpleGridView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RTSimpleGridView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RTSimpleGridView(final Context context, final AttributeSet attrs, final int defStyleAttr,
                            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        if(attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RTSimpleGridView);
            try {
                this.verticalSpacing = (int) a.getDimension(R.styleable.RTSimpleGridView_verticalSpacing, 0);
                this.horizontalSpacing = (int) a.getDimension(R.styleable.RTSimpleGridView_horizontalSpacing, 0);
            } finally {
                a.recycle();
            }
        }
        // Forces zero padding, so any padding set in XML is discarded.
        setPadding(0, 0, 0, 0);
        gestureDetector = new GestureDetectorCompat(context, new SingleTapListener());
        // Being clickable makes super.onTouchEvent consume ACTION_DOWN, so the rest of the gesture
        // reaches the detector and single taps can be seen.
        setClickable(true);
    }


    public int getColumnCount() {
        // A null adapter or a count below 1 gives 1, so measure and layout never divide by zero.
        return adapter == null || adapter.getColumnCount() < 1 ? 1 : adapter.getColumnCount();
    }


    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int columns = getColumnCount();
        // Computed on every pass from the width given by the measure spec.
        // Example: width 320, 3 columns, spacing 10 gives (320 - 20) / 3 = 100.
        {
            // Calculate the item size
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            final int w = getMeasuredWidth()
                    - getPaddingLeft() - getPaddingRight()
                    - ( (columns - 1) * horizontalSpacing );
            itemSize = w / columns;
            itemSize = Math.max(itemSize, 0);
        }
        // Rounds the row count up: 7 children in 3 columns gives 6 / 3 + 1 = 3. With no children,
        // -1 / 3 is 0 in Java, so rows is 1.
        final int rows = (getChildCount() - 1) / columns + 1;
        // Example: itemSize 100, 3 rows, spacing 10 gives 300 + 20 = 320 plus padding. The height
        // spec is ignored.
        final int h = itemSize * rows + (rows - 1) * verticalSpacing + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);

        final int itemSpec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        // Every child is measured as an exact itemSize square.
        measureChildren(itemSpec, itemSpec);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        layoutChildren(l, t, r, b);
    }

    private void layoutChildren(final int absL, final int absT, final int absR,
                                final int absB) {
        final int columns = getColumnCount();
        final int w = absR - absL - getPaddingLeft() - getPaddingRight()
                - (horizontalSpacing * (columns - 1) );
        // Recomputed from the actual bounds on each layout, which can differ from the width seen
        // in onMeasure.
        itemSize = w / columns;
        itemSize = Math.max(itemSize, 0);
        for (int i = 0; i < getChildCount(); i++) {
            final Point pos = getItemPosition(i);
            final View child = getChildAt(i);
            if(child != null) {
                // Child bounds are relative to this view, so l and t are not added.
                child.layout(pos.x, pos.y, pos.x + itemSize, pos.y + itemSize);
            }
        }
    }

    /**
     * Row-major placement. Example: with 3 columns, index 4 is column 1, row 1, so x = paddingLeft
     * + itemSize + horizontalSpacing.
     */
    protected Point getItemPosition(final int position) {
        final int columns = getColumnCount();
        final int col = position % columns;
        final int row = position / columns;
        final int x = getPaddingLeft() + col * (itemSize + horizontalSpacing);
        final int y = getPaddingTop() + row * (itemSize + verticalSpacing);
        final Point p = new Point(x, y);
        return p;
    }

    /**
     * Same as {@link #setAdapter(GridAdapter, boolean)} with false as the last arg.
     */
    public void setAdapter(final GridAdapter adapter) {
        setAdapter(adapter, false);
    }

    /**
     * Sets the adapter, optionally clearing the views recycled so far.
     */
    public void setAdapter(final GridAdapter adapter, boolean clearOldRecycledViews) {
        // Without clearing, views pooled under the old adapter can be passed to the new adapter as
        // convertView for the same type number.
        if (clearOldRecycledViews) {
            recycledViews.clear();
        }

        if (this.adapter != null) {
            this.adapter.unregisterObserver(adapterObserver);
        }
        this.adapter = adapter;
        this.adapter.registerObserver(adapterObserver);
        // Registering and then notifying rebuilds the children at once through GridDataObserver.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Every child is pooled before removeAllViews detaches them. Only views tagged with an Integer
     * type are kept.
     */
    private void recycleAllViews() {
        final int len = getChildCount();
        for (int i=0; i<len; i++) {
            final View v = getChildAt(i);
            recycleView(v);
        }
        removeAllViews();
    }

    private void recycleView(final View v) {
        final Object type = v.getTag(R.id.rt_simple_grid_item_type);
        if (type instanceof Integer) {
            final int typeInt = (Integer) type;
            List<View> views = recycledViews.get(typeInt);
            if (views == null) {
                views = new LinkedList<>();
                recycledViews.put(typeInt, views);
            }
            // The check stops one view from being pooled twice and later handed to two positions.
            if(!views.contains(v)) {
                views.add(v);
            }
        }
    }

    private View getRecycledView(final int type) {
        final List<View> views = recycledViews.get(type);
        if (CollectionUtils.isEmpty(views)) {
            return null;
        } else {
            // Taken out of the pool so a view is never given out twice.
            return views.remove(0);
        }
    }

    private void addItemsFromAdapter() {
        final int len = adapter.getItemCount();
        for (int i=0; i<len; i++) {
            final int type = adapter.getItemViewType(i);
            // convertView is null when the pool for this type is empty. The returned view is
            // dereferenced at once, so getView must not return null.
            View view = adapter.getView(getRecycledView(type), i, this);
            // The tag is read back by recycleView and by the tap handler.
            view.setTag(R.id.rt_simple_grid_item_type, type);
            addView(view);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, while super still decides whether it is consumed.
        this.gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }


    public int getChildIndexAt(final int x, final int y) {
        final int col = getColumnAt(x);
        final int row = getRowAt(y);

        if (col != -1 && row != -1) {
            // Cells past the last child return -1 even when inside a full row.
            final int index = col + row * getColumnCount();
            return index < getChildCount() ? index : -1;
        } else {
            return -1;
        }
    }

    /**
     * Given the absolute x coordinate, returns the column that it most closely overlaps.
     * Returns -1 if there isn't one.
     */
    protected int getColumnAt(final int x) {
        // Each step skips one cell plus its gap. Example: itemSize 100, spacing 10: x = 150 leaves
        // 40, so column 1; x = 105 leaves -5, a gap, so -1. x = 0 also gives -1.
        int curX = x - getPaddingLeft();
        int col = 0;
        while (curX > 0) {
            if (curX < itemSize) {
                return col;
            } else {
                curX = curX - (itemSize + horizontalSpacing);
                col++;
            }
        }
        return -1;
    }

    /**
     * Given the absolute y coordinate, returns the row that it most closely overlaps.
     * Returns -1 if there isn't one.
     */
    protected int getRowAt(final int y) {
        // Same walk as getColumnAt, using verticalSpacing.
        int curY = y - getPaddingTop();
        int row = 0;
        while (curY > 0) {
            if (curY < itemSize) {
                return row;
            } else {
                curY = curY - (itemSize + verticalSpacing);
                row++;
            }
        }
        return -1;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        itemClickListener = listener;
    }

    //Listen for a single tap on the GridView.
    private class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Logger.log("Item index:" + getChildIndexAt((int) e.getX(), (int) e.getY()));
            final int index = getChildIndexAt((int) e.getX(), (int) e.getY());
            if (index == -1) {
                //Clicked on empty space
                if (itemClickListener != null) {
                    itemClickListener.onEmptyClick(RTSimpleGridView.this);
                }
            } else {
                View child = getChildAt(index);
                if (child != null) {
                    //Clicked on an item
                    if (itemClickListener != null) {
                        // Set for every child in addItemsFromAdapter.
                        final int type = (Integer) child.getTag(R.id.rt_simple_grid_item_type);
                        itemClickListener.onItemClick(RTSimpleGridView.this, child, type, index);
                    }
                } else {
                    if (itemClickListener != null) {
                        itemClickListener.onEmptyClick(RTSimpleGridView.this);
                    }
                }
            }
            // Always reports the tap as handled, whether or not an item was hit.
            return true;
        }
    }

    private class GridDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            // Recycling first lets getView reuse the views just removed; requestLayout then
            // remeasures for the new row count.
            recycleAllViews();
            addItemsFromAdapter();
            requestLayout();
        }
    }

    static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        public boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        public void notifyChanged() {
            // Iterates backwards so an observer that unregisters itself during onChanged does not
            // make the loop skip another.
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }
}
