/*
 * Wraps a layout whose root is a ShimmerFrameLayout. Both fields point to that single root object,
 * because bind casts the root itself instead of searching for a child.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class DoubleShimmerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerSecond;

  public DoubleShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerSecond) {
    this.rootView = rootView;
    this.shimmerSecond = shimmerSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleShimmerBinding bind(@NonNull View rootView) {
    // Checks the argument explicitly and raises an exception whose message is just "rootView",
    // since this bind performs no ID lookups that could report a name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is used here, so shimmerSecond and rootView are the same instance, and
    // changes through either affect the one view.
    ShimmerFrameLayout shimmerSecond = (ShimmerFrameLayout) rootView;

    return new DoubleShimmerBinding((ShimmerFrameLayout) rootView, shimmerSecond);
  }
}
