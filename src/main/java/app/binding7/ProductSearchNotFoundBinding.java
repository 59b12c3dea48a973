/*
 * Binds the product-search-not-found layout, which has a ConstraintLayout root. bind checks five
 * IDs (a barrier, the button, an image and two texts) but keeps only the button, as buttonCta,
 * plus the root. The first missing ID ends the lookups and is named in a NullPointerException.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductSearchNotFoundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton buttonCta;

  public ProductSearchNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsButton buttonCta) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchNotFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrierTitleSection;
      Barrier barrierTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleSection == null) {
        break missingId;
      }

      // Bound from R.id.buttonCtaProductSearchNotFound; the field name drops the
      // ProductSearchNotFound suffix.
      id = R.id.buttonCtaProductSearchNotFound;
      MsButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      // The warning image and both texts are needed only for bind to succeed; this binding gives
      // no field for them, so reaching them means finding them by ID from getRoot().
      id = R.id.imageViewSearchWarning;
      AppCompatImageView imageViewSearchWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchWarning == null) {
        break missingId;
      }

      id = R.id.textViewSearchProductNotFoundMessage;
      MsTextView textViewSearchProductNotFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchProductNotFoundMessage == null) {
        break missingId;
      }

      id = R.id.textViewSearchProductNotFoundTitle;
      MsTextView textViewSearchProductNotFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchProductNotFoundTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ProductSearchNotFoundBinding((ConstraintLayout) rootView, buttonCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
