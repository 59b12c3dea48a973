/*
 * Binds a product row with an image view and two text views. Unlike most bindings here, the root
 * is stored as a plain View without a cast, so bind accepts any root type. It fails only when
 * iv_product, tv_product_name or tv_product_sku is missing, and it reports the first absent one by
 * resource name.
 */
package app.databinding.views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import id.belvotra.autopost.R;
import id.belvotra.ui.MsTextView;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductItemBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so callers must cast before using any
   * layout-specific method.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final MsTextView tvProductName;

  @NonNull
  public final MsTextView tvProductSku;

  public ProductItemBinding(@NonNull View rootView, @NonNull ImageView ivProduct,
      @NonNull MsTextView tvProductName, @NonNull MsTextView tvProductSku) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvProductSku = tvProductSku;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      MsTextView tvProductName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_sku;
      MsTextView tvProductSku = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSku == null) {
        break missingId;
      }

      // rootView is passed through unchanged, and getRoot returns that same object.
      return new ProductItemBinding(rootView, ivProduct, tvProductName, tvProductSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
