/*
 * Gives typed access to the tab strip and the pager of the dashboard fragment layout. inflate
 * builds the view tree without attaching it, adds it to parent on request, and hands the tree to
 * bind. bind resolves tabLayout first and then viewpagerBravomexDashboard, throwing
 * NullPointerException that names the first missing ID. Both children are stored alongside the
 * LinearLayoutCompat root that getRoot returns.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtefen.ruma.xmatchmaking.R;
import com.google.android.material.tabs.TabLayout;


public final class BravomexDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public BravomexDashboardBinding(@NonNull final LinearLayoutCompat rootView, @NonNull final TabLayout tabLayout,
      @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BravomexDashboardBinding bind(@NonNull final View view) {
    // A missing tabLayout is reported before the pager is checked. The message appends the full
    // resource name, in the form package:id/tabLayout.
    final int resId = R.id.tabLayout;

    final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, resId);
    if (tabLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    // The pager must be a ViewPager2 under the viewpagerBravomexDashboard ID.
    final int resId2 = R.id.viewpagerBravomexDashboard;

    final ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, resId2);
    if (viewPager == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId2)));
    }

    // The root is cast to LinearLayoutCompat, so the layout's top view must be of that type or a
    // ClassCastException follows.
    return new BravomexDashboardBinding((LinearLayoutCompat) view, tabLayout, viewPager);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates R.layout.xmatchmaking_fragment_bravomex_dashboard and binds it; with attachToParent the view is added to parent. */
  @NonNull
  public static BravomexDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root, not parent, as the returned view. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.xmatchmaking_fragment_bravomex_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
