/*
 * Binds the product item layout, keeping its price, name, SKU, stock, installment and promotion
 * views along with a thumbnail and an info panel. bind requires nine IDs beneath the root,
 * including a barrier that it checks but does not store, and stops with a NullPointerException at
 * the first missing one. Unlike the other bindings in this package, the root is kept as a plain
 * View, so bind accepts a root of any view type without a cast.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsInfoPanelView;
import id.belvotra.ui.molecule.PromotionProductPriceView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductItemBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so callers get no layout-specific methods through
   * this field.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MsTextView installmentTv;

  @NonNull
  public final MsInfoPanelView nonRewardInfo;

  @NonNull
  public final MsTextView priceTv;

  @NonNull
  public final MsTextView productNameTv;

  @NonNull
  public final ImageView productThumbnail;

  @NonNull
  public final MsTextView skuTv;

  @NonNull
  public final MsTextView stockInfoTv;

  @NonNull
  public final PromotionProductPriceView promoPriceView;

  public ProductItemBinding(@NonNull View rootView, @NonNull MsTextView installmentTv,
      @NonNull MsInfoPanelView nonRewardInfo, @NonNull MsTextView priceTv,
      @NonNull MsTextView productNameTv, @NonNull ImageView productThumbnail,
      @NonNull MsTextView skuTv, @NonNull MsTextView stockInfoTv,
      @NonNull PromotionProductPriceView promoPriceView) {
    this.rootView = rootView;
    this.installmentTv = installmentTv;
    this.nonRewardInfo = nonRewardInfo;
    this.priceTv = priceTv;
    this.productNameTv = productNameTv;
    this.productThumbnail = productThumbnail;
    this.skuTv = skuTv;
    this.stockInfoTv = stockInfoTv;
    this.promoPriceView = promoPriceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.installmentTv;
      MsTextView installmentTv = ViewBindings.findChildViewById(rootView, id);
      if (installmentTv == null) {
        break missingId;
      }

      // Snake-case IDs map to camel-case fields here: non_reward_info to nonRewardInfo, and
      // stock_info_tv to stockInfoTv.
      id = R.id.non_reward_info;
      MsInfoPanelView nonRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (nonRewardInfo == null) {
        break missingId;
      }

      id = R.id.priceTv;
      MsTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      MsTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.productThumbnail;
      ImageView productThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (productThumbnail == null) {
        break missingId;
      }

      id = R.id.skuTv;
      MsTextView skuTv = ViewBindings.findChildViewById(rootView, id);
      if (skuTv == null) {
        break missingId;
      }

      // Fetched as a Barrier and only checked for presence; a layout lacking it still makes bind
      // throw.
      id = R.id.space_price_and_promo;
      Barrier spacePriceAndPromo = ViewBindings.findChildViewById(rootView, id);
      if (spacePriceAndPromo == null) {
        break missingId;
      }

      id = R.id.stock_info_tv;
      MsTextView stockInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoTv == null) {
        break missingId;
      }

      // tvPromoPrice is exposed as promoPriceView, typed as PromotionProductPriceView rather than
      // as a text view.
      id = R.id.tvPromoPrice;
      PromotionProductPriceView promoPriceView = ViewBindings.findChildViewById(rootView, id);
      if (promoPriceView == null) {
        break missingId;
      }

      // rootView is passed through uncast, so no ClassCastException can arise here.
      return new ProductItemBinding(rootView, installmentTv, nonRewardInfo, priceTv, productNameTv,
          productThumbnail, skuTv, stockInfoTv, promoPriceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
