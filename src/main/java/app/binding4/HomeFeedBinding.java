/*
 * Binds the home feed screen. bind walks eleven IDs under the root in a fixed order and stops at
 * the first absent one. It turns three included layouts (user header with search, bottom nav,
 * overlay container) into their own binding objects held as fields. The app bar, floating button,
 * news feed list and refresh container are kept as plain views. The content layout, the
 * coordinator, the plain user header and the load-more row are only checked for presence. getRoot
 * returns the ConstraintLayout that was passed in.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.binding2.BottomNavBinding;
import app.binding2.MotionIconsBinding;
import id.belvotra.social.R;
import id.belvotra.ui.widget.button.BelvotraFloatingButton;

public final class HomeFeedBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  public final ConstraintLayout rootView;

  /**
   * Top app bar.
   */
  public final AppBarLayout appBar;

  /**
   * Binding of the included user header with search.
   */
  public final ProfileOverviewBinding headerUserWithSearch;

  /**
   * Binding of the included bottom navigation.
   */
  public final BottomNavBinding layBottomNav;

  /**
   * Floating action button.
   */
  public final BelvotraFloatingButton belvotraFloatingButton;

  /**
   * List of feed items.
   */
  public final RecyclerView newsFeed;

  /**
   * Binding of the included overlay container.
   */
  public final MotionIconsBinding overlayContainer;

  /**
   * Pull-to-refresh container.
   */
  public final SwipeRefreshLayout refreshContainer;

  public HomeFeedBinding(ConstraintLayout rootView, AppBarLayout appBar,
      ProfileOverviewBinding headerUserWithSearch,
      BottomNavBinding layBottomNav,
      BelvotraFloatingButton belvotraFloatingButton, RecyclerView newsFeed,
      MotionIconsBinding overlayContainer,
      SwipeRefreshLayout refreshContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerUserWithSearch = headerUserWithSearch;
    this.layBottomNav = layBottomNav;
    this.belvotraFloatingButton = belvotraFloatingButton;
    this.newsFeed = newsFeed;
    this.overlayContainer = overlayContainer;
    this.refreshContainer = refreshContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeFeedBinding bind(View rootView) {
    int id;
    missingId: {
      // Breaks out with the ID of the first required view that is missing.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // Only presence is checked: clContent is never stored, yet its absence still aborts bind.
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The cast comes after two lookups; a root of another class throws ClassCastException, not
      // the missing-view error.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.header_user;
      View headerUser = ViewBindings.findChildViewById(rootView, id);
      if (headerUser == null) {
        break missingId;
      }
      // The returned ProfileMenuBinding is not kept. Any exception its bind raises leaves this
      // method uncaught, before later IDs are searched.
      ProfileMenuBinding.bind(headerUser);

      id = R.id.header_user_with_search;
      View headerUserWithSearch = ViewBindings.findChildViewById(rootView, id);
      if (headerUserWithSearch == null) {
        break missingId;
      }
      // An included layout is found by its include ID and then passed to its own bind. A failure
      // inside that call propagates from it, not from the missing-view path here.
      ProfileOverviewBinding binding_headerUserWithSearch = ProfileOverviewBinding.bind(headerUserWithSearch);

      id = R.id.lay_bottom_nav;
      View layBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (layBottomNav == null) {
        break missingId;
      }
      BottomNavBinding binding_layBottomNav = BottomNavBinding.bind(layBottomNav);

      // load_further_posts must exist as a LinearLayout, even though no field exposes it.
      id = R.id.load_further_posts;
      LinearLayout loadFurtherPosts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadFurtherPosts == null) {
        break missingId;
      }

      id = R.id.belvotraFloatingButton;
      // The cast assumes the layout declares a BelvotraFloatingButton, or a subclass, at this ID;
      // anything else throws ClassCastException.
      BelvotraFloatingButton belvotraFloatingButton = (BelvotraFloatingButton) ViewBindings.findChildViewById(rootView, id);
      if (belvotraFloatingButton == null) {
        break missingId;
      }

      id = R.id.news_feed;
      RecyclerView newsFeed = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (newsFeed == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      View overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }
      MotionIconsBinding binding_overlayContainer = MotionIconsBinding.bind(overlayContainer);

      id = R.id.refreshContainer;
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      return new HomeFeedBinding(rootView1, appBar, binding_headerUserWithSearch,
          binding_layBottomNav, belvotraFloatingButton, newsFeed, binding_overlayContainer,
          refreshContainer);
    }
    // For example, if everything up to news_feed exists but overlay_container does not, id is
    // R.id.overlay_container, and refreshContainer is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
