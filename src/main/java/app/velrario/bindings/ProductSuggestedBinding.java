/*
 * View binding for the suggested-product widget: a frame root wrapping one product section, which
 * is bound through ProductSectionBinding.
 */
package app.velrario.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.product_highlight.R;


public final class ProductSuggestedBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ProductSectionBinding suggestedSection;

  public ProductSuggestedBinding(FrameLayout rootView,
      ProductSectionBinding suggestedSection) {
    this.rootView = rootView;
    this.suggestedSection = suggestedSection;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProductSuggestedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params for the
    // parent's type without adding the view. The view is added below only when requested.
    View root = inflater.inflate(R.layout.product_widget_suggested_product, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductSuggestedBinding bind(View rootView) {
    int id = R.id.sectionProductSuggested;
    View sectionProductSuggested = ViewBindings.findChildViewById(rootView, id);
    if (sectionProductSuggested == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ProductSectionBinding suggestedSection = ProductSectionBinding.bind(sectionProductSuggested);

    // The FrameLayout cast runs last, after the whole nested section has been bound.
    return new ProductSuggestedBinding((FrameLayout) rootView, suggestedSection);
  }
}
