/*
 * Binds an inflated ConstraintLayout whose only kept child is the button, while bind still
 * requires a description, a guideline, an illustration and a title to be present.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtaIllustrationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The sole child field; the other four views checked in bind are reachable only by looking them
   * up again from rootView.
   */
  public final MsButton ctaButton;

  public CtaIllustrationBinding(ConstraintLayout rootView, MsButton ctaButton) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CtaIllustrationBinding bind(View view) {
    // Leaving this block means the child with the current id is missing.
    int id;
    missingId: {
      id = R.id.cta_button;
      MsButton ctaButton = (MsButton) ViewBindings.findChildViewById(view, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description;
      MsTextView description = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a ConstraintLayout helper, yet it still counts as a required child here, so
      // removing it from the layout makes bind throw.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_illustration;
      ImageView imgIllustration = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imgIllustration == null) {
        break missingId;
      }

      id = R.id.title;
      MsTextView title = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // Five lookups succeed before this line; of those views only ctaButton reaches the binding.
      return new CtaIllustrationBinding((ConstraintLayout) view, ctaButton);
    }
    // With guideline absent, id equals R.id.guideline here and the message ends with that entry's
    // resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
