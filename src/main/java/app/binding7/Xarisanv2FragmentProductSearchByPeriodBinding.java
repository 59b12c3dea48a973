/*
 * Binds a product-search screen with a FrameLayout root. It is the only binding here with inflate
 * methods, and both of them end in bind. bind requires seven children and wraps two of them, the
 * shimmer placeholder and the not-found panel, in their own bindings. The result exposes the app
 * bar, the two lists, the state view, the suggestion title and the empty-result layout.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

/**
 * All nine references are set together from bind, so one binding instance always matches the views
 * of one inflated layout.
 */
public final class Xarisanv2FragmentProductSearchByPeriodBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding for an included layout; its own views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final ShimmerBinding includedShimmer;

  @NonNull
  public final CoordinatorLayout layoutNoItemFound;

  /**
   * A nested binding for the panel found under productSearchNotFound, separate from
   * layoutNoItemFound, which is stored as a plain CoordinatorLayout.
   */
  @NonNull
  public final ProductSearchNotFoundBinding productSearchNotFound;

  @NonNull
  public final RecyclerView productSearchRv;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final RecyclerView suggestedProductRv;

  @NonNull
  public final MsTextView suggestedProductTitleTv;

  public Xarisanv2FragmentProductSearchByPeriodBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ShimmerBinding includedShimmer,
      @NonNull CoordinatorLayout layoutNoItemFound,
      @NonNull ProductSearchNotFoundBinding productSearchNotFound,
      @NonNull RecyclerView productSearchRv, @NonNull MsStateView stateView,
      @NonNull RecyclerView suggestedProductRv, @NonNull MsTextView suggestedProductTitleTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includedShimmer = includedShimmer;
    this.layoutNoItemFound = layoutNoItemFound;
    this.productSearchNotFound = productSearchNotFound;
    this.productSearchRv = productSearchRv;
    this.stateView = stateView;
    this.suggestedProductRv = suggestedProductRv;
    this.suggestedProductTitleTv = suggestedProductTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so layout parameters from the XML root are not
   * resolved against any container.
   */
  @NonNull
  public static Xarisanv2FragmentProductSearchByPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static Xarisanv2FragmentProductSearchByPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, then added by hand. This keeps the
    // returned view the layout's own root; attaching during inflate would return the parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_product_search_by_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentProductSearchByPeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Only presence is checked with a plain View here; the type check is left to the nested bind
      // on the next lines.
      id = R.id.includedShimmer;
      View includedShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includedShimmer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a fault inside the shimmer layout is
      // reported with that binding's own message before anything later in this layout is checked.
      ShimmerBinding binding_includedShimmer = ShimmerBinding.bind(includedShimmer);

      id = R.id.layout_no_item_found;
      CoordinatorLayout layoutNoItemFound = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNoItemFound == null) {
        break missingId;
      }

      // As with the shimmer, this included layout is passed to its own binding, which applies its
      // own required-view checks.
      id = R.id.productSearchNotFound;
      View productSearchNotFound = ViewBindings.findChildViewById(rootView, id);
      if (productSearchNotFound == null) {
        break missingId;
      }
      ProductSearchNotFoundBinding binding_productSearchNotFound = ProductSearchNotFoundBinding.bind(productSearchNotFound);

      id = R.id.productSearchRv;
      RecyclerView productSearchRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productSearchRv == null) {
        break missingId;
      }

      id = R.id.stateView;
      MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.suggestedProductRv;
      RecyclerView suggestedProductRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedProductRv == null) {
        break missingId;
      }

      id = R.id.suggestedProductTitleTv;
      MsTextView suggestedProductTitleTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedProductTitleTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups and both nested binds
      // succeed; a root of another type raises ClassCastException here.
      return new Xarisanv2FragmentProductSearchByPeriodBinding((FrameLayout) rootView, appBarLayout, binding_includedShimmer,
          layoutNoItemFound, binding_productSearchNotFound, productSearchRv, stateView,
          suggestedProductRv, suggestedProductTitleTv);
    }
    // This line is reached only through a break from the labeled block, so id still holds the ID
    // of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
