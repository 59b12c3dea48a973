/*
 * View binding for a layout that holds two product sections, promo and trending. bind finds each
 * section's root by id and hands it to ProductSectionBinding.bind. A missing or mistyped view
 * anywhere inside either section therefore fails this bind too.
 */
package app.velrario.bindings;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.product_highlight.R;


public final class ProductSectionsBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final LinearLayoutCompat rootLayout;

  public final ProductSectionBinding promoSection;

  public final ProductSectionBinding trendingSection;

  public ProductSectionsBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat rootLayout, ProductSectionBinding promoSection,
      ProductSectionBinding trendingSection) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.promoSection = promoSection;
    this.trendingSection = trendingSection;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProductSectionsBinding bind(View rootView) {
    // The cast runs first, so a root of the wrong type throws ClassCastException before any child
    // is searched.
    LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

    int id = R.id.sectionProductPromo;
    View sectionProductPromo = ViewBindings.findChildViewById(rootView, id);
    if (sectionProductPromo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The promo section is bound in full before the trending section is looked up, so promo errors
    // surface first.
    ProductSectionBinding promoSection = ProductSectionBinding.bind(sectionProductPromo);

    id = R.id.sectionProductTrending;
    View sectionProductTrending = ViewBindings.findChildViewById(rootView, id);
    if (sectionProductTrending == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ProductSectionBinding trendingSection = ProductSectionBinding.bind(sectionProductTrending);

    // rootView and rootLayout receive the same object.
    return new ProductSectionsBinding(rootLayout, rootLayout, promoSection, trendingSection);
  }
}
