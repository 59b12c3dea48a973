/*
 * Wraps a comment row. inflate builds the comment_view layout and passes its root to bind, which
 * checks six child ids in order. bind turns the profile container into a nested
 * CommentPostProfileBinding and stores three text views, that nested binding and the badge label
 * with the root. The first absent id stops the lookups and becomes the text of a
 * NullPointerException, so the layout must contain every id checked here.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.molecule.BelvotraBadgeLabelView;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BelvotraBadgeLabelView badgeLabel;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentPostedSince;

  @NonNull
  public final TextView commentUserName;

  /**
   * Nested binding made by CommentPostProfileBinding.bind from the view with id profile_container,
   * not a view taken directly from the layout.
   */
  @NonNull
  public final CommentPostProfileBinding profile;

  /**
   * Parameter order differs from field order: badgeLabel comes last, after profile, so direct
   * callers must follow this list rather than the field declarations.
   */
  public CommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView commentPostedSince,
      @NonNull TextView commentUserName, @NonNull CommentPostProfileBinding profile,
      @NonNull BelvotraBadgeLabelView badgeLabel) {
    this.rootView = rootView;
    this.badgeLabel = badgeLabel;
    this.commentContent = commentContent;
    this.commentPostedSince = commentPostedSince;
    this.commentUserName = commentUserName;
    this.profile = profile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates layout/comment_view.xml and binds it. */
  public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params while
    // leaving attachment to the next step. When attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentPostedSince;
      TextView commentPostedSince = ViewBindings.findChildViewById(rootView, id);
      if (commentPostedSince == null) {
        break missingId;
      }

      id = R.id.comment_user_name;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.profile_container;
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      // The nested bind runs before the profile_image_container and textBadgeLabel lookups, so any
      // exception it throws surfaces before those ids are checked.
      CommentPostProfileBinding binding_profile = CommentPostProfileBinding.bind(profile);

      id = R.id.profile_image_container;
      // profile_image_container must be present for bind to succeed, but the binding keeps no
      // field for it.
      ConstraintLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.textBadgeLabel;
      BelvotraBadgeLabelView badgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      return new CommentItemBinding((ConstraintLayout) rootView, commentContent,
          commentPostedSince, commentUserName, binding_profile, badgeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
