/*
 * Binds a timeline screen with a ConstraintLayout root. bind requires app_bar, btn_share_floating,
 * community_timeline, swipe_refresh and toolbar in that order, and throws a NullPointerException
 * naming the first absent ID. The app bar is only checked for existence, while the other four
 * views and the root become fields.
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
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class CommunityTimelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from btn_share_floating. Despite the btn prefix it is typed MsTextView, so code using it
   * must treat it as that type.
   */
  @NonNull
  public final MsTextView btnShareFloating;

  @NonNull
  public final EpoxyRecyclerView communityTimeline;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public CommunityTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsTextView btnShareFloating, @NonNull EpoxyRecyclerView communityTimeline,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.btnShareFloating = btnShareFloating;
    this.communityTimeline = communityTimeline;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_share_floating;
      MsTextView btnShareFloating = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShareFloating == null) {
        break missingId;
      }

      id = R.id.community_timeline;
      EpoxyRecyclerView communityTimeline = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (communityTimeline == null) {
        break missingId;
      }

      // The root is cast midway, after three lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when app_bar, btn_share_floating
      // and community_timeline are all present; otherwise the missing-view error comes first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CommunityTimelineBinding(rootLayout, btnShareFloating,
          communityTimeline, swipeRefresh, toolbar
      );
    }
    // id holds the last ID assigned before the break, such as swipe_refresh's when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
