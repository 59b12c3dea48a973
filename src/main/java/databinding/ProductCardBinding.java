package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.product_highlight.R;
import id.belvotra.ui.organisms.BelvotraProductCard;

/**
 * Views of one product card in the product-highlight lists (product_card): the frame the list
 * recycles and the card inside it.
 */
public final class ProductCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BelvotraProductCard productItem;

  private ProductCardBinding(@NonNull FrameLayout rootView,
      @NonNull BelvotraProductCard productItem) {
    this.rootView = rootView;
    this.productItem = productItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** The parent gives the layout params; the list attaches the view itself. */
  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    return bind(inflater.inflate(R.layout.product_card, parent, false));
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    BelvotraProductCard productItem = ViewBindings.findChildViewById(rootView, R.id.product_item);
    if (productItem == null) {
      throw new NullPointerException("Missing required view in product_card");
    }
    return new ProductCardBinding((FrameLayout) rootView, productItem);
  }
}
