package com.ixtefen.ruma.widget.draggablegrid;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ixtefen.ruma.widget.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Common implementation for the different views that utilize the draggable grid.
 */
public abstract class BBAbstractDraggableGridView extends ViewGroup implements View.OnClickListener,
        View.OnLongClickListener, View.OnTouchListener {


    /**
     * Static, so it is shared by every grid and used by both the lift and the shift animations.
     */
    public static int animDuration = 150;
    protected int padding;
    protected int spacing;
    protected int itemSize;

    /**
     * Used as a divisor in measuring and layout, so it must be at least 1.
     */
    protected int columnCount = 1;

    protected int scrollOffset = 0;

    protected float touchDeltaY = 0;
    /**
     * dragIndex is the lifted child's index and dropIndex its target slot; -1 means none for both.
     */
    protected int dragIndex = -1;
    protected int touchX = -1;
    protected int touchY = -1;
    protected int dropIndex = -1;
    protected boolean clickable = true;

    protected boolean dragging = false;

    /**
     * One entry per child: -1 while the child sits at its own index, otherwise the slot it was
     * last animated to during a drag.
     */
    protected ArrayList<Integer> positionMap = new ArrayList<Integer>();

    protected OnRearrangeListener rearrangeListener;

    protected View.OnClickListener clickListener;

    private AdapterView.OnItemClickListener itemClickListener;

    protected DraggableAdapter adapter;

    protected boolean editable = true;

    /**
     * Public interface for defining the callback to be given the new layout
     * order when views have been dragged to new positions in the grid.
     *
     */
    public interface OnRearrangeListener {
        /**
         * Called when a grid item has been dragged to a new grid position.
         *
         * @param oldIndex
         *          The original position of the item.
         * @param newIndex
         *          The new position of the item.
         */
        public void onItemMove(int oldIndex, int newIndex);

        /**
         * Asked on long click; returning false blocks the drag for that position but still
         * consumes the long click.
         */
        public boolean canStartDrag(int position);

        /**
         * 拖动结束回调
         *
         * @param position
         */
        public void onItemDropped(int position);
    }

    /**
     * Constructor triggered by inflating an XML layout.
     */
    public BBAbstractDraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
    }

    /**
     * Constructor triggered by creating a view in the Java class.
     */
    public BBAbstractDraggableGridView(Context context) {
        super(context);

        readAttributes(null);
    }

    /**
     * 获取属性信息与加载默认属性
     *
     * @param attrs
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Read the spacing and padding attributes
            TypedArray obtainedAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.BBAbstractDraggableGridView,
                    0, 0);
            try {
                spacing = (int) obtainedAttrs.getDimension(R.styleable.BBAbstractDraggableGridView_spacing, 0);
                padding = (int) obtainedAttrs
                        .getDimension(R.styleable.BBAbstractDraggableGridView_padding, 0);
            } finally {
                obtainedAttrs.recycle();
            }
        }

        // Fall back to 8dp when no spacing or padding was set
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        // An explicit 0 in XML also falls back here, so spacing and padding are never zero. E.g.
        // 8dp is 16px at density 2.0.
        if (spacing == 0) {
            spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
        }
        if (padding == 0) {
            padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
        }

        // Load listeners, etc
        setupListeners();

        // Set some default view settings
        setChildrenDrawingOrderEnabled(true);
        // Child positions use the padding field only, so the view's own padding is reset to 0.
        setPadding(0, 0, 0, 0);
    }

    /**
     * Set up necessary listeners for drag-and-drop.
     */
    protected void setupListeners() {
        setOnTouchListener(this);
        // super is used because the override below only stores the client listener; this registers
        // the grid itself.
        super.setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /**
     * Store the client's click listener; the grid itself stays registered as the view's click listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        clickListener = l;
    }

    /**
     * Extend view adding to insert empty position for the new view.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        // Keeps positionMap aligned with the child list, with no pending shift for the new child.
        positionMap.add(-1);
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        positionMap.clear();
    }

    /**
     * Intercept removeViewAt to remove the empty positions from the map.
     */
    @Override
    public void removeViewAt(int index) {
        super.removeViewAt(index);
        // Removing the same index keeps later entries aligned with their children.
        positionMap.remove(index);
    }

    /**
     * On measure we have to set the size for ourselves and each child. Column
     * count and width must be set.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first time we run we have to figure out the size
        if (itemSize == 0) {
            // Do a super-call with the proper size
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // Calculate item size
            itemSize = (this.getMeasuredWidth() - (padding * 2) - (spacing * (columnCount - 1)))
                    / columnCount;
            // Clamped because padding and spacing wider than the view would make the size
            // negative. E.g. width 1080, padding 24, spacing 24 and 3 columns give (1080-48-48)/3
            // = 328.
            itemSize = Math.max(itemSize, 0);
        }

        // Pre-calculate row count and height
        int rowCount = (this.getChildCount() - 1) / columnCount + 1;
        // Padding above and below, spacing only between rows. E.g. 3 rows of 328 with spacing 24
        // and padding 24 give 984+48+48 = 1080. The row count rounds up (7 children in 3 columns
        // give 3 rows), and 0 children still count as 1 row.
        int height = ((itemSize * rowCount) + (spacing * (rowCount - 1)) + (padding * 2));

        // Set the new size
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        relayoutChildren(left, top, right, bottom);
    }

    /**
     * Draw the dragged child last so it stays on top of the others.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Works because child drawing order is enabled in readAttributes. It moves dragIndex to
        // the last slot and shifts the rest down. E.g. with 4 children and dragIndex 1, the order
        // is 0, 2, 3, 1.
        if (dragIndex != -1) {
            if (i == childCount - 1) {
                return dragIndex;
            }
            if (i >= dragIndex) {
                return i + 1;
            }
        }

        return i;
    }

    /**
     * Return the child index under the specified X, Y position, or -1.
     */
    public int getChildIndexAt(int x, int y) {
        int column = getColumnAt(x);
        // Rows are found in content coordinates, so the scroll offset is added; columns need no
        // shift.
        int row = getRowAt(scrollOffset + y);

        // If the position is valid, return that child
        if (column != -1 && row != -1) {
            int index = column + (row * columnCount);

            // The last row may be partly filled, and a cell past the final child gives -1.
            if (index < getChildCount()) {
                return index;
            }
        }

        // Otherwise, we failed
        return -1;
    }

    /**
     * Return the column for the given X position, or -1.
     */
    protected int getColumnAt(int x) {
        // Walks cell by cell; a point in the padding or a spacing gap gives -1. E.g. padding 24,
        // itemSize 328, spacing 24: x=30 gives 0, x=360 gives -1 and x=380 gives 1.
        x -= padding;
        int i = 0;
        while (x > 0) {
            if (x < itemSize) {
                return i;
            }
            x -= (itemSize + spacing);
            i++;
        }

        return -1;
    }

    /**
     * Return the row for the given Y position, or -1.
     */
    protected int getRowAt(int y) {
        // Same walk as getColumnAt; callers pass y already shifted by scrollOffset.
        y -= padding;
        int i = 0;
        while (y > 0) {
            if (y < itemSize) {
                return i;
            }
            y -= (itemSize + spacing);
            i++;
        }

        return -1;
    }

    /**
     * Compute the appropriate index for the currently dragged view based on X,
     * Y position. Return -1 if the position is invalid.
     */
    protected int getTargetPosition(int x, int y) {
        // Not inside any row
        if (getRowAt(scrollOffset + y) == -1) {
            return -1;
        }

        // See if there is a view directly at the target position
        int left = getChildIndexAt(x - (itemSize / 4), y);
        // The probes a quarter cell to each side differ only near a cell edge or gap, which is
        // where an insert slot is chosen.
        int right = getChildIndexAt(x + (itemSize / 4), y);

        // If we have a valid position and it's different from our current one,
        // return
        if ((left != -1 || right != -1) && left != right) {
            // Determine which is the proper index and use that
            int target = -1;
            if (right > -1) {
                target = right;
            } else if (left > -1) {
                // No cell to the right means the slot after the left cell.
                target = left + 1;
            }

            // target counts the dragged child, and taking it out shifts later slots down one. E.g.
            // dragIndex 1 and target 4 give 3.
            return dragIndex < target ? target - 1 : target;
        }

        return -1;
    }

    /**
     * Return the x/y screen position for an item at the given index.
     */
    protected Point getItemPoint(int index) {
        // Row-major order: index 4 in 3 columns is column 1, row 1.
        int x = index % columnCount;
        int y = index / columnCount;

        return new Point(x * (itemSize + spacing) + padding, y * (itemSize + spacing) + padding
                - scrollOffset);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onClick(final View view) {
        // If we have a click listener, send the click to the client
        if (clickable) {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            // Listeners receive null as the AdapterView and the row number as the id.
            if (itemClickListener != null && getLastIndex() != -1) {
                itemClickListener.onItemClick(null, getChildAt(getLastIndex()), getLastIndex(),
                        getLastIndex() / columnCount);
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // If the long-click is valid, start dragging the child that was clicked
        if (clickable && editable) {
            int index = getLastIndex();

            // Mark the last index as being dragged
            if (index != -1) {
                if (rearrangeListener != null) {
                    if (rearrangeListener.canStartDrag(index)) {
                        dragIndex = index;
                        animateLift();
                        return true;
                    } else {
                        // The long click is consumed even when canStartDrag refuses.
                        return true;
                    }
                } else {
                    dragIndex = index;
                    animateLift();
                    return true;
                }

            }


        }

        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int currentX;
        int currentY;

        // Handle individual actions
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // Button pressed?
            case MotionEvent.ACTION_DOWN:
                // Reenable clicks
                clickable = true;
                // getLastIndex resolves clicks and long clicks from this point.
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                dragging = true;

                break;

            // Button released?
            case MotionEvent.ACTION_UP:
                // If we were dragging a child, complete the operation
                if (dragIndex != -1) {
                    View dragView = getChildAt(dragIndex);
                    if (dragView == null) {
                        // A missing child ends handling here, before the drag fields and dragging
                        // are reset.
                        break;
                    }
                    // Should we swap positions or return to our position?
                    if (dropIndex != -1) {
                        commitRearrange();
                    } else {
                        // Get the left/top coordinates
                        Point point = getItemPoint(dragIndex);

                        // Update position
                        dragView.layout(point.x, point.y, point.x + itemSize, point.y + itemSize);
                    }

                    // Clear drag state and clicks
                    dragView.clearAnimation();
                    // Restores full opacity after clearAnimation drops the lift fade.
                    if (dragView instanceof ImageView) {
                        ((ImageView) dragView).setAlpha(255);
                    }
                    if (rearrangeListener != null) {
                        // After commitRearrange, dragIndex already equals dropIndex, so this
                        // reports the new position; without a drop, it reports the original one.
                        rearrangeListener.onItemDropped(dragIndex);
                    }

                    // Resetting both lets the next gesture and getChildDrawingOrder see no drag.
                    dropIndex = -1;
                    dragIndex = -1;
                }
                dragging = false;

                break;

            // Gesture taken over by a parent?
            case MotionEvent.ACTION_CANCEL:
                // Put every child back at its own slot without rearranging
                if (dragIndex != -1) {
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).clearAnimation();
                        positionMap.set(i, -1);
                    }
                    View cancelledView = getChildAt(dragIndex);
                    if (cancelledView instanceof ImageView) {
                        ((ImageView) cancelledView).setAlpha(255);
                    }
                    dropIndex = -1;
                    dragIndex = -1;
                    relayoutChildren(getLeft(), getTop(), getRight(), getBottom());
                }
                dragging = false;

                break;

            // Drag motion?
            case MotionEvent.ACTION_MOVE:
                if (!editable) {
                    // A non-editable grid does not consume moves.
                    return false;
                }
                currentX = (int) event.getX();
                currentY = (int) event.getY();
                // Positive when the finger moves up.
                int deltaY = touchY - currentY;

                // If we are currently dragging a view
                if (dragIndex != -1) {
                    // Where are we moving to?
                    int left = currentX - ((itemSize * 3) / 4), top = currentY
                            - ((itemSize * 3) / 4);

                    // Move the dragged item
                    View dragView = getChildAt(dragIndex);
                    if (dragView != null) {
                        dragView.layout(left, top, left + (itemSize * 3 / 2), top + (itemSize * 3 / 2));
                    }
                    // Should we swap?
                    int target = getTargetPosition(currentX, currentY);
                    // Items shift only when the target slot changes, so each change starts one set
                    // of animations.
                    if (dropIndex != target && target != -1) {
                        shiftItems(target);
                        dropIndex = target;
                    }
                }

                // Save the touch position
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                touchDeltaY = deltaY;

                if (getParent() != null) {
                    // While dragging, a scrolling parent must not take over the gesture;
                    // afterwards it may intercept again.
                    getParent().requestDisallowInterceptTouchEvent(dragIndex != -1);
                }
                break;
        }

        // Consume the event only while a child is being dragged
        return dragIndex != -1;
    }


    /**
     * 拖动动画
     */
    protected void animateLift() {
        View view = getChildAt(dragIndex);

        if (view == null) {
            return;
        }

        // Centre of the cell, giving the same lifted bounds that ACTION_MOVE uses.
        int startX = getItemPoint(dragIndex).x + (itemSize / 2);
        int startY = getItemPoint(dragIndex).y + (itemSize / 2);

        int left = startX - ((itemSize * 3) / 4);
        int top = startY - ((itemSize * 3) / 4);

        // 先布局，缩放移动位置
        view.layout(left, top, left + (itemSize * 3 / 2), top + (itemSize * 3 / 2));

        // 动画
        AnimationSet transformation = new AnimationSet(true);

        // Starting at 2/3 makes the 1.5× view first look cell-sized (1.5 × 0.667 ≈ 1). The pivot
        // at 3/4 of a cell is its centre.
        ScaleAnimation scale = new ScaleAnimation(0.667f, 1, 0.667f, 1, itemSize * 3 / 4, itemSize * 3 / 4);
        scale.setDuration(animDuration);

        AlphaAnimation alpha = new AlphaAnimation(1, 0.5f);
        alpha.setDuration(animDuration);

        transformation.addAnimation(scale);
        transformation.addAnimation(alpha);
        transformation.setFillEnabled(true);
        // Fill after keeps the faded, enlarged state until the drop clears the animation.
        transformation.setFillAfter(true);

        view.clearAnimation();
        view.startAnimation(transformation);
    }


    /**
     * Move items around to animate valid view swaps during drag operations.
     *
     * @param newPosition
     */
    protected void shiftItems(int newPosition) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);

            // If this is our child, we require no animation
            if (i == dragIndex) {
                continue;
            }

            // If we're shifting a view higher in position (Earlier in the
            // grid),
            // shift items upward
            int offset = i;
            // Children between the old and new slot move one place toward the gap. E.g. dragIndex
            // 1 and newPosition 3 move children 2 and 3 to slots 1 and 2.
            if (dragIndex < newPosition && i >= dragIndex + 1 && i <= newPosition) {
                offset = i - 1;
            }

            // If we're shifting a view down, shift items down
            else if (newPosition < dragIndex && i >= newPosition && i < dragIndex) {
                offset = i + 1;
            }

            // 如果原位置数据已经被更改，以当前位置为准
            int current = i;
            // Starting from the last animated slot means a changed target moves the child from
            // where it is shown, not from its index.
            if (positionMap.get(i) != -1) {
                current = positionMap.get(i);
            }

            if (current != offset) {
                Point start = getItemPoint(current);
                Point dest = getItemPoint(offset);
                // TranslateAnimation values are relative to the view's laid-out position, hence
                // subtracting getLeft and getTop.
                start = new Point(start.x - view.getLeft(), start.y - view.getTop());
                dest = new Point(dest.x - view.getLeft(), dest.y - view.getTop());

                TranslateAnimation transformation = new TranslateAnimation(Animation.ABSOLUTE, start.x, Animation.ABSOLUTE, dest.x, Animation.ABSOLUTE, start.y,
                        Animation.ABSOLUTE, dest.y);
                transformation.setDuration(animDuration);
                transformation.setFillEnabled(true);
                transformation.setFillAfter(true);

                view.clearAnimation();
                view.startAnimation(transformation);

                positionMap.set(i, offset);
            }
        }
    }

    /**
     * Stores the new layout order and clears any drag-related items.
     */
    protected void commitRearrange() {
        // Update the rearrange listener with the new order
        if (rearrangeListener != null) {
            // Reported before the children are rebuilt, with the original index and the drop slot.
            rearrangeListener.onItemMove(dragIndex, dropIndex);
        }

        // Stop running animations and collect the children
        ArrayList<View> array = new ArrayList<View>();
        for (int i = 0; i < getChildCount(); i++) {
            // Clearing the animations drops the fill-after offsets, and the new layout places each
            // child at its final slot.
            getChildAt(i).clearAnimation();
            array.add(getChildAt(i));
        }

        // Update the layout order and refresh
        removeAllViews();

        // Move the dragged view step by step to the drop position
        while (dragIndex != dropIndex) {
            // A drop slot equal to the list size means the end, reached in one step.
            if (dropIndex == array.size()) {
                array.add(array.remove(dragIndex));
                dragIndex = dropIndex;
            } else if (dragIndex < dropIndex) {
                // Adjacent swaps keep the other children in order. E.g. [A,B,C,D] moved from 0 to
                // 2 gives [B,C,A,D].
                Collections.swap(array, dragIndex, dragIndex + 1);
                dragIndex++;
            } else if (dragIndex > dropIndex) {
                Collections.swap(array, dragIndex, dragIndex - 1);
                dragIndex--;
            }
        }

        for (int i = 0; i < array.size(); i++) {
            addView(array.get(i));
            positionMap.set(i, -1);
        }

        relayoutChildren(getLeft(), getTop(), getRight(), getBottom());
    }

    /**
     * Relayout our child views within the given bounds.
     */
    private void relayoutChildren(int l, int t, int r, int b) {
        // Calculate the item size
        columnCount = Math.max(columnCount, 1);
        // Recomputed on every layout so itemSize follows width changes, using the same formula as
        // onMeasure.
        itemSize = (r - l - (padding * 2) - (spacing * (columnCount - 1))) / columnCount;
        itemSize = Math.max(itemSize, 0);

        // Reset the size of all our children
        for (int i = 0; i < getChildCount(); i++) {
            // The dragged child keeps the bounds set by the touch handler.
            if (i != dragIndex) {
                Point point = getItemPoint(i);

                View view = getChildAt(i);
                if (view != null) {
                    view.layout(point.x, point.y, point.x + itemSize, point.y
                            + itemSize);
                }
            }

        }
    }

    protected abstract void loadItems();

    public void setAdapter(DraggableAdapter adapter) {
        this.adapter = adapter;
    }

    public void refresh() {
        // Without an adapter, nothing is rebuilt.
        if (adapter != null) {
            removeAllViews();
            loadItems();
            postInvalidate();
        }
    }

    /**
     * Spacing is counted at rowCount + 1 places. E.g. 7 items, 3 columns, itemSize 328 and spacing
     * 24 give 984+96 = 1080 minus the view height. The result is negative when the content is
     * shorter than the view.
     */
    protected int getMaxScroll() {
        // How many rows tall is our grid?
        int rowCount = (int) Math.ceil((double) getChildCount() / columnCount);

        // Height of those rows
        int height = (itemSize * rowCount) + (spacing * (rowCount + 1));

        // Difference between total and visible height
        return height - this.getHeight();
    }

    /**
     * Return the last child index that was touched.
     */
    public int getLastIndex() {
        // Index under the last touch point, or -1.
        return getChildIndexAt(touchX, touchY);
    }

    /**
     * Set the listener to be notified whenever the grid layout is changed.
     *
     * @param listener
     */
    public void setOnRearrangeListener(OnRearrangeListener listener) {
        rearrangeListener = listener;
    }

    public void setEditable(boolean flag) {
        this.editable = flag;
        // Changing editability rebuilds all items through refresh.
        refresh();
    }

}
