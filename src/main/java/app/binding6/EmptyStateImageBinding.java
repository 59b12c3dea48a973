/*
 * Looks up the same two IDs as EmptyStateBinding but keeps the illustration as a field too, so the
 * image view can be reached from the binding. Both views must exist under a ConstraintLayout root,
 * or bind throws.
 */
package app.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;


public final class EmptyStateImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView emptyStateMessage;

  @NonNull
  public final AppCompatImageView illustration;

  public EmptyStateImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsTextView emptyStateMessage, @NonNull AppCompatImageView illustration) {
    this.rootView = rootView;
    this.emptyStateMessage = emptyStateMessage;
    this.illustration = illustration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyStateMessageTextView;
      MsTextView emptyStateMessage = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.imgEmptyIllustration;
      // The view with ID imgEmptyIllustration is stored in the field named illustration.
      AppCompatImageView illustration = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view error.
      return new EmptyStateImageBinding((ConstraintLayout) rootView, emptyStateMessage, illustration);
    }
    // Example: a layout with the illustration but no message view fails on the first lookup, and
    // the message names emptyStateMessageTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
