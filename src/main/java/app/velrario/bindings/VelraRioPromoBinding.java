/*
 * View binding for the promo screen layout: a constraint root holding an empty view, a countdown
 * header, a product list, a promo period list and a state view. bind looks each one up in that
 * order and throws a NullPointerException naming the first id it cannot find. It keeps all five
 * views, whereas the list and empty bindings, which use the same state_view id, drop the state
 * view.
 */
package app.velrario.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.product_highlight.R;
import id.belvotra.product_highlight.presentation.molecul.EmptyProductView;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.BelvotraPromoCountdown;


public final class VelraRioPromoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EmptyProductView emptyView;

  public final BelvotraPromoCountdown headerCounter;

  public final RecyclerView productRv;

  /**
   * This second RecyclerView sits under promo_period_rv, separate from productRv.
   */
  public final RecyclerView promoPeriodRv;

  public final MsStateView stateView;

  /**
   * The constructor stores its views unverified; only bind checks them.
   */
  public VelraRioPromoBinding(ConstraintLayout rootView,
      EmptyProductView emptyView, BelvotraPromoCountdown headerCounter,
      RecyclerView productRv, RecyclerView promoPeriodRv,
      MsStateView stateView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.headerCounter = headerCounter;
    this.productRv = productRv;
    this.promoPeriodRv = promoPeriodRv;
    this.stateView = stateView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VelraRioPromoBinding bind(View rootView) {
    int id = R.id.empty_view;
    EmptyProductView emptyView = (EmptyProductView) ViewBindings.findChildViewById(rootView, id);
    if (emptyView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.header_counter;
    // header_counter must be a BelvotraPromoCountdown; another class with this id throws
    // ClassCastException.
    BelvotraPromoCountdown headerCounter = (BelvotraPromoCountdown) ViewBindings.findChildViewById(rootView, id);
    if (headerCounter == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.product_rv;
    // Both lists have the RecyclerView type and are told apart only by id, so the casts cannot
    // catch ids that are swapped in the layout.
    RecyclerView productRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (productRv == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.promo_period_rv;
    RecyclerView promoPeriodRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (promoPeriodRv == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.state_view;
    MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
    if (stateView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The root cast happens last, and the arguments follow the constructor's order.
    return new VelraRioPromoBinding((ConstraintLayout) rootView, emptyView, headerCounter,
        productRv, promoPeriodRv, stateView);
  }
}
