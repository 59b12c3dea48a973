/*
 * Binds a ConstraintLayout root to its more_profiles text view. The static bind method first
 * requires a more_comments_separator child. It throws a NullPointerException naming the first id
 * it cannot find, and builds the object only when both views resolve.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class MoreCommentsProfilesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView moreProfiles;

  public MoreCommentsProfilesBinding(@NonNull ConstraintLayout rootView,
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
  public static MoreCommentsProfilesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The separator is required but kept nowhere, and it may be any View type since it is not
      // cast.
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

      // The root is cast last, so a missing child is reported before a root of the wrong type
      // would cause a ClassCastException.
      return new MoreCommentsProfilesBinding((ConstraintLayout) rootView, moreProfiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
