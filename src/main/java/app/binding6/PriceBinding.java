/*
 * Binds two price texts under a root kept as a plain View. The view under normal_price_tv becomes
 * normalPrice, and the view under promo_percentage_tv becomes promoPercentage. bind throws with
 * the name of the first ID it cannot find.
 */
package app.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;


public final class PriceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MsTextView normalPrice;

  @NonNull
  public final MsTextView promoPercentage;

  /**
   * Both parameters are MsTextView, so swapping the arguments compiles but exchanges the two
   * fields.
   */
  public PriceBinding(@NonNull View rootView, @NonNull MsTextView normalPriceTv,
      @NonNull MsTextView promoPercentageTv) {
    this.rootView = rootView;
    this.normalPrice = normalPriceTv;
    this.promoPercentage = promoPercentageTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.normal_price_tv;
      MsTextView normalPriceTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (normalPriceTv == null) {
        break missingId;
      }

      id = R.id.promo_percentage_tv;
      MsTextView promoPercentageTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (promoPercentageTv == null) {
        break missingId;
      }

      // The root is not cast, so any View works as long as both texts are found beneath it.
      return new PriceBinding(rootView, normalPriceTv, promoPercentageTv);
    }
    // If normal_price_tv is absent, the promo lookup never runs and the message names
    // normal_price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
