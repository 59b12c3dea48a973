/*
 * CoordinatorLayout behavior that hides a FloatingActionButton while nested content scrolls down
 * and shows it again on upward scrolling. onStartNestedScroll accepts vertical scrolls so that
 * onNestedScroll is called for them, and the direction is taken from the sign of dyConsumed.
 */
package com.ixtefen.ruma.common.widget;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.util.AttributeSet;
import android.view.View;

/**
 * Provides scroll based behavior for FAB
 * Slides upward and is hidden while we are scrolling down, and sides in when we start upward scrolling
 */
public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    /**
     * Constructor with this signature is the form CoordinatorLayout uses for behaviors named in
     * layout XML; both arguments are unused.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Returning true for the vertical axis subscribes to its scroll events; other axes defer
        // to the base behavior.
        return (nestedScrollAxes == View.SCROLL_AXIS_VERTICAL) || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Positive dyConsumed means content scrolled down; the visibility check skips repeated
        // hide calls.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // Marks the button INVISIBLE once hiding finishes, which the show branch below
                    // detects as not VISIBLE.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            // Negative dyConsumed means the content scrolled back up.
            child.show();
        }
    }
}
