package com.ixtefen.android.chat.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the chat menu panel: a row of cells, each an icon over its title; a click on a cell
 * goes to the click proxy with the cell's data as the view's tag.
 */
public class ChatMenuData extends LinearLayout {

    /** One entry of the chat menu: its icon, its title and the data handed back on a click. */
    public static class MenuItem {
        public int resId;
        public String title;
        public Object data;
    }

    private final List<MenuItem> items = new ArrayList<>();
    private int rowCellCount = 4;
    private View.OnClickListener clickProxy;

    public ChatMenuData(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setRowCellCount(int rowCellCount) {
        this.rowCellCount = rowCellCount;
        setWeightSum(rowCellCount);
    }

    public void addItem(MenuItem item) {
        items.add(item);
    }

    public void setClickProxy(View.OnClickListener clickProxy) {
        this.clickProxy = clickProxy;
    }

    /** Makes the cells of the items added so far. */
    public void build() {
        removeAllViews();
        setWeightSum(rowCellCount);
        for (MenuItem item : items) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            if (item.resId != 0) {
                icon.setImageResource(item.resId);
            }
            cell.addView(icon);
            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setGravity(Gravity.CENTER);
            cell.addView(title);
            cell.setTag(item.data);
            cell.setOnClickListener(clickProxy);
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
