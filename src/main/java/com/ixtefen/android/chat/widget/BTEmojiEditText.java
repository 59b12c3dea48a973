/*
 * An editable text field that, only on API levels below Jelly Bean, draws recognised emoji
 * characters as images, and that routes cut and paste menu actions through a permission check. For
 * each inserted character, a text watcher asks EmojiResolver for a drawable id and attaches an
 * ImageSpan to that single character. Menu actions that are not allowed return false without
 * reaching the superclass.
 */
package com.ixtefen.android.chat.widget;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import com.ixtefen.android.chat.util.EmojiResolver;
import com.ixtefen.ruma.widget.RTEditText;

public class BTEmojiEditText extends RTEditText {

	public BTEmojiEditText(Context context) {
		super(context);
		installEmojiWatcher();
	}

	public BTEmojiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		installEmojiWatcher();
	}

	public BTEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		installEmojiWatcher();
	}

	private void installEmojiWatcher() {
		// On Jelly Bean and later, no watcher is added and the characters are left to the
		// platform.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			this.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Scans only the newly inserted range; pasting two characters at offset 5
					// checks offsets 5 and 6.
					for (int i=start; i<start+count; i++) {
						final int resource = EmojiResolver.getEmojiResource(s.charAt(i));
						if (resource > 0) {
							final ImageSpan span = new ImageSpan(getContext(), resource);
							// The span is set on getText() and covers exactly one character;
							// EXCLUSIVE_EXCLUSIVE keeps text typed next to it out of the span.
							getText().setSpan(span, i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
				}

				
				@Override
				public void afterTextChanged(Editable s) {
				}
			});
		}
	}
	@Override
	public boolean onTextContextMenuItem(int id) {
		boolean allowed = true;
		// Any id other than cut or paste keeps allowed true and goes straight to the superclass.
		switch (id) {
		case android.R.id.cut: allowed = true; break;
		case android.R.id.paste: allowed = isPasteAllowed(); break;
		}
		if (allowed) {
			return super.onTextContextMenuItem(id);
		}
		else {
			return false;
		}
	}

	private boolean isPasteAllowed() {
		return true;
	}
}
