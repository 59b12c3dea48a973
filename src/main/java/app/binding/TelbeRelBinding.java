/*
 * Binds a screen with a ConstraintLayout root to typed references for its toolbar, state view and
 * RecyclerView. The caller inflates the view itself and passes it to bind. bind checks four ids in
 * a fixed order, keeps three of them alongside the root, and throws with the resource name of the
 * first one missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmapanpoint.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class TelbeRelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRedeemStatusHistory;

  /**
   * Filled from the child with id msStateView, so the field name and the layout id differ.
   */
  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public TelbeRelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRedeemStatusHistory, @NonNull MsStateView stateView,
      @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.rvRedeemStatusHistory = rvRedeemStatusHistory;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TelbeRelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // The app bar is checked first, and only for presence. If it is missing, the message names
    // app_bar_layout and the state view, list and toolbar are never searched for.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.msStateView;
      MsStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.rvRedeemStatusHistory;
      RecyclerView rvRedeemStatusHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRedeemStatusHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, so a root other than a ConstraintLayout throws ClassCastException after
      // all four checks.
      return new TelbeRelBinding((ConstraintLayout) rootView, rvRedeemStatusHistory, stateView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
