/*
 * Binds a small ConstraintLayout holding a profile image and a badge image. bind looks up
 * comment_post_profile_image, then comment_post_user_profile_badge, and throws a
 * NullPointerException naming the first ID not found.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;

public final class CommentPostProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Takes the root last, unlike most bindings in this package, so arguments must come in the order
   * profileImage, badgeImage, rootView.
   */
  public CommentPostProfileBinding(@NonNull ImageView profileImage,
      @NonNull ImageView badgeImage, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPostProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_post_profile_image;
      ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.comment_post_user_profile_badge;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      return new CommentPostProfileBinding(profileImage, badgeImage, (ConstraintLayout) rootView);
    }
    // id still holds the lookup that came back null, so for a missing badge the message ends with
    // the resource name of comment_post_user_profile_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
