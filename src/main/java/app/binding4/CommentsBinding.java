/*
 * Holds typed references to the views of a comments screen whose root is a LinearLayout. The only
 * way to build it here is bind, which takes an already inflated root. bind looks up fourteen ids
 * in a fixed order and stops at the first one it does not find, throwing with that id's resource
 * name. A binding that is returned therefore has every field non-null. Two of the looked-up views,
 * comment_box_shadow and reaction_separator, must exist but get no field. getRoot returns the same
 * root that was passed to bind.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.social.view.detail_post.CommentMultiAutoCompleteTextView;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class CommentsBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.cl_content; the field names here do not always match the layout ids.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group commentSection;

  /**
   * Filled from R.id.comments.
   */
  @NonNull
  public final RecyclerView commentsList;

  /**
   * Filled from R.id.edit_comments.
   */
  @NonNull
  public final CommentMultiAutoCompleteTextView commentInput;

  @NonNull
  public final MsTextView noCommentsText;

  @NonNull
  public final ConstraintLayout postContentContainer;

  @NonNull
  public final ConstraintLayout profileImageContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MsStateView stateView;

  /**
   * Filled from R.id.submit_comment.
   */
  @NonNull
  public final ImageButton submitButton;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public CommentsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Group commentSection,
      @NonNull RecyclerView commentsList, @NonNull CommentMultiAutoCompleteTextView commentInput,
      @NonNull MsTextView noCommentsText, @NonNull ConstraintLayout postContentContainer,
      @NonNull ConstraintLayout profileImageContainer, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull MsStateView stateView,
      @NonNull ImageButton submitButton, @NonNull MsCompoundToolbar toolbar) {
    // Arguments are matched by position, and three of them are ConstraintLayouts. Swapping
    // postContentContainer and profileImageContainer in bind would still compile but would store
    // the wrong views.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.commentSection = commentSection;
    this.commentsList = commentsList;
    this.commentInput = commentInput;
    this.noCommentsText = noCommentsText;
    this.postContentContainer = postContentContainer;
    this.profileImageContainer = profileImageContainer;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.stateView = stateView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup fails and control leaves the labeled block,
    // id still holds the id of the missing view.
    int id;
    // A break skips the return and lands on the throw below. For example, if R.id.comments is not
    // found, id still equals R.id.comments and the message ends with that id's full resource name.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // This view is only checked for presence; it is not kept in the binding.
      id = R.id.comment_box_shadow;
      View commentBoxShadow = ViewBindings.findChildViewById(rootView, id);
      if (commentBoxShadow == null) {
        break missingId;
      }

      id = R.id.comment_section;
      Group commentSection = (Group) ViewBindings.findChildViewById(rootView, id);
      if (commentSection == null) {
        break missingId;
      }

      id = R.id.comments;
      RecyclerView comments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout fails with
      // ClassCastException only after the first four views have been found, and a missing earlier
      // view fails first with the NullPointerException below.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.edit_comments;
      CommentMultiAutoCompleteTextView editComments = (CommentMultiAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editComments == null) {
        break missingId;
      }

      id = R.id.no_comments;
      MsTextView noComments = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (noComments == null) {
        break missingId;
      }

      id = R.id.post_content_container;
      ConstraintLayout postContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (postContentContainer == null) {
        break missingId;
      }

      id = R.id.profile_image_container;
      ConstraintLayout profileImageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Also checked for presence only, like comment_box_shadow.
      id = R.id.reaction_separator;
      View reactionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (reactionSeparator == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.state_view;
      MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.submit_comment;
      ImageButton submitComment = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (submitComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the twelve kept children are passed in
      // constructor order.
      return new CommentsBinding(rootView_, clContent, commentSection, comments, editComments,
          noComments, postContentContainer, profileImageContainer, progressBar, scrollview,
          stateView, submitComment, toolbar);
    }
    // getResourceName returns the package:type/entry form, so the message names the layout id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
