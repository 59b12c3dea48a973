/*
 * Binds a location-filter layout whose root is a LinearLayout: a search field, a nested shimmer
 * placeholder, a RecyclerView, a state view and a title. bind checks six child IDs in order and
 * wraps the l_shimmer include with ShimmerBinding. It casts the root only when building the
 * holder, and the first missing ID is reported in a NullPointerException.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.profile.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.BelvotraEditText;

public final class LocationFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BelvotraEditText filterLocation;

  /**
   * Nested binding whose root and shimmerLayout are the same ShimmerFrameLayout found at
   * R.id.l_shimmer.
   */
  @NonNull
  public final ShimmerBinding lShimmer;

  @NonNull
  public final RecyclerView locationRv;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final MsTextView title;

  public LocationFilterBinding(@NonNull LinearLayout rootView,
      @NonNull BelvotraEditText filterLocation, @NonNull ShimmerBinding lShimmer,
      @NonNull RecyclerView locationRv, @NonNull MsStateView stateView,
      @NonNull MsTextView title) {
    this.rootView = rootView;
    this.filterLocation = filterLocation;
    this.lShimmer = lShimmer;
    this.locationRv = locationRv;
    this.stateView = stateView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterLocationEt;
      BelvotraEditText filterLocation = ViewBindings.findChildViewById(rootView, id);
      if (filterLocation == null) {
        break missingId;
      }

      id = R.id.l_shimmer;
      View l_shimmer = ViewBindings.findChildViewById(rootView, id);
      if (l_shimmer == null) {
        break missingId;
      }
      // ShimmerBinding.bind casts this view to ShimmerFrameLayout, so a different view type under
      // l_shimmer throws ClassCastException instead of the missing-view error.
      ShimmerBinding binding_shimmer = ShimmerBinding.bind(l_shimmer);

      id = R.id.locationRv;
      RecyclerView locationRv = ViewBindings.findChildViewById(rootView, id);
      if (locationRv == null) {
        break missingId;
      }

      id = R.id.stateView;
      MsStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The drag strip must exist for bind to pass, though the holder does not keep it.
      id = R.id.stripDraggable;
      View stripDraggable = ViewBindings.findChildViewById(rootView, id);
      if (stripDraggable == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MsTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all six lookups, so a wrong root type surfaces only
      // once every child is found.
      return new LocationFilterBinding((LinearLayout) rootView, filterLocation, binding_shimmer,
          locationRv, stateView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
