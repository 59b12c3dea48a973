/*
 * Keeps a prefix at the start of the text: setText prepends it to non-empty text that does not
 * start with it, and a focus change fills or clears a field shorter than the prefix. Every
 * selection is forced to a caret at the end, so typing always happens after the prefix. The prefix
 * comes from the styled attribute at index 0 or from setPrefix.
 */
package com.ixtefen.ruma.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * An edit text whose content always starts with a fixed prefix.
 */
public class RTPrefixEditText extends RTEditText {

	/**
	 * Null disables all prefix handling in setText and onFocusChanged.
	 */
	private String prefix;

	public RTPrefixEditText(Context context) {
		super(context);
		loadAttributes(context, null);
	}

	public RTPrefixEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadAttributes(context, attrs);
	}

	public RTPrefixEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadAttributes(context, attrs);
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	private void loadAttributes(Context context, AttributeSet attrs) {
		if (attrs != null) {

			TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.ixtefen.ruma.R.styleable.RTPrefixEditText, 0, 0);
			try {
				// An attribute missing from the XML leaves the prefix null.
				prefix = typedArray.getString(0);
			} finally {
				// Recycled in finally so the TypedArray is returned even if reading throws.
				typedArray.recycle();
			}
		}
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);

		int currentLength = length();
		// Example with prefix "+31": gaining focus with "" or "+3" sets the text to "+31"; losing
		// focus with fewer than three characters clears it. Text at least as long as the prefix,
		// such as "+31" alone, is left as it is.
		if (prefix != null && currentLength < prefix.length()) {
			setText(focused ? prefix : "");
		}
	}

	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {

		int length = getText().length();
		// Any range selection or caret before the end is replaced by a caret at the end; that
		// setSelection call re-enters this method, which then passes to super.
		if (!(selStart == selEnd && selStart == length)) {
			// move cursor to end
			setSelection(length);
			return;
		}
		super.onSelectionChanged(selStart, selEnd);
	}

	/**
	 * With prefix "+31", "12" becomes "+3112", and "1+31" also gets the prefix because the match
	 * must sit at index 0. Null or empty text passes unchanged, which lets onFocusChanged clear
	 * the field.
	 */
	@Override
	public void setText(CharSequence text, BufferType type) {
		// make sure prefix added
		super.setText(prefix != null && text != null && text.length() > 0 && text.toString().indexOf(prefix) != 0 ? prefix + text : text, type);
	}
}
