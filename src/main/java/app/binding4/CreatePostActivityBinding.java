/*
 * Gives typed access to the views of a post-creation screen rooted in a LinearLayout. bind checks
 * twenty-four required ids in a fixed order. The first id that is not found leaves the labeled
 * block and is reported by resource name in a NullPointerException. Eight of the checked views are
 * only required to exist and are then discarded; the other sixteen become fields. The root is cast
 * last, after every child has been found. The instance holds no state beyond these final
 * references, and getRoot returns the cast root.
 */
package app.binding4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Every field is final and set once in the constructor.
 */
public final class CreatePostActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView destinationCommunity;

  @NonNull
  public final ImageView destinationHome;

  @NonNull
  public final ConstraintLayout destinationScopeContainer;

  @NonNull
  public final ImageView ivDestinationDropdown;

  @NonNull
  public final MsTextView leaderName;

  @NonNull
  public final RecyclerView mediaPreview;

  @NonNull
  public final EditText myPost;

  @NonNull
  public final MsTextView postDestinationContext;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final ImageView profileCircle;

  @NonNull
  public final ImageView profileCircleBadge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout richLinkView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  /**
   * uploadClickableGroup and uploadGroup are separate Groups filled from
   * R.id.upload_clickable_group and R.id.upload_group.
   */
  @NonNull
  public final Group uploadClickableGroup;

  @NonNull
  public final Group uploadGroup;

  /**
   * Arguments follow the field order.
   */
  public CreatePostActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView destinationCommunity, @NonNull ImageView destinationHome,
      @NonNull ConstraintLayout destinationScopeContainer, @NonNull ImageView ivDestinationDropdown,
      @NonNull MsTextView leaderName, @NonNull RecyclerView mediaPreview,
      @NonNull EditText myPost, @NonNull MsTextView postDestinationContext,
      @NonNull LinearLayout previewContainer, @NonNull ImageView profileCircle,
      @NonNull ImageView profileCircleBadge, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout richLinkView, @NonNull MsCompoundToolbar toolbar,
      @NonNull Group uploadClickableGroup, @NonNull Group uploadGroup) {
    // Assignment is by position. Many neighbouring parameters share a type (ImageView, MsTextView,
    // Group), so an argument swapped in bind compiles and silently stores the wrong view.
    this.rootView = rootView;
    this.destinationCommunity = destinationCommunity;
    this.destinationHome = destinationHome;
    this.destinationScopeContainer = destinationScopeContainer;
    this.ivDestinationDropdown = ivDestinationDropdown;
    this.leaderName = leaderName;
    this.mediaPreview = mediaPreview;
    this.myPost = myPost;
    this.postDestinationContext = postDestinationContext;
    this.previewContainer = previewContainer;
    this.profileCircle = profileCircle;
    this.profileCircleBadge = profileCircleBadge;
    this.progressBar = progressBar;
    this.richLinkView = richLinkView;
    this.toolbar = toolbar;
    this.uploadClickableGroup = uploadClickableGroup;
    this.uploadGroup = uploadGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout that bind cast and passed in as the first argument.
    return rootView;
  }

  @NonNull
  public static CreatePostActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can name the view that was missing.
    int id;
    // A break from this block bypasses the return and falls through to the exception.
    missingId: {
      // Presence-only check. add_media_container, the app bar, create_post_add,
      // create_post_container, post_user_profile_image_container, upload_divider, upload_icon and
      // upload_text must all exist but are dropped after their checks.
      id = R.id.add_media_container;
      ConstraintLayout addMediaContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addMediaContainer == null) {
        break missingId;
      }

      // If a view with this id has a type other than AppBarLayout, this cast throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.appbarLayoutCreatePostActivity;
      AppBarLayout appbarLayoutCreatePostActivity = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutCreatePostActivity == null) {
        break missingId;
      }

      id = R.id.create_post_add;
      MsTextView createPostAdd = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (createPostAdd == null) {
        break missingId;
      }

      id = R.id.create_post_container;
      ConstraintLayout createPostContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createPostContainer == null) {
        break missingId;
      }

      id = R.id.destination_community;
      ImageView destinationCommunity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (destinationCommunity == null) {
        break missingId;
      }

      id = R.id.destination_home;
      ImageView destinationHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (destinationHome == null) {
        break missingId;
      }

      id = R.id.destination_scope_container;
      ConstraintLayout destinationScopeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (destinationScopeContainer == null) {
        break missingId;
      }

      id = R.id.iv_destination_dropdown;
      ImageView ivDestinationDropdown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDestinationDropdown == null) {
        break missingId;
      }

      id = R.id.leader_name;
      MsTextView leaderName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (leaderName == null) {
        break missingId;
      }

      id = R.id.media_preview;
      RecyclerView mediaPreview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mediaPreview == null) {
        break missingId;
      }

      // The ids myPost, postDestinationContext, previewContainer and richLinkView are mixed-case,
      // unlike most ids here. Renaming any of them in the layout changes its R.id name, and this
      // line must change with it.
      id = R.id.myPost;
      EditText myPost = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (myPost == null) {
        break missingId;
      }

      id = R.id.postDestinationContext;
      MsTextView postDestinationContext = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (postDestinationContext == null) {
        break missingId;
      }

      // Another presence-only container; it has no field.
      id = R.id.post_user_profile_image_container;
      ConstraintLayout postUserProfileImageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (postUserProfileImageContainer == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      LinearLayout previewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.profile_circle;
      ImageView profileCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileCircle == null) {
        break missingId;
      }

      id = R.id.profile_circle_badge;
      ImageView profileCircleBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileCircleBadge == null) {
        break missingId;
      }

      // Same R.id.progress_bar name used by CommentsBinding, resolved here within this root.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.richLinkView;
      ConstraintLayout richLinkView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (richLinkView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_clickable_group;
      Group uploadClickableGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (uploadClickableGroup == null) {
        break missingId;
      }

      // Plain View lookup with no cast, so only presence matters.
      id = R.id.upload_divider;
      View uploadDivider = ViewBindings.findChildViewById(rootView, id);
      if (uploadDivider == null) {
        break missingId;
      }

      id = R.id.upload_group;
      Group uploadGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (uploadGroup == null) {
        break missingId;
      }

      id = R.id.upload_icon;
      ImageView uploadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uploadIcon == null) {
        break missingId;
      }

      id = R.id.upload_text;
      MsTextView uploadText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-four lookups, so a wrong root type is the
      // last thing to surface. The sixteen kept views are passed in field order.
      return new CreatePostActivityBinding((LinearLayout) rootView, destinationCommunity,
          destinationHome, destinationScopeContainer, ivDestinationDropdown, leaderName,
          mediaPreview, myPost, postDestinationContext, previewContainer, profileCircle,
          profileCircleBadge, progressBar, richLinkView, toolbar, uploadClickableGroup,
          uploadGroup);
    }
    // For example, if upload_icon is missing, id holds R.id.upload_icon and the message ends in
    // id/upload_icon; the views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
