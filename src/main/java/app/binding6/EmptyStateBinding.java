/*
 * Binds an empty state layout and keeps only its message text view beside the ConstraintLayout
 * root. bind still requires the illustration, so a layout without it throws even though the
 * binding never exposes it.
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


public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView emptyStateMessage;

  public EmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsTextView emptyStateMessage) {
    this.rootView = rootView;
    this.emptyStateMessage = emptyStateMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyStateMessageTextView;
      // The view found under R.id.emptyStateMessageTextView is stored in the field named
      // emptyStateMessage.
      MsTextView emptyStateMessage = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      // The illustration is required to be present but is not kept.
      id = R.id.imgEmptyIllustration;
      AppCompatImageView imgEmptyIllustration = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyIllustration == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last. A root of another type throws
      // ClassCastException only after both lookups pass.
      return new EmptyStateBinding((ConstraintLayout) rootView, emptyStateMessage);
    }
    // When the message view is absent, the illustration is never looked up, so the error names
    // emptyStateMessageTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
