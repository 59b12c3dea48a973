/*
 * Binds a card layout to its badge image, title and name text views, and profile image. bind looks
 * up five ids in a fixed order. It throws a NullPointerException naming the first one absent. It
 * requires suggested_friend_rectangle_card but keeps only the four others with the root, cast to
 * ConstraintLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class SuggestedFriendCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from badge_image; profileImage comes from profile_image and leaderTitle from
   * leader_title.
   */
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final MsTextView leaderTitle;

  @NonNull
  public final MsTextView name;

  @NonNull
  public final ImageView profileImage;

  public SuggestedFriendCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImage, @NonNull MsTextView leaderTitle, @NonNull MsTextView name,
      @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.leaderTitle = leaderTitle;
    this.name = name;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedFriendCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked alphabetically by name, so badge_image is reported before
      // profile_image when both are missing.
      id = R.id.badge_image;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.leader_title;
      MsTextView leaderTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (leaderTitle == null) {
        break missingId;
      }

      id = R.id.name;
      MsTextView name = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Presence-only check, and the view may be of any type because it is not cast.
      id = R.id.suggested_friend_rectangle_card;
      View suggestedFriendRectangleCard = ViewBindings.findChildViewById(rootView, id);
      if (suggestedFriendRectangleCard == null) {
        break missingId;
      }

      // Four of the five children are passed; the rectangle card view found above is dropped.
      return new SuggestedFriendCardBinding((ConstraintLayout) rootView, badgeImage, leaderTitle,
          name, profileImage);
    }
    // The id left from the last assignment names the missing view; for instance, a missing name
    // reports id name after badge_image and leader_title passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
