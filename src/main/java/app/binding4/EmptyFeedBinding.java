/*
 * Binds an empty-feed layout whose root is a ConstraintLayout and exposes only its MsButton and
 * the root itself. bind requires six children: a button, two Guidelines, an image and two text
 * views. It throws a NullPointerException naming the first one that is absent, and it keeps only
 * the button.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class EmptyFeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton addFriendButton;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind passes the root for both; this
   * field is not a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public EmptyFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsButton addFriendButton, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.addFriendButton = addFriendButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_friend;
      // Filled from R.id.btn_add_friend.
      MsButton addFriendButton = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (addFriendButton == null) {
        break missingId;
      }

      // The two Guidelines, the image and both text views are checked for presence only and are
      // not stored.
      id = R.id.empty_left_guideline;
      Guideline emptyLeftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (emptyLeftGuideline == null) {
        break missingId;
      }

      id = R.id.empty_right_guideline;
      Guideline emptyRightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (emptyRightGuideline == null) {
        break missingId;
      }

      id = R.id.iv_empty_feed;
      ImageView ivEmptyFeed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyFeed == null) {
        break missingId;
      }

      // rootView_ is the root cast once more and later becomes contentLayout. It is not looked up
      // by id.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_empty_desc;
      MsTextView tvEmptyDesc = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      MsTextView tvEmptyTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // Receives the same object twice, once as rootView and once as contentLayout.
      return new EmptyFeedBinding((ConstraintLayout) rootView, addFriendButton, rootView_);
    }
    // Reached only through a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
