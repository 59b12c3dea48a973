/*
 * Binds a "more profiles" row. inflate builds more_leader_profiles_view and passes it to bind.
 * bind requires a separator and the profiles text, keeps only the text, and throws naming the
 * first absent ID. It checks the same separator ID as the comments row, but in the opposite order.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class MoreProfilesBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  public final ConstraintLayout rootView;

  /**
   * "More profiles" text.
   */
  public final MsTextView moreProfiles;

  public MoreProfilesBinding(ConstraintLayout rootView,
      MsTextView moreProfiles) {
    this.rootView = rootView;
    this.moreProfiles = moreProfiles;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MoreProfilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout parameters. addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.more_leader_profiles_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MoreProfilesBinding bind(View rootView) {
    int id;
    missingId: {
      // Breaks out with the ID of the first required view that is missing.
      id = R.id.more_comments_separator;
      // The separator is searched first: if both views are missing, the error names
      // more_comments_separator, not more_profiles.
      View moreCommentsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentsSeparator == null) {
        break missingId;
      }

      id = R.id.more_profiles;
      MsTextView moreProfiles = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (moreProfiles == null) {
        break missingId;
      }

      return new MoreProfilesBinding((ConstraintLayout) rootView, moreProfiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
