/*
 * Looks up two children of the given root and wraps the root with its more_profiles text view.
 * bind checks more_comments_separator, then more_profiles, in that order. The first id not found
 * is resolved to its resource name and thrown as a NullPointerException; otherwise the root is
 * cast to ConstraintLayout and stored.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class MoreCommentsSeparatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView moreProfiles;

  public MoreCommentsSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsTextView moreProfiles) {
    this.rootView = rootView;
    this.moreProfiles = moreProfiles;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCommentsSeparatorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Only its presence is checked; the reference is discarded once the check passes.
      id = R.id.more_comments_separator;
      View moreCommentsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentsSeparator == null) {
        break missingId;
      }

      id = R.id.more_profiles;
      MsTextView moreProfiles = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (moreProfiles == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // both lookups have succeeded.
      return new MoreCommentsSeparatorBinding((ConstraintLayout) rootView, moreProfiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
