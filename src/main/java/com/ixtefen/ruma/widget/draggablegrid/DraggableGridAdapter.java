package com.ixtefen.ruma.widget.draggablegrid;

/**
 * Base of the adapters that the draggable grids with an add button take.
 */
public abstract class DraggableGridAdapter implements DraggableAdapter {
}
