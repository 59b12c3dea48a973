/*
 * View binding for the product_fragment_all_highlight layout: a linear root holding a tab layout
 * and a ViewPager2. It is built either by inflate, which creates the view, or by bind on an
 * existing view.
 */
package app.velrario.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import id.belvotra.product_highlight.R;


public final class VelraRioTabsBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public VelraRioTabsBinding(LinearLayoutCompat rootView, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VelraRioTabsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.product_fragment_all_highlight, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static VelraRioTabsBinding bind(View rootView) {
    int id = R.id.tabLayout;
    // The tab layout is checked before the pager, so it is the one reported when both are absent.
    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
    if (tabLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.viewPager;
    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The LinearLayoutCompat cast runs after both lookups succeed.
    return new VelraRioTabsBinding((LinearLayoutCompat) rootView, tabLayout, viewPager);
  }
}
