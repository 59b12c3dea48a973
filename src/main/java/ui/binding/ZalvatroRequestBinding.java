/*
 * Binds the request list fragment layout: a nested IllustrationTitleBinding for the empty_view
 * subtree, a RecyclerView, a state view and a swipe refresh layout. inflate creates the layout
 * unattached, adds it to parent when asked, and delegates to bind. bind checks four IDs in order
 * and throws NullPointerException at the first one missing. It hands the empty_view subtree to
 * IllustrationTitleBinding.bind before any other child is looked up.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsStateView;

public final class ZalvatroRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a view. The empty-state views are reached through it.
   */
  @NonNull
  public final IllustrationTitleBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ZalvatroRequestBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final IllustrationTitleBinding emptyView, @NonNull final RecyclerView recyclerView,
      @NonNull final MsStateView stateView, @NonNull final SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ZalvatroRequestBinding bind(@NonNull final View view) {
    // The empty_view subtree is resolved and bound first. Its nested checks therefore run before
    // the list, the state view and the refresh layout are examined.
    final int resId = R.id.empty_view;

    final View emptyViewRoot = ViewBindings.findChildViewById(view, resId);
    if (emptyViewRoot == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }
    final IllustrationTitleBinding emptyView = IllustrationTitleBinding.bind(emptyViewRoot);

    final int resId2 = R.id.rv_zalvatro_request;

    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, resId2);
    if (recyclerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId2)));
    }

    // This binding uses the snake_case ID state_view, not stateView.
    final int resId3 = R.id.state_view;

    final MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(view, resId3);
    if (stateView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId3)));
    }

    // swipe_refresh_layout must be an AndroidX SwipeRefreshLayout; any other type throws
    // ClassCastException.
    final int resId4 = R.id.swipe_refresh_layout;

    final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, resId4);
    if (refreshLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId4)));
    }

    // The root cast needs a ConstraintLayout top view. The arguments follow the constructor order,
    // with the nested binding second.
    return new ZalvatroRequestBinding((ConstraintLayout) view, emptyView, recyclerView, stateView, refreshLayout);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates R.layout.xmatchmaking_fragment_zalvatro_request_list and binds it; with attachToParent the view is added to parent. */
  @NonNull
  public static ZalvatroRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the request list layout's root. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xmatchmaking_fragment_zalvatro_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
