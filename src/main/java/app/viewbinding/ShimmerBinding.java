/*
 * Wraps a view that is itself a ShimmerFrameLayout, so root and shimmerView hold the same object.
 * bind throws NullPointerException naming rootView on null input, and throws ClassCastException
 * for any other view type.
 */
package app.viewbinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerBinding implements ViewBinding {
    public final ShimmerFrameLayout shimmerView;

    public final ShimmerFrameLayout root;

    public ShimmerBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout screenId) {
        root = rootView;
        shimmerView = screenId;
    }

    public static ShimmerBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            ShimmerFrameLayout Offer = (ShimmerFrameLayout) view;
            return new ShimmerBinding(Offer, Offer);
        }
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
