/*
 * Binds a layout whose root is a ConstraintLayout and exposes only that root. It can inflate
 * R.layout.empty_suggested_friend_view itself or bind an existing view. Either way, bind requires
 * a child with R.id.empty_view and throws if it is absent.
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

public final class EmptySuggestedFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptySuggestedFriendBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySuggestedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build layout params while the
    // attachment is left to the next step. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_suggested_friend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same empty_view check as a direct call to bind.
    return bind(root);
  }

  @NonNull
  public static EmptySuggestedFriendBinding bind(@NonNull View rootView) {
    int id = R.id.empty_view;
    // The view is checked for presence only; no field keeps it.
    MsTextView emptyView = (MsTextView) ViewBindings.findChildViewById(rootView, id);
    if (emptyView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // If the root is not a ConstraintLayout, this cast throws ClassCastException.
    return new EmptySuggestedFriendBinding((ConstraintLayout) rootView);
  }
}
