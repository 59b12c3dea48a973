/*
 * View binding for a ConstraintLayout-rooted discussion item row: profile picture, name, badge,
 * date, reply text, pinned label, image list, like button and options menu. bind() resolves ten
 * child ids in order and passes nine of those views, together with the root, to the constructor,
 * which stores them as public final fields. getRoot() returns the same root. Field names do not
 * always follow the ids.
 */
package app.social.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social2.R;
import id.belvotra.social2.presentation.discussiondetail.customviews.BelvotraLikeView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraBadgeLabelView;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;
import id.belvotra.ui.molecule.MsTextView2;


public final class DiscussionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the RecyclerView found at R.id.imagesRv.
   */
  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final BelvotraLikeView likeButton;

  @NonNull
  public final AppCompatImageView optionsMenuIv;

  @NonNull
  public final BelvotraProfilePictureView profilePicture;

  @NonNull
  public final BelvotraBadgeLabelView textBadgeLabel;

  @NonNull
  public final MsTextView2 textViewDateTime;

  @NonNull
  public final MsTextView textViewName;

  @NonNull
  public final MsTextView textViewPinnedPost;

  @NonNull
  public final MsTextView2 textViewReplyContent;

  /**
   * Parameters follow the field declaration order and the order in which bind() passes them.
   * textViewDateTime and textViewReplyContent share the type MsTextView2, and textViewName and
   * textViewPinnedPost share MsTextView, so swapping either pair still compiles but wires the
   * wrong views.
   */
  public DiscussionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imagesList, @NonNull BelvotraLikeView likeButton,
      @NonNull AppCompatImageView optionsMenuIv, @NonNull BelvotraProfilePictureView profilePicture,
      @NonNull BelvotraBadgeLabelView textBadgeLabel, @NonNull MsTextView2 textViewDateTime,
      @NonNull MsTextView textViewName, @NonNull MsTextView textViewPinnedPost,
      @NonNull MsTextView2 textViewReplyContent) {
    this.rootView = rootView;
    this.imagesList = imagesList;
    this.likeButton = likeButton;
    this.optionsMenuIv = optionsMenuIv;
    this.profilePicture = profilePicture;
    this.textBadgeLabel = textBadgeLabel;
    this.textViewDateTime = textViewDateTime;
    this.textViewName = textViewName;
    this.textViewPinnedPost = textViewPinnedPost;
    this.textViewReplyContent = textViewReplyContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the missing-view message.
    int id;
    // Each step records its id before searching, and the first missing view breaks out of this
    // block with that id. The error therefore names the earliest missing view in this order; for
    // example, divider2 is reported before imagesRv.
    missingId: {
      // divider2 must exist for bind() to succeed, but only its presence is checked and no field
      // keeps it.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imagesRv;
      RecyclerView imagesRv = ViewBindings.findChildViewById(rootView, id);
      if (imagesRv == null) {
        break missingId;
      }

      id = R.id.likeButton;
      BelvotraLikeView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.options_menu_iv;
      AppCompatImageView optionsMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (optionsMenuIv == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      BelvotraProfilePictureView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.textBadgeLabel;
      BelvotraBadgeLabelView textBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeLabel == null) {
        break missingId;
      }

      id = R.id.textViewDateTime;
      MsTextView2 textViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MsTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPinnedPost;
      MsTextView textViewPinnedPost = ViewBindings.findChildViewById(rootView, id);
      if (textViewPinnedPost == null) {
        break missingId;
      }

      id = R.id.textViewReplyContent;
      MsTextView2 textViewReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewReplyContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // ten lookups have passed.
      return new DiscussionItemBinding((ConstraintLayout) rootView, imagesRv, likeButton,
          optionsMenuIv, profilePicture, textBadgeLabel, textViewDateTime, textViewName,
          textViewPinnedPost, textViewReplyContent);
    }
    // Reached only through a break above, with id still holding the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
