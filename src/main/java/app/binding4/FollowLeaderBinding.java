/*
 * Binds a layout whose root is a ConstraintLayout to its follow buttons and two text views. The
 * static bind method first casts the root, then looks up five child ids in order. It stops at the
 * first one not found and throws a NullPointerException naming it. The root is passed to the
 * constructor twice, so rootView and root always refer to the same object.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class FollowLeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final Button followDone;

  @NonNull
  public final MsTextView briteRiaName;

  @NonNull
  public final MsTextView briteRiaTitle;

  /**
   * Always the same instance as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The parameter order differs from the field order: the second argument is root, and the two
   * buttons follow it.
   */
  public FollowLeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull Button followBtn, @NonNull Button followDone,
      @NonNull MsTextView briteRiaName, @NonNull MsTextView briteRiaTitle) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.followDone = followDone;
    this.briteRiaName = briteRiaName;
    this.briteRiaTitle = briteRiaTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowLeaderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when children are also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.follow_btn;
      Button followBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_done;
      Button followDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (followDone == null) {
        break missingId;
      }

      // The field briteRiaName is filled from id leader_profile_name, and briteRiaTitle below from
      // leader_profile_title.
      id = R.id.leader_profile_name;
      MsTextView briteRiaName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (briteRiaName == null) {
        break missingId;
      }

      id = R.id.leader_profile_title;
      MsTextView briteRiaTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (briteRiaTitle == null) {
        break missingId;
      }

      // profile_image_container must exist and be a ConstraintLayout, but it is not stored in any
      // field.
      id = R.id.profile_image_container;
      ConstraintLayout profileImageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      return new FollowLeaderBinding(root, root, followBtn, followDone,
          briteRiaName, briteRiaTitle);
    }
    // id still holds the value set before the failed lookup. If follow_btn is absent, the message
    // names follow_btn and none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
