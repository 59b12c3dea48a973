/*
 * Wraps a view expected to be a RelativeLayout, with no child lookups. bind rejects null with a
 * NullPointerException, then casts, which fails for any other view class.
 */
package app.binding6;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyLayoutBinding implements ViewBinding {
	public final RelativeLayout rootView;

	public EmptyLayoutBinding(final RelativeLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}

	public static EmptyLayoutBinding bind(final View view) {
		if(view == null) { throw new NullPointerException("rootView"); }
		return new EmptyLayoutBinding((RelativeLayout) view);
	}
}
