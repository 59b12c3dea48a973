/*
 * bind resolves each child of the profile header in a fixed order and returns a binding whose
 * fields are all non-null. The first absent child stops the walk and is named in a
 * NullPointerException.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

/**
 * Binds the other leader's profile header: picture, name, follow buttons and the achievement
 * banner. The counts and badge of the same layout are bound by ProfileHeaderBinding.
 */
public final class FollowProfileBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind never casts the root and any view type can host these children.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MsButton follow;

  @NonNull
  public final ProgressBar followProgressbar;

  @NonNull
  public final ImageView imageViewAchievementBanner;

  @NonNull
  public final ImageView profileCircle;

  @NonNull
  public final MsTextView profileName;

  @NonNull
  public final MsButton unfollow;

  /**
   * The constructor is public, so callers can build a binding directly; only bind checks that the
   * views are present.
   */
  public FollowProfileBinding(@NonNull View rootView, @NonNull MsButton follow,
      @NonNull ProgressBar followProgressbar, @NonNull ImageView imageViewAchievementBanner,
      @NonNull ImageView profileCircle, @NonNull MsTextView profileName,
      @NonNull MsButton unfollow) {
    this.rootView = rootView;
    this.follow = follow;
    this.followProgressbar = followProgressbar;
    this.imageViewAchievementBanner = imageViewAchievementBanner;
    this.profileCircle = profileCircle;
    this.profileName = profileName;
    this.unfollow = unfollow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null lookup jump to one shared throw while id still holds the
    // id that failed. For example, if follow and follow_progressbar exist but the banner image
    // does not, the message names image_view_achievement_banner.
    missingId: {
      id = R.id.follow;
      MsButton follow = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.follow_progressbar;
      ProgressBar followProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (followProgressbar == null) {
        break missingId;
      }

      id = R.id.image_view_achievement_banner;
      ImageView imageViewAchievementBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewAchievementBanner == null) {
        break missingId;
      }

      id = R.id.profile_circle;
      ImageView profileCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileCircle == null) {
        break missingId;
      }

      id = R.id.profile_name;
      MsTextView profileName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // This is the last required child, so its absence is reported only after the five earlier
      // views were found.
      id = R.id.unfollow;
      MsButton unfollow = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (unfollow == null) {
        break missingId;
      }

      return new FollowProfileBinding(rootView, follow, followProgressbar,
          imageViewAchievementBanner, profileCircle, profileName, unfollow);
    }
    // getResourceName gives the full package:type/entry name of the missing id. It throws
    // Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
