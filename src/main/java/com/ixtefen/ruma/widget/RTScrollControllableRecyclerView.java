/*
 * A RecyclerView tied to a private LinearLayoutManager subclass, created in every constructor.
 * That manager's smoothScrollToPosition builds a LinearSmoothScroller whose speed comes from an
 * adjustable milliseconds-per-inch value. setLayoutManager is blocked, so setScrollDuration and
 * setOrientation always reach that manager.
 */
package com.ixtefen.ruma.widget;

import android.content.Context;
import android.graphics.PointF;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

public class RTScrollControllableRecyclerView extends RecyclerView {

	private SmoothLinearLayoutManager layoutManager;

	public RTScrollControllableRecyclerView(Context context) {
		super(context);
		initLayoutManager();
	}

	public RTScrollControllableRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayoutManager();
	}

	public RTScrollControllableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initLayoutManager();
	}

	private void initLayoutManager() {
		layoutManager = new SmoothLinearLayoutManager(getContext());
		// super is required because this class's own setLayoutManager override throws.
		super.setLayoutManager(layoutManager);
	}

	/**
	 * Set the scrolling speed used for smooth scrolling, by default it is 25 ms per inch
	 *
	 * @param millisPerInch the speed
	 */
	public void setScrollDuration(float millisPerInch) {
		// Larger values scroll more slowly. The value is read when smoothScrollToPosition builds
		// its scroller, so it applies to later scrolls and not to one already running.
		layoutManager.setMillisPerInch(millisPerInch);
	}

	/**
	 * set the orientation of this scroll controllable recycler view
	 */
	public void setOrientation(int orientation) {
		// Passes straight to the LinearLayoutManager, so its HORIZONTAL and VERTICAL constants
		// apply.
		layoutManager.setOrientation(orientation);
	}

	@Override
	public void setLayoutManager(RecyclerView.LayoutManager layout) {
		// Any attempt to replace the manager fails, so the fields used by setScrollDuration and
		// setOrientation stay valid.
		throw new UnsupportedOperationException("only LinearLayoutManager is supported");
	}

	private static class SmoothLinearLayoutManager extends LinearLayoutManager {

		private float millisPerInch = 25f;

		public SmoothLinearLayoutManager(final Context context) {
			super(context);
		}

		@Override
		public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position) {
			// A new scroller is built for every call, so it picks up the current millisPerInch.
			final LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

				@Override
				public PointF computeScrollVectorForPosition(final int targetPosition) {
					// Uses LinearLayoutManager's own direction, so the scroller knows which way
					// the target position lies for either orientation.
					return SmoothLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
				}

				@Override
				protected float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
					// Milliseconds per pixel is milliseconds per inch divided by dots per inch; 25
					// at 480 dpi gives about 0.052 ms per pixel.
					return millisPerInch / displayMetrics.densityDpi;//the higher the slower
				}
			};
			linearSmoothScroller.setTargetPosition(position);
			startSmoothScroll(linearSmoothScroller);
		}

		public void setMillisPerInch(final float millisPerInch) {
			this.millisPerInch = millisPerInch;
		}
	}
}
