/*
 * Measures visible children from the last to the first, each offered the width left after those
 * already measured, and fixes the height to the tallest child plus its vertical margins. onLayout
 * then places them left to right from the top-left padding, each after the previous child's right
 * margin. When space runs short, later children keep their full width and earlier ones get less.
 * Both passes cast child params to the nested LayoutParams.
 */
package com.ixtefen.ruma.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A layout that places its visible children left to right in a single row.
 */
public class RTHorizontalTailLayout extends ViewGroup {

	/**
	 * Children inflated from XML get margin-aware params, which onMeasure and onLayout cast to and
	 * read margins from.
	 */
	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return createLayoutParams(attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return createDefaultLayoutParams();
	}

	public RTHorizontalTailLayout(Context context) {
		super(context);
	}

	public RTHorizontalTailLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RTHorizontalTailLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@TargetApi(21)
	public RTHorizontalTailLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
    public boolean shouldDelayChildPressedState() {
        return false;

    }

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Children are top-aligned at the top padding; only each child's own top margin moves it
		// further down.
		int curLeft = getPaddingLeft();
		int curTop = getPaddingTop();

		final int childCount = getChildCount();
		// GONE children are skipped and take no space, matching the skip in onMeasure; INVISIBLE
		// children still take their width.
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();

				int childLeft = curLeft + layoutParams.leftMargin;
				int childTop = curTop + layoutParams.topMargin;
				// No clamp to the layout's width here; the widths were already limited while
				// measuring.
				int childRight = childLeft + child.getMeasuredWidth();
				int childBottom = childTop + child.getMeasuredHeight();

				child.layout(childLeft, childTop, childRight, childBottom);

				// The next child starts after this child's right edge and right margin.
				curLeft = childRight + layoutParams.rightMargin;

			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int curWidth, curHeight;
		int maxHeight = 0;
		int lineWidth = 0;

		int index = getChildCount() - 1;

		// Reverse order: with a 400 pixel spec and children A, B, C, C is measured first against
		// 400; if C uses 100 plus 10 of margins, B is offered 290 minus padding and its own
		// margins, and A gets what is left after both.
		for (; index >= 0; index--) {
			View child = getChildAt(index);
			if (child.getVisibility() != View.GONE) {
				LayoutParams lp = (LayoutParams) child.getLayoutParams();

				measureChildWithMargins(child, widthMeasureSpec, lineWidth, heightMeasureSpec, 0);
				curWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
				lineWidth += curWidth;

				curHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
				maxHeight = Math.max(maxHeight, curHeight);
			}
		}
		// Width comes from the parent's spec; height is exactly the tallest child plus its
		// vertical margins, with padding not added.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));


	}

	public LayoutParams createLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	/**
	 * Default params fill the parent in both directions with zero margins.
	 */
	protected LayoutParams createDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p);
	}

	/**
	 * Adds nothing beyond margins; it exists so the casts in onMeasure and onLayout succeed.
	 */
	public static class LayoutParams extends MarginLayoutParams {

		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
		}

		public LayoutParams(int width, int height) {
			super(width, height);
		}

		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}
	}
}
