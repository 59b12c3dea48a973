/*
 * Binds a "more comments" row. bind requires the text view and a separator under the root, keeps
 * only the text, and throws naming the first absent ID. The caller supplies an inflated root whose
 * top element is a ConstraintLayout.
 */
package app.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class MoreCommentsBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  public final ConstraintLayout rootView;

  /**
   * "More comments" text.
   */
  public final MsTextView moreComments;

  public MoreCommentsBinding(ConstraintLayout rootView,
      MsTextView moreComments) {
    this.rootView = rootView;
    this.moreComments = moreComments;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MoreCommentsBinding bind(View rootView) {
    int id;
    missingId: {
      // Breaks out with the ID of the first required view that is missing.
      id = R.id.more_comments;
      MsTextView moreComments = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (moreComments == null) {
        break missingId;
      }

      id = R.id.more_comments_separator;
      // The separator is checked but not stored; a layout without more_comments_separator cannot
      // be bound even if the text exists.
      View moreCommentsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentsSeparator == null) {
        break missingId;
      }

      return new MoreCommentsBinding((ConstraintLayout) rootView, moreComments);
    }
    // The resource name of whichever of the two IDs failed first is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
