/*
 * loadItems fills the inherited draggable grid from the adapter: up to getMaxItems item views and,
 * when the grid is editable and not full, a trailing add cell. The inherited rearrange callback is
 * wrapped so a drag can only start on an item cell, and a move onto the add cell's index is
 * clamped to the last item before this class's listener hears of it. Clicks on the add cell go to
 * the add listener instead of the base class.
 */
package com.ixtefen.ruma.widget.draggablegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixtefen.ruma.widget.R;

/**
 * A draggable grid whose last cell, while the editable grid holds fewer than the adapter's maximum
 * items, is an add button. Items can be dragged among themselves (not onto the add cell); a
 * finished drag is reported as onRearrange(oldIndex, newIndex).
 */
public class BBDraggableGridViewWithAdd extends BBAbstractDraggableGridView {

    public interface OnRearrangeListener {
        void onRearrange(int oldIndex, int newIndex);
    }

    private View.OnClickListener addClickListener;
    private OnRearrangeListener itemRearrangeListener;
    /**
     * The number of item views added by the last loadItems; the add cell, when present, sits at
     * this index.
     */
    private int itemCount;
    private boolean hasAddCell;

    public BBDraggableGridViewWithAdd(Context context) {
        super(context);
        init();
    }

    public BBDraggableGridViewWithAdd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnRearrangeListener(new BBAbstractDraggableGridView.OnRearrangeListener() {
            @Override
            public void onItemMove(int oldIndex, int newIndex) {
                // A drop on the add cell is clamped to the last item: with 3 items and the add
                // cell at index 3, a move to 3 becomes 2. With no items, target is -1 and nothing
                // is reported.
                int target = Math.min(newIndex, itemCount - 1);
                if (itemRearrangeListener != null && target >= 0) {
                    itemRearrangeListener.onRearrange(oldIndex, target);
                }
            }

            @Override
            public boolean canStartDrag(int position) {
                // Indexes at or past itemCount belong to the add cell, which can't be dragged.
                return position < itemCount;
            }

            @Override
            public void onItemDropped(int position) {
            }
        });
    }

    public void setOnAddClickListener(View.OnClickListener listener) {
        addClickListener = listener;
    }

    public void setItemOnRearrageListener(OnRearrangeListener listener) {
        itemRearrangeListener = listener;
    }

    /** Rebuilds the cells from the adapter. */
    public void refreshItems() {
        refresh();
    }

    @Override
    protected void loadItems() {
        // The column count is at least 1, so the row and column division below never divides by
        // zero.
        columnCount = Math.max(adapter.getColumnCount(), 1);
        itemCount = Math.min(adapter.getCount(), adapter.getMaxItems());
        for (int i = 0; i < itemCount; i++) {
            // Row and column come from the index: with 3 columns, index 4 is row 1, column 1.
            addView(adapter.getView(i, i / columnCount, i % columnCount, null));
        }
        // A read-only grid has no add cell, and neither does a grid whose count has reached the
        // maximum.
        hasAddCell = editable && itemCount < adapter.getMaxItems();
        if (hasAddCell) {
            TextView addView = new TextView(getContext());
            addView.setId(R.id.rt_draggable_grid_add);
            addView.setText("+");
            addView.setTextSize(32);
            addView.setGravity(Gravity.CENTER);
            addView.setBackgroundColor(0xFFE0E0E0);
            addView(addView);
        }
        requestLayout();
    }

    @Override
    public void onClick(View view) {
        // When the add cell exists and getLastIndex() equals itemCount, the add cell's index, only
        // the add listener is called and the base click handling is skipped.
        if (hasAddCell && getLastIndex() == itemCount) {
            if (addClickListener != null) {
                addClickListener.onClick(view);
            }
            return;
        }
        super.onClick(view);
    }
}
