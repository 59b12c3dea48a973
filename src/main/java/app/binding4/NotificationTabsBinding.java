/*
 * Binds a tabbed screen whose root is a LinearLayoutCompat to its tab strip, toolbar and
 * ViewPager2. bind requires four children in a fixed order, with the app bar first. It throws a
 * NullPointerException naming the first id not found. The app bar is only checked for presence;
 * the other three views are stored in final fields.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.belvotra.social.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class NotificationTabsBinding implements ViewBinding {
  /**
   * The bind argument, cast to LinearLayoutCompat only after all lookups succeed.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public NotificationTabsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tabLayout, @NonNull MsCompoundToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTabsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // appbarLayoutNotification must be present and be an AppBarLayout, but the result keeps no
      // reference to it.
      id = R.id.appbarLayoutNotification;
      AppBarLayout appbarLayoutNotification = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutNotification == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id viewpagerNotification fills the viewPager field.
      id = R.id.viewpagerNotification;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here rather than the missing-view error.
      return new NotificationTabsBinding((LinearLayoutCompat) rootView, tabLayout, toolbar,
          viewPager);
    }
    // If, for example, tabLayout is the first absent id, the message names tabLayout, and toolbar
    // and viewpagerNotification are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
