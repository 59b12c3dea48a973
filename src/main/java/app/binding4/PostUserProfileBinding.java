/*
 * Binds a ConstraintLayout root holding a profile image and a badge. bind finds
 * post_user_profile_badge first, then post_user_profile_image, and throws a NullPointerException
 * naming whichever is missing first.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;

public final class PostUserProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView profileImage;

  /**
   * The root comes last in the argument list, after badge and profileImage, unlike the root-first
   * constructors of most other bindings here.
   */
  public PostUserProfileBinding(@NonNull ImageView badge, @NonNull ImageView profileImage,
      @NonNull ConstraintLayout rootView) {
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
  public static PostUserProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.post_user_profile_badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.post_user_profile_image;
      ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Lookup order is badge before image, so if both are missing the error names
      // post_user_profile_badge.
      return new PostUserProfileBinding(badge, profileImage, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
