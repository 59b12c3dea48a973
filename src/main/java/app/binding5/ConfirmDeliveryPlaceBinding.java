/*
 * Holds typed references to three views found under a given root view: two MsTextView hints and an
 * ImageView pin. The static bind method looks each child up by resource ID in a fixed order. It
 * either builds the holder or throws naming the first absent ID, and getRoot hands back the view
 * that was searched.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.profile.R;
import id.belvotra.ui.MsTextView;

public final class ConfirmDeliveryPlaceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MsTextView confirmDeliveryPlaceHint;

  @NonNull
  public final ImageView locationPinPoint;

  @NonNull
  public final MsTextView quickDeliveryDescriptionHint;

  /**
   * Parameter order differs from field order, and both hints share the MsTextView type, so
   * swapping them at a call site would compile yet fill the wrong fields.
   */
  public ConfirmDeliveryPlaceBinding(@NonNull View rootView,
      @NonNull ImageView locationPinPoint, @NonNull MsTextView confirmDeliveryPlaceHint,
      @NonNull MsTextView quickDeliveryDescriptionHint) {
    this.rootView = rootView;
    this.confirmDeliveryPlaceHint = confirmDeliveryPlaceHint;
    this.locationPinPoint = locationPinPoint;
    this.quickDeliveryDescriptionHint = quickDeliveryDescriptionHint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDeliveryPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the ID that failed; the
    // throw below then reports that view, e.g. a missing pin reports the locationPinPoint resource
    // name.
    missingId: {
      id = R.id.confirm_delivery_place_hint;
      MsTextView confirmDeliveryPlaceHint = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeliveryPlaceHint == null) {
        break missingId;
      }

      id = R.id.locationPinPoint;
      ImageView locationPinPoint = ViewBindings.findChildViewById(rootView, id);
      if (locationPinPoint == null) {
        break missingId;
      }

      id = R.id.quick_delivery_description_hint;
      MsTextView quickDeliveryDescriptionHint = ViewBindings.findChildViewById(rootView, id);
      if (quickDeliveryDescriptionHint == null) {
        break missingId;
      }

      return new ConfirmDeliveryPlaceBinding(rootView, locationPinPoint,
          confirmDeliveryPlaceHint, quickDeliveryDescriptionHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
