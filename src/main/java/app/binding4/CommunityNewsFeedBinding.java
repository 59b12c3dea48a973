/*
 * Binds a feed screen with a ConstraintLayout root and can also inflate it. inflate loads
 * community_news_feed without attaching, optionally adds the result to parent, then hands it to
 * bind. bind requires appbar, community_news_feed, overlay_container, refreshContainer and toolbar
 * in that order, and throws a NullPointerException naming the first one absent. Only the list, the
 * refresh container and the toolbar become fields. The app bar is checked for existence only, and
 * the overlay is passed to MotionIconsBinding.bind.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import app.binding2.MotionIconsBinding;
import id.belvotra.social.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class CommunityNewsFeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView communityNewsFeed;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public CommunityNewsFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView communityNewsFeed,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.communityNewsFeed = communityNewsFeed;
    this.refreshContainer = refreshContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout parameters are not resolved against
   * any container.
   */
  public static CommunityNewsFeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommunityNewsFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root, not parent.
    // Attaching is then done by addView, which keeps bind pointed at the inflated root.
    View root = inflater.inflate(R.layout.community_news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityNewsFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.community_news_feed;
      EpoxyRecyclerView communityNewsFeed = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (communityNewsFeed == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      View overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }
      // Bound before refreshContainer is looked up, so this nested bind runs even if
      // refreshContainer or toolbar is then found missing.
      MotionIconsBinding binding_overlayContainer = MotionIconsBinding.bind(overlayContainer);

      id = R.id.refreshContainer;
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CommunityNewsFeedBinding((ConstraintLayout) rootView, communityNewsFeed,
          refreshContainer, toolbar
      );
    }
    // Because checks run in fixed order, a layout missing both appbar and toolbar reports only
    // appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
