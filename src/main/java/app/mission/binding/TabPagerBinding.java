/*
 * Binds a LinearLayout root holding a TabLayout (tabLayout) and a ViewPager2 (viewPager, exposed
 * as pager). inflate builds it from xmission_fragment_mission_detail and passes the root to bind,
 * which throws if either ID is absent.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.ixtefen.ruma.xmission.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager2 pager;

    public TabPagerBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager2 pager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    /** Inflates xmission_fragment_mission_detail into parent (attached only when attachToParent) and binds its views. */
    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach set to false so root receives layout params from parent;
        // the returned view is the inflated root either way.
        View root = inflater.inflate(R.layout.xmission_fragment_mission_detail, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabPagerBinding bind(View rootView) {
        int id;
        id = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                return new TabPagerBinding((LinearLayout) rootView, tabLayout, viewPager);
            }
        }
        // If tabLayout is missing, viewPager is never searched for and the message names
        // tabLayout.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
