/*
 * Binds a community list row. bind requires a barrier, an image, a name, a number and two buttons
 * under the root, throws on the first one absent, and keeps all but the barrier as fields. Both
 * follow buttons, followBtn and followDone, are held side by side in the same binding.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class CommunityItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  public final ConstraintLayout rootView;

  /**
   * Community image.
   */
  public final ImageView communityImg;

  /**
   * Community name text.
   */
  public final MsTextView communityName;

  /**
   * Community number text.
   */
  public final MsTextView communityNumber;

  /**
   * Follow button.
   */
  public final Button followBtn;

  /**
   * Button shown for the followed state.
   */
  public final Button followDone;

  public CommunityItemBinding(ConstraintLayout rootView,
      ImageView communityImg, MsTextView communityName,
      MsTextView communityNumber, Button followBtn,
      Button followDone) {
    this.rootView = rootView;
    this.communityImg = communityImg;
    this.communityName = communityName;
    this.communityNumber = communityNumber;
    this.followBtn = followBtn;
    this.followDone = followDone;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CommunityItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Breaks out with the ID of the first required view that is missing.
      id = R.id.barrier;
      // The barrier is a presence check only; no field keeps it, but a layout without it makes
      // bind throw before any other view is searched.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.community_img;
      ImageView communityImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (communityImg == null) {
        break missingId;
      }

      id = R.id.community_name;
      MsTextView communityName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.community_number;
      MsTextView communityNumber = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (communityNumber == null) {
        break missingId;
      }

      // The root cast sits between lookups. A non-ConstraintLayout root fails with
      // ClassCastException only after the first four children were found; if any of those is
      // missing, the missing-view error wins.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.follow_btn;
      Button followBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      // followDone is as mandatory as followBtn; a layout declaring only one of the two buttons
      // cannot be bound.
      id = R.id.follow_done;
      Button followDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (followDone == null) {
        break missingId;
      }

      return new CommunityItemBinding(rootView1, communityImg, communityName, communityNumber,
          followBtn, followDone);
    }
    // For example, a row missing only follow_done yields a message ending in that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
