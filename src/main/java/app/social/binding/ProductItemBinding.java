/*
 * Binds a product row rooted at a ConstraintLayout, holding its image, name text and SKU text.
 * bind finds iv_product, tv_product_name and tv_product_sku in that order. It throws a
 * NullPointerException with the resource name of the first one absent. The ids come from the
 * id.belvotra.social2 R class, not the one in id.belvotra.ui.
 */
package app.social.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social2.R;
import id.belvotra.ui.MsTextView;

public final class ProductItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivProduct;

  public final MsTextView tvProductName;

  public final MsTextView tvProductSku;

  /**
   * The image comes before the root in this parameter list, and bind passes its arguments in that
   * order.
   */
  public ProductItemBinding(ImageView ivProduct, ConstraintLayout rootView,
      MsTextView tvProductName, MsTextView tvProductSku) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvProductSku = tvProductSku;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProductItemBinding bind(View rootView) {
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

      // The root is cast only after all three children are found.
      return new ProductItemBinding(ivProduct, (ConstraintLayout) rootView, tvProductName,
          tvProductSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
