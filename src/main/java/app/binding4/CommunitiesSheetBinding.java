/*
 * Binds a layout whose root must be a CoordinatorLayout. It checks five ids and keeps only the
 * communities RecyclerView and the no-communities message. Lookups run in order and stop at the
 * first absent id, whose resource name goes into a NullPointerException.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class CommunitiesSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView communities;

  @NonNull
  public final MsTextView noCommunitiesMessage;

  public CommunitiesSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView communities, @NonNull MsTextView noCommunitiesMessage) {
    this.rootView = rootView;
    this.communities = communities;
    this.noCommunitiesMessage = noCommunitiesMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunitiesSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.communities;
      RecyclerView communities = ViewBindings.findChildViewById(rootView, id);
      if (communities == null) {
        break missingId;
      }

      // heading must exist for bind to succeed but is not stored.
      id = R.id.heading;
      MsTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.no_communities_message;
      MsTextView noCommunitiesMessage = ViewBindings.findChildViewById(rootView, id);
      if (noCommunitiesMessage == null) {
        break missingId;
      }

      // post_destination_bottom_sheet is required and typed as a ConstraintLayout here, but the
      // binding does not keep it.
      id = R.id.post_destination_bottom_sheet;
      ConstraintLayout postDestinationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (postDestinationBottomSheet == null) {
        break missingId;
      }

      // The root is cast before the tap_rectangle lookup. A root that is not a CoordinatorLayout
      // therefore throws ClassCastException even when tap_rectangle is also missing. With the
      // right root type, a missing tap_rectangle still gives the NullPointerException below.
      CoordinatorLayout sheetRoot = (CoordinatorLayout) rootView;

      id = R.id.tap_rectangle;
      View tapRectangle = ViewBindings.findChildViewById(rootView, id);
      if (tapRectangle == null) {
        break missingId;
      }

      return new CommunitiesSheetBinding(sheetRoot, communities,
          noCommunitiesMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
