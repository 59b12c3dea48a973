/*
 * Wraps a layout that is a single ShimmerFrameLayout, with no child views to look up.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ShimmerLoadingBinding2(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingBinding2 bind(@NonNull View rootView) {
    // Since no IDs are searched, this null check is the only validation apart from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerLoadingBinding2((ShimmerFrameLayout) rootView);
  }
}
