/*
 * Binds a timeline screen to its swipe-refresh container, EpoxyRecyclerView and toolbar. bind
 * requires an app bar first, then the three stored views. It throws a NullPointerException naming
 * the first id not found. The root is cast to ConstraintLayout only after every lookup succeeds.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.social.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class TimelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  /**
   * Filled from id timeline; the cast needs an EpoxyRecyclerView, so a plain RecyclerView under
   * this id throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView timeline;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public TimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull EpoxyRecyclerView timeline,
      @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.refreshContainer = refreshContainer;
    this.timeline = timeline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The appbar must be present and be an AppBarLayout, but it is only checked and then
      // discarded.
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.timeline;
      EpoxyRecyclerView timeline = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Three of the four children found are stored; appbar is not.
      return new TimelineBinding((ConstraintLayout) rootView, refreshContainer, timeline, toolbar);
    }
    // id holds the first missing view in lookup order: appbar, refreshContainer, timeline, then
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
