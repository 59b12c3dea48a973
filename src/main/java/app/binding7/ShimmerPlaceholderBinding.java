/*
 * Wraps a ShimmerFrameLayout root as a binding. It stores the root in both rootView and shimmer
 * and performs no child lookups.
 */
package app.binding7;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding implements androidx.viewbinding.ViewBinding {
    public final ShimmerFrameLayout rootView;

    public final ShimmerFrameLayout shimmer;

    public ShimmerPlaceholderBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.shimmer = shimmer;
    }

    @Override
    public final View getRoot() { return this.rootView; }

    public static ShimmerPlaceholderBinding bind(View rootView) {
        // The null check gives a NullPointerException with the message rootView before the cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A non-null root of another type throws ClassCastException here.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;
        return new ShimmerPlaceholderBinding(shimmerFrameLayout, shimmerFrameLayout);
    }
}
