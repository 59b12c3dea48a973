/*
 * Binds a ConstraintLayout root holding a badge and a profile image under the
 * reaction_leader_profile_ IDs, and exposes both plus the root. It throws a NullPointerException
 * naming the first of the two IDs not found.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;

public final class ReactionBriteRiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView profileImage;

  public ReactionBriteRiaBinding(@NonNull ImageView badge,
      @NonNull ImageView profileImage, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.badge = badge;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionBriteRiaBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when both child views are missing.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.reaction_leader_profile_badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.reaction_leader_profile_image;
      ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Arguments go badge, image, root to match the constructor, which takes the root last.
      return new ReactionBriteRiaBinding(badge, profileImage, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
