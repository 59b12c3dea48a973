/*
 * View binding for a layout whose root is itself the product card, so no child lookup is needed.
 */
package app.velrario.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import id.belvotra.ui.organisms.BelvotraProductCard;

public final class ProductCardBinding implements ViewBinding {
  public final BelvotraProductCard rootView;

  public final BelvotraProductCard card;

  public ProductCardBinding(BelvotraProductCard rootView, BelvotraProductCard card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProductCardBinding bind(View rootView) {
    // A null root throws NullPointerException. Any type other than BelvotraProductCard fails at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One card instance fills both rootView and card, so getRoot and card return the same view.
    return new ProductCardBinding((BelvotraProductCard) rootView, (BelvotraProductCard) rootView);
  }
}
