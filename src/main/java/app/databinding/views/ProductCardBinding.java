/*
 * Holds typed references to a product card laid out in a CardView: an action button, two image
 * views and four text views. bind looks up each of the seven children by ID in declaration order
 * and throws a NullPointerException naming the first one it cannot find. Only when all are present
 * does it cast the root and call the constructor. The IDs here are camelCase and match the field
 * names exactly, unlike the snake_case IDs used by most other bindings in this package.
 */
package app.databinding.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import id.belvotra.autopost.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductCardBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final MsButton buttonAction;

  @NonNull
  public final AppCompatImageView detailSectionBackground;

  @NonNull
  public final AppCompatImageView imageViewProduct;

  /**
   * textViewDefaultPrice and textViewProductActualPrice are separate views; the binding sets no
   * text, so which value each shows is left to the caller.
   */
  @NonNull
  public final MsTextView textViewDefaultPrice;

  @NonNull
  public final MsTextView textViewDiscountPercentage;

  @NonNull
  public final MsTextView textViewProductActualPrice;

  @NonNull
  public final MsTextView textViewProductName;

  /**
   * Four MsTextView arguments come in a row, so swapping two of them still compiles; bind passes
   * them in the same order as the fields are declared.
   */
  public ProductCardBinding(@NonNull CardView rootView, @NonNull MsButton buttonAction,
      @NonNull AppCompatImageView detailSectionBackground,
      @NonNull AppCompatImageView imageViewProduct, @NonNull MsTextView textViewDefaultPrice,
      @NonNull MsTextView textViewDiscountPercentage,
      @NonNull MsTextView textViewProductActualPrice, @NonNull MsTextView textViewProductName) {
    this.root = rootView;
    this.buttonAction = buttonAction;
    this.detailSectionBackground = detailSectionBackground;
    this.imageViewProduct = imageViewProduct;
    this.textViewDefaultPrice = textViewDefaultPrice;
    this.textViewDiscountPercentage = textViewDiscountPercentage;
    this.textViewProductActualPrice = textViewProductActualPrice;
    this.textViewProductName = textViewProductName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup so the failure path below can name it; for example, if
    // textViewDiscountPercentage is absent, the first four lookups succeed and the error reports
    // that ID.
    missingId: {
      id = R.id.buttonAction;
      MsButton buttonAction = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // detailSectionBackground and imageViewProduct share the AppCompatImageView type, so the
      // cast cannot tell them apart; only the ID does.
      id = R.id.detailSectionBackground;
      AppCompatImageView detailSectionBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailSectionBackground == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      AppCompatImageView imageViewProduct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.textViewDefaultPrice;
      MsTextView textViewDefaultPrice = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDefaultPrice == null) {
        break missingId;
      }

      id = R.id.textViewDiscountPercentage;
      MsTextView textViewDiscountPercentage = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.textViewProductActualPrice;
      MsTextView textViewProductActualPrice = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewProductActualPrice == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      MsTextView textViewProductName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      // All seven children were found non-null before this point; the CardView cast is the last
      // check that can fail.
      return new ProductCardBinding((CardView) rootView, buttonAction, detailSectionBackground,
          imageViewProduct, textViewDefaultPrice, textViewDiscountPercentage,
          textViewProductActualPrice, textViewProductName);
    }
    // getResourceName turns the int ID into its package:type/entry name, and concat appends it to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
