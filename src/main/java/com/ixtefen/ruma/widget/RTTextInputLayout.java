/*
 * Switches the layout's typeface between a hint typeface and a text typeface from focus and from
 * whether the edit text is blank. setTypefaces needs the edit text to be attached already, because
 * it installs a focus listener on it.
 */
package com.ixtefen.ruma.widget;

import android.content.Context;
import android.graphics.Typeface;
import com.google.android.material.textfield.TextInputLayout;
import android.util.AttributeSet;
import android.view.View;

public class RTTextInputLayout extends TextInputLayout {

	private Typeface hintTypeface, textTypeface;

	public RTTextInputLayout(Context context) {
		super(context);
	}

	public RTTextInputLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RTTextInputLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Uses the hint typeface while the input is empty and unfocused, and the text typeface otherwise.
	 */
	public void setTypefaces(Typeface textTypeface, Typeface hintTypeface) {
		this.textTypeface = textTypeface;
		this.hintTypeface = hintTypeface;
		updateTypeface();
		// Replaces any focus listener already set on the edit text.
		getEditText().setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					// A focused field always uses the text typeface, even while empty.
					setTypeface(RTTextInputLayout.this.textTypeface);
				} else {
					updateTypeface();
				}
			}
		});
	}

	/**
	 * No text watcher is installed, so callers must call this after changing the text themselves.
	 */
	public void updateTypeface() {
		if (isInputEmpty()) {
			setTypeface(hintTypeface);
		} else {
			setTypeface(textTypeface);
		}
	}

	private boolean isInputEmpty() {
		// Whitespace-only input such as "  " counts as empty and keeps the hint typeface.
		return getEditText().getText().toString().trim().isEmpty();
	}
}
