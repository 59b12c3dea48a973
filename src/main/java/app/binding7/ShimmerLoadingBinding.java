/*
 * Wraps a ShimmerFrameLayout root as a binding without looking up any children.
 */
package app.binding7;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding implements androidx.viewbinding.ViewBinding {
    public final ShimmerFrameLayout rootView;

    public ShimmerLoadingBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() { return this.rootView; }

    public static ShimmerLoadingBinding bind(View rootView) {
        // An explicit null check, whose message is just rootView; a root of another type fails at
        // the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ShimmerLoadingBinding((ShimmerFrameLayout) rootView);
    }
}
