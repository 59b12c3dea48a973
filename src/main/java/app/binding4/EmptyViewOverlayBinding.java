/*
 * Wraps a ConstraintLayout root after confirming it holds an MsTextView with ID empty_view. That
 * text view gets no field, so the binding exposes the root alone.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class EmptyViewOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptyViewOverlayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      // If a view with this ID exists but is not an MsTextView, the cast throws ClassCastException
      // instead of the missing-view error below.
      MsTextView emptyView = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new EmptyViewOverlayBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
