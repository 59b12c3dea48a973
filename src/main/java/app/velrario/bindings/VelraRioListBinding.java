/*
 * View binding that looks up the same three ids as VelraRioEmptyBinding: empty view, product list
 * and state view under a constraint root. bind throws a NullPointerException naming the first id
 * that is absent, and keeps the empty view and the list.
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


public final class VelraRioListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EmptyProductView emptyView;

  public final RecyclerView productRv;

  /**
   * The constructor does no checks, so views passed to it directly are stored unverified.
   */
  public VelraRioListBinding(ConstraintLayout rootView,
      EmptyProductView emptyView, RecyclerView productRv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.productRv = productRv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VelraRioListBinding bind(View rootView) {
    int id = R.id.empty_view;
    // A child with this id but another class fails the cast with ClassCastException rather than
    // the missing-view error.
    EmptyProductView emptyView = (EmptyProductView) ViewBindings.findChildViewById(rootView, id);
    if (emptyView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.product_rv;
    RecyclerView productRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (productRv == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The state view is required by the layout but not kept.
    id = R.id.state_view;
    MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
    if (stateView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The ConstraintLayout cast runs only after all three children are found.
    return new VelraRioListBinding((ConstraintLayout) rootView, emptyView, productRv);
  }
}
