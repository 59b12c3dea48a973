/*
 * Binds an error-state layout rooted at a ConstraintLayout. bind checks eight children in id
 * order, covering guidelines, the button, texts and the illustration. It fails with a
 * NullPointerException naming the first absent one. The binding keeps only the root and ctaButton,
 * so every listed child must exist in the layout even though most are not exposed.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class ErrorStateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MsButton ctaButton;

  public ErrorStateBinding(ConstraintLayout rootView, MsButton ctaButton) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ErrorStateBinding bind(View rootView) {
    int id;
    missingId: {
      // Guidelines are looked up only to confirm they exist; a missing one still aborts the bind.
      id = R.id.center_guideline;
      Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.cta_button;
      MsButton ctaButton = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description_error_tv;
      MsTextView descriptionErrorTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionErrorTv == null) {
        break missingId;
      }

      id = R.id.description_guideline;
      Guideline descriptionGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (descriptionGuideline == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.title_error_tv;
      MsTextView titleErrorTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleErrorTv == null) {
        break missingId;
      }

      id = R.id.title_guideline;
      Guideline titleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (titleGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root cast comes last, after all eight lookups succeed, so a root of another class
      // fails with ClassCastException only at this point.
      return new ErrorStateBinding((ConstraintLayout) rootView, ctaButton);
    }
    // Example: if description_guideline is absent, id was last set to R.id.description_guideline,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
