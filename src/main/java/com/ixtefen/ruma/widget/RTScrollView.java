/*
 * Reports the vertical scroll offset and the pixels still left to scroll below to an optional
 * listener, after each scroll change and after each layout. The remaining distance is taken from
 * the first child's height and never goes below zero.
 */
package com.ixtefen.ruma.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class RTScrollView extends ScrollView {

	private ScrollListener scrollListener;

	public RTScrollView(Context context) {
		super(context);
	}

	public RTScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RTScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@TargetApi(21)
	public RTScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public void setOnScrollListener(ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener != null) {
			// With no child, a scroll change still reports a remaining distance of 0; onLayout
			// reports nothing in that case.
			int remaining = 0;
			View c = getChildAt(0);
			// Example: child height 2000, view height 800 and offset 1000 give 200; content
			// shorter than the view, or overscroll, gives 0.
			if (c != null) {
				// height - screen height - scrollY
				remaining = Math.max(c.getHeight() - getHeight() - t, 0);
			}

			scrollListener.onScroll(t, remaining);
		}
	}

	/**
	 * Reporting after layout gives the listener fresh values when the content size changes without
	 * any scroll.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (scrollListener != null) {
			View c = getChildAt(0);
			if (c != null) {
				int scrollY = getScrollY();
				int remaining = c.getHeight() - getHeight() - scrollY;

				scrollListener.onScroll(scrollY, Math.max(remaining, 0));
			}
		}
	}

	public interface ScrollListener {
		/**
		 * remainingPixel is at least 0 in both callers.
		 */
		void onScroll(int scrollY, int remainingPixel);
	}
}
