/*
 * Builds a spinner from one clickable text view and a focusable PopupWindow. Items are strings
 * held by the inner adapter, and the popup's vertical list is rebuilt from scratch whenever items
 * are added or the selection changes. Clicking the text opens the popup aligned to this view's
 * right edge and hides the keyboard; clicking a row sets the selection, tells the listener and
 * dismisses the popup. The selected index is shared with the adapter, which marks the matching row
 * as selected.
 */
package com.ixtefen.ruma.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

import com.ixtefen.android.chat.util.KeyboardUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * RTSpinnerView shows the selected text and lets the user pick an item
 * from a drop-down popup. The items in the RTSpinnerView come from the
 * {@link ItemAdapter} associated with this view.
 */


public class RTSpinnerView extends RelativeLayout implements View.OnClickListener {

	private RTTextView textView;

	private PopupWindow popupWindow;
	private LinearLayout dropdownList;

	private ItemAdapter adapter;

	/**
	 * -1 until setSelection runs; adding items does not change it.
	 */
	private int selectedIndex = -1;

	private ItemSelectedListener itemSelectedListener;


	public RTSpinnerView(Context context) {
		super(context);
		initViews(context);
		// initViews does not use the adapter, so creating the adapter after it is safe.
		adapter = new ItemAdapter();
	}

	public RTSpinnerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
		adapter = new ItemAdapter();
	}

	public RTSpinnerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
		adapter = new ItemAdapter();
	}

	/**
	 * Creates the text view and the popup window.
	 */
	private void initViews(Context context) {

		RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		// textview
		textView = new RTTextView(context);
		// Clicks on the text reach this class's onClick, which opens the popup.
		textView.setOnClickListener(this);
		textView.setTextAppearance(context, R.style.spinner_text_style);
		textView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rt_default_spinner_bg));
		textView.setSingleLine();
		textView.setGravity(Gravity.CENTER);
		textView.setEllipsize(TextUtils.TruncateAt.END);
		textView.setLayoutParams(viewParams);

		addView(textView);

		popupWindow = new PopupWindow(context);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Focusable lets the popup take key and touch focus; the transparent background keeps the
		// window behind the list see-through.
		popupWindow.setFocusable(true);
		popupWindow.update();

	}

	public void setTextStyle(int style) {
		textView.setTextAppearance(getContext(), style);
	}

	public void setTextSize(float size) {
		textView.setTextSize(size);
	}

	private void addItem(String title) {
		adapter.addItem(title);
	}

	public void setItems(String[] items) {
		// Items are appended, so calling setItems twice duplicates entries; the rows are then
		// rebuilt once.
		for (String item : items) {
			addItem(item);
		}
		refreshPopup();
	}

	private void refreshPopup() {
		adapter.notifyDataChanged();
	}

	public void setTextBackground(Drawable drawable) {
		textView.setBackgroundDrawable(drawable);
	}

	/**
	 * select the item by the given position
	 */
	public void setSelection(int position) {
		// An out-of-range position throws from getItem before selectedIndex changes. The rows are
		// rebuilt so the highlight moves to the new index.
		textView.setText(adapter.getItem(position));
		selectedIndex = position;
		adapter.notifyDataChanged();
	}

	/**
	 * set the selected item by the given string
	 */
	public void setSelection(String item) {
		// Uses the first match from indexOf, so with duplicate strings the earliest wins; an
		// unknown string leaves the selection unchanged.
		if (adapter.indexOfItem(item) != -1) {
			setSelection(adapter.indexOfItem(item));
		}
	}

	public CharSequence getText() {
		return textView.getText();
	}

	public void setTextColor(int color) {
		textView.setTextColor(color);
	}


	private void createPopup() {
		ScrollView scrollView = new ScrollView(getContext());
		dropdownList = new LinearLayout(getContext());
		dropdownList.setFocusable(true);
		dropdownList.setFocusableInTouchMode(true);
		dropdownList.setOrientation(LinearLayout.VERTICAL);
		dropdownList.setBackgroundDrawable(getResources().getDrawable(R.drawable.rt_dropdown_shadow_background));
		scrollView.addView(dropdownList);

		// The popup is sized by its content rather than by fixed dimensions.
		popupWindow.setWindowLayoutMode(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setContentView(scrollView);
	}

	private void populateDropdown() {
		// The scroll view and list are created lazily on first use and reused afterwards.
		if (dropdownList == null)
			createPopup();
		dropdownList.removeAllViews();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f);
		for (int index = 0; index < adapter.getCount(); index++) {
			View itemView = adapter.createItemView(index);
			// The tag holds the row index, which the click handler reads back.
			itemView.setTag(index);
			itemView.setClickable(true);
			itemView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// setSelection runs before the listener, so getSelectedLocation already
					// returns the new index inside the callback.
					int selectedIndex = (Integer) v.getTag();
					setSelection(selectedIndex);
					if (itemSelectedListener != null) {
						itemSelectedListener.onItemSelected(selectedIndex);
					}
					popupWindow.dismiss();
				}
			});
			dropdownList.addView(itemView, params);
		}
	}

	/**
	 * Register a callback to be invoked when an item in the popup is selected.
	 *
	 * @param listener the listener to be called on a selected event.
	 */
	public void setOnItemSelectedListener(ItemSelectedListener listener) {
		itemSelectedListener = listener;
	}

	@Override
	public boolean performClick() {
		// Forwarding to the text view makes a programmatic click on the spinner open the popup; it
		// always returns true.
		if (textView != null) {
			textView.performClick();
		}
		return true;
	}

	@Override
	public void onClick(View v) {

		// The list is null only when neither items nor a selection have been set; otherwise its
		// rows are already current because every change rebuilds them.
		if (dropdownList == null)
			populateDropdown();
		// Measured without limits to get its natural width; an x offset of getWidth minus that
		// width right-aligns the popup, so a 200 pixel view and a 150 pixel list give 50.
		dropdownList.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		popupWindow.showAsDropDown(this, getWidth() - dropdownList.getMeasuredWidth(), 0);

		KeyboardUtil.hide(getContext());
	}

	/**
	 * Shows text without changing selectedIndex or the highlighted row.
	 */
	public void setDefaultText(String text) {
		textView.setText(text);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Disabling the text view as well stops its clicks from opening the popup.
		textView.setEnabled(enabled);
	}

	/**
	 * Get the selected location
	 *
	 * @return the position of the selected location
	 */
	public int getSelectedLocation() {
		return selectedIndex;
	}

	public interface ItemSelectedListener {
		void onItemSelected(int selectedIndex);
	}

	private class ItemAdapter {
		private ArrayList<String> items;

		public ItemAdapter() {
			items = new ArrayList<String>();
		}

		public View createItemView(int index) {
			// Inflated without a parent; addView in populateDropdown supplies the layout params.
			View view = LayoutInflater.from(getContext()).inflate(R.layout.rt_spinner_popup_menu_item, null);
			((RTTextView) view.findViewById(R.id.menuitem_title)).setText(items.get(index));
			// The selected row's title gets the selected state so its styling can mark the current
			// choice.
			if (index == selectedIndex)
				view.findViewById(R.id.menuitem_title).setSelected(true);
			else
				view.findViewById(R.id.menuitem_title).setSelected(false);
			return view;
		}

		public void addItem(String item) {
			items.add(item);
		}

		public String getItem(int index) {
			return this.items.get(index);
		}

		public int indexOfItem(String item) {
			return this.items.indexOf(item);
		}

		public int getCount() {
			return this.items.size();
		}

		public void notifyDataChanged() {
			populateDropdown();
		}
	}
}
