/*
 * Wraps a ShimmerFrameLayout that serves as both the root and the shimmer view, with no child
 * lookups.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    public ShimmerBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.shimmerView = shimmerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerBinding bind(@NonNull View rootView) {
        // A null root throws here, before the cast is reached.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // Both fields get the same object; a root of another class throws ClassCastException.
        return new ShimmerBinding((ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView);
    }
}
