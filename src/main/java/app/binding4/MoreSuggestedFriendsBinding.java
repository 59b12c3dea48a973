/*
 * Inflates or binds the more_suggested_friends_view layout and exposes its root and more_profiles
 * text view. inflate builds the tree, optionally adds it to a parent, and then hands it to bind.
 * bind requires more_comments_separator and more_profiles and throws a NullPointerException naming
 * the first one missing.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class MoreSuggestedFriendsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView moreProfiles;

  public MoreSuggestedFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsTextView moreProfiles) {
    this.rootView = rootView;
    this.moreProfiles = moreProfiles;
  }

  /**
   * When attachToParent is true, parent is dereferenced, so it must be non-null in that case.
   */
  @NonNull
  public static MoreSuggestedFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.more_suggested_friends_view, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the inflated view stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreSuggestedFriendsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast root becomes rootView; the separator found above is not kept.
      return new MoreSuggestedFriendsBinding((ConstraintLayout) rootView, moreProfiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
