/*
 * Binds one list row whose ConstraintLayout root holds a location text and a selection indicator
 * button; bind looks up locationTv, then selectedIndicator, and throws naming the first that is
 * absent.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.profile.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class LocationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView location;

  @NonNull
  public final MsButton selectedIndicator;

  /**
   * The location parameter receives the view with ID locationTv.
   */
  public LocationItemBinding(@NonNull ConstraintLayout rootView, @NonNull MsTextView location,
      @NonNull MsButton selectedIndicator) {
    this.rootView = rootView;
    this.location = location;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemBinding bind(@NonNull View rootView) {
    int id;
    // If locationTv is missing, the block is left with id set to R.id.locationTv, and
    // selectedIndicator is never searched.
    missingId: {
      id = R.id.locationTv;
      MsTextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.selectedIndicator;
      MsButton selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after both children are found.
      return new LocationItemBinding((ConstraintLayout) rootView, locationTv, selectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
