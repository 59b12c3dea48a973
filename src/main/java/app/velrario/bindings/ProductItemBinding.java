/*
 * View binding for a product item that checks that its description, illustration and title
 * children exist, then holds only the root view.
 */
package app.velrario.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.product_highlight.R;
import id.belvotra.ui.MsTextView;


public final class ProductItemBinding implements ViewBinding {
  public final View rootView;

  public ProductItemBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProductItemBinding bind(View rootView) {
    // The child views are only checked for presence; none of them is kept.
    int id = R.id.desc_tv;
    MsTextView subtitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
    if (subtitle == null) {
      // Lookups run in the order description, illustration, title, so the first missing one is the
      // one named. getResourceName turns the numeric id into its full resource name for the
      // message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.illustration_iv;
    ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (illustration == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.title_tv;
    MsTextView title = (MsTextView) ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The root is never cast, so a root of any View type is accepted.
    return new ProductItemBinding(rootView);
  }
}
