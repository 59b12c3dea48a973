/*
 * Measures visible children from the last to the first, so the second child claims its width
 * before the first is offered what remains, and fixes the layout's height to the tallest child
 * including vertical margins. onLayout then places only children 0 and 1 and clips the first at
 * the second's left edge. Both layout passes cast child params to the nested LayoutParams, which
 * the generate methods supply.
 */
package com.ixtefen.ruma.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out two children on one line: the second child sits at the right edge,
 * the first child at the left edge and is cut off where it would overlap the second.
 * Both children are centred vertically.
 */
public class RTHeadTailLayout extends ViewGroup {

	/**
	 * Children inflated from XML get margin-aware params; onMeasure and onLayout read their
	 * margins by casting to the nested LayoutParams.
	 */
	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return createLayoutParams(attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return createDefaultLayoutParams();
	}

	public RTHeadTailLayout(Context context) {
		super(context);
	}

	public RTHeadTailLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RTHeadTailLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@TargetApi(21)
	public RTHeadTailLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
    public boolean shouldDelayChildPressedState() {
        return false;

    }

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Only indices 0 and 1 are positioned; further children are measured but never laid out,
		// and with fewer than two children nothing is laid out. Visibility is not checked here.
		final int childCount = getChildCount();
		if (childCount >= 2) {
			View rightView = getChildAt(1);
			LayoutParams rightLayoutParams = (LayoutParams) rightView.getLayoutParams();

			// Coordinates are relative to this layout, hence r - l; padding is not subtracted,
			// only the right margin. Example: width 300, right margin 8 and child width 60 give
			// right 292 and left 232.
			int rightLayoutRight = r - l - rightLayoutParams.rightMargin;
			int rightLayoutLeft = rightLayoutRight - rightView.getMeasuredWidth();
			// Centres on the layout's full height, ignoring vertical margins; for example a height
			// of 48 and a child height of 20 give top 14.
			int rightLayoutTop = (b - t) / 2 - rightView.getMeasuredHeight() / 2;
			int rightLayoutBottom = rightLayoutTop + rightView.getMeasuredHeight();
			rightView.layout(rightLayoutLeft, rightLayoutTop, rightLayoutRight, rightLayoutBottom);


			View leftView = getChildAt(0);
			LayoutParams leftLayoutParams = (LayoutParams) leftView.getLayoutParams();

			int leftLayoutLeft = leftLayoutParams.leftMargin;
			int leftLayoutRight = leftLayoutLeft + leftView.getMeasuredWidth();
			int leftLayoutTop = (b - t) / 2 - leftView.getMeasuredHeight() / 2;
			int leftLayoutBottom = leftLayoutTop + leftView.getMeasuredHeight();

			// Example: left margin 8 and measured width 250 give right 258, which is at least 232,
			// so the right edge is cut to 232 and the child gets 224 pixels without being measured
			// again.
			if (leftLayoutRight >= rightLayoutLeft) {
				leftLayoutRight = rightLayoutLeft;
			}
			leftView.layout(leftLayoutLeft, leftLayoutTop, leftLayoutRight, leftLayoutBottom);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int curWidth, curHeight;
		int maxHeight = 0;
		int lineWidth = 0;

		// Last child first: lineWidth, passed as widthUsed, shrinks the width offered to each
		// earlier child. With a 300 pixel spec and child 1 using 60 plus 8 of margins, child 0 is
		// measured against 232 minus its own margins and padding.
		int index = getChildCount() - 1;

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
		// View.onMeasure takes the width from the parent's spec; the height is forced to exactly
		// maxHeight, ignoring heightMeasureSpec and padding.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));


	}

	public LayoutParams createLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	protected LayoutParams createDefaultLayoutParams() {
		// Default params fill the parent in both directions with zero margins.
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
