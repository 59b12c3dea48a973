package com.ixtefen.ruma.widget.draggablegrid;

import android.view.View;

/**
 * Supplies the items of a draggable grid: how many there are, at most, in how many columns, and
 * the view of each.
 */
public interface DraggableAdapter {

    int getCount();

    int getMaxItems();

    int getColumnCount();

    /** The view of the item at index, placed at row and column; itemView is the old view or null. */
    View getView(int index, int row, int column, View itemView);
}
