/*
 * Collects menu entries and, on each show(), builds a new PopupMenu anchored to the given view,
 * adds the entries in insertion order and reports a click as the entry's id. A later show() picks
 * up items added since. An open popup keeps the entries it was built with, but it reads the
 * listener field at click time.
 */
package com.ixtefen.ruma.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * A pop-up menu under the given view, built from the items added; a chosen item is reported with
 * its id.
 */
public class OverflowMenu {

    public static class Item {
        public final int id;
        public final int titleRes;

        public Item(int id, int titleRes) {
            this.id = id;
            this.titleRes = titleRes;
        }
    }

    public interface MenuItemListener {
        void onMenuItemClick(int menuId);
    }

    private final Context context;
    private final View anchor;
    /**
     * Kept in insertion order with no duplicate check, so adding the same id twice shows two
     * entries.
     */
    private final List<Item> items = new ArrayList<>();
    private MenuItemListener listener;

    public OverflowMenu(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }

    public void addItem(Item item) {
        items.add(item);
    }

    /**
     * Replaces any earlier listener; only the latest one is called.
     */
    public void addItemListener(MenuItemListener listener) {
        this.listener = listener;
    }

    public void show() {
        PopupMenu popup = new PopupMenu(context, anchor);
        for (Item item : items) {
            // Uses the add(group, id, order, titleRes) overload, so titleRes is read as a string
            // resource; order NONE keeps the adding order.
            popup.getMenu().add(Menu.NONE, item.id, Menu.NONE, item.titleRes);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (listener != null) {
                    listener.onMenuItemClick(menuItem.getItemId());
                }
                // Returns true, marking the click as handled, even when no listener is set.
                return true;
            }
        });
        popup.show();
    }
}
