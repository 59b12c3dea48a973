/*
 * Binds an inflated ConstraintLayout to its button, description and title text; bind also demands
 * an illustration image that it does not keep, and throws naming the first absent id.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtaDescriptionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MsButton ctaButton;

  public final MsTextView description;

  public final MsTextView title;

  public CtaDescriptionBinding(ConstraintLayout rootView, MsButton ctaButton,
      MsTextView description, MsTextView title) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.description = description;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CtaDescriptionBinding bind(View view) {
    // Leaving this block means the child with the current id is missing.
    int id;
    missingId: {
      id = R.id.cta_button;
      MsButton ctaButton = (MsButton) ViewBindings.findChildViewById(view, id);
      if (ctaButton == null) {
        break missingId;
      }

      // Lookups follow the order cta_button, description, img_illustration, title; with both
      // description and title missing, the message names description.
      id = R.id.description;
      MsTextView description = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img_illustration;
      // Required but not stored: the layout must contain img_illustration or bind fails, yet
      // callers get no field for it.
      ImageView imgIllustration = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imgIllustration == null) {
        break missingId;
      }

      id = R.id.title;
      MsTextView title = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, after all four checks; a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      return new CtaDescriptionBinding((ConstraintLayout) view, ctaButton, description, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
