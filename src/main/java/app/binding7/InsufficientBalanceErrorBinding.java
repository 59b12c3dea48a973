/*
 * Binds an insufficient-balance error panel whose root is a ConstraintLayout. The bind method
 * requires six children and exposes only the action button. The two guidelines, the illustration
 * and the title and description texts must be present but are not stored. The same bind is also
 * called from AddedMemberBinding, so a missing child here makes binding that screen fail too.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class InsufficientBalanceErrorBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the ID actionInsufficientBalanceBtn, not an ID called actionButton.
   */
  @NonNull
  public final MsButton actionButton;

  public InsufficientBalanceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up six IDs in order and stops at the first missing one. The root is cast to
   * ConstraintLayout only after all six are found.
   */
  @NonNull
  public static InsufficientBalanceErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionInsufficientBalanceBtn;
      MsButton actionButton = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.descriptionError;
      MsTextView descriptionError = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionError == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.titleError;
      MsTextView titleError = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Only the action button and the root survive; the other five references are local to this
      // call.
      return new InsufficientBalanceErrorBinding((ConstraintLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
