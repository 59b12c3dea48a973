/*
 * Binds a list screen with a LinearLayout root to its progress bar, swipe-refresh container,
 * RecyclerView and toolbar. bind looks up six ids in order and throws a NullPointerException
 * naming the first one absent. The app bar and the CoordinatorLayout container must both be
 * present with those types, but only the other four views are kept.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.social.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class SuggestedPeopleBinding implements ViewBinding {
  /**
   * The bind argument cast to LinearLayout, done after all six lookups pass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar fetchProgress;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final RecyclerView suggestedPeople;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public SuggestedPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar fetchProgress, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull RecyclerView suggestedPeople, @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.fetchProgress = fetchProgress;
    this.refreshContainer = refreshContainer;
    this.suggestedPeople = suggestedPeople;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedPeopleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // appbarLayoutSuggestedFriends is checked first and is not stored.
      id = R.id.appbarLayoutSuggestedFriends;
      AppBarLayout appbarLayoutSuggestedFriends = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutSuggestedFriends == null) {
        break missingId;
      }

      id = R.id.container;
      // container must exist and be a CoordinatorLayout, or the cast throws ClassCastException; it
      // is not kept afterwards.
      CoordinatorLayout container = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fetch_progress;
      ProgressBar fetchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fetchProgress == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      // Filled into suggestedPeople; a view under this id that is not a RecyclerView fails the
      // cast.
      id = R.id.suggested_people;
      RecyclerView suggestedPeople = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedPeople == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Two of the six children found, the app bar and container, are not passed on.
      return new SuggestedPeopleBinding((LinearLayout) rootView, fetchProgress, refreshContainer,
          suggestedPeople, toolbar);
    }
    // For example, if container is missing, the message names container, and fetch_progress and
    // the later ids are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
