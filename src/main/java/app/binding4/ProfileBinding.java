/*
 * Binds the profile screen. bind finds six children in order and binds three included layouts
 * (bottom nav, content, overlay container) into their own binding objects. It keeps those three
 * plus the refresh container and toolbar. The profile app bar is only checked for presence. Any
 * absent ID aborts with a NullPointerException naming it, and children after it are never
 * searched.
 */
package app.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.binding2.BottomNavBinding;
import app.binding2.MotionIconsBinding;
import id.belvotra.social.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class ProfileBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  public final ConstraintLayout rootView;

  /**
   * Binding of the included bottom navigation.
   */
  public final BottomNavBinding layBottomNav;

  /**
   * Binding of the included content layout.
   */
  public final AccountPreferencesBinding layContent;

  /**
   * Binding of the included overlay container.
   */
  public final MotionIconsBinding overlayContainer;

  /**
   * Pull-to-refresh container.
   */
  public final SwipeRefreshLayout refreshContainer;

  /**
   * Screen toolbar.
   */
  public final MsCompoundToolbar toolbar;

  public ProfileBinding(ConstraintLayout rootView,
      BottomNavBinding layBottomNav,
      AccountPreferencesBinding layContent,
      MotionIconsBinding overlayContainer,
      SwipeRefreshLayout refreshContainer,
      MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.layBottomNav = layBottomNav;
    this.layContent = layContent;
    this.overlayContainer = overlayContainer;
    this.refreshContainer = refreshContainer;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProfileBinding bind(View rootView) {
    int id;
    missingId: {
      // Breaks out with the ID of the first required view that is missing.
      id = R.id.appbarProfile;
      // appbarProfile must be an AppBarLayout in the layout, but no field keeps it; its absence
      // alone makes bind throw.
      AppBarLayout appbarProfile = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarProfile == null) {
        break missingId;
      }

      id = R.id.lay_bottom_nav;
      View layBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (layBottomNav == null) {
        break missingId;
      }
      // The include is located by its include ID and then bound by its own class. An exception
      // from that nested bind leaves this method before lay_content is searched.
      BottomNavBinding binding_layBottomNav = BottomNavBinding.bind(layBottomNav);

      id = R.id.lay_content;
      View layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }
      // Views inside the profile body are reached through layContent, the
      // AccountPreferencesBinding built here, rather than as direct fields.
      AccountPreferencesBinding binding_layContent = AccountPreferencesBinding.bind(layContent);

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

      // R.id.toolbar also appears in the suggestions screen. The search starts from rootView, so
      // only a toolbar inside this layout is found.
      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs last; a wrong root class fails here only after all children were found.
      return new ProfileBinding((ConstraintLayout) rootView, binding_layBottomNav,
          binding_layContent, binding_overlayContainer, refreshContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
