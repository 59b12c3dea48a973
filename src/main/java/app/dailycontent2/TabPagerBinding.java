/*
 * View binding for the xdaily_content_fragment_with_tab layout, pairing a TabLayout with a
 * ViewPager2 under a ConstraintLayout root; inflate builds the tree and bind collects both,
 * throwing if either is missing.
 */
package app.dailycontent2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtefen.ruma.xdaily_content.R;
import com.google.android.material.tabs.TabLayout;


public final class TabPagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding(ConstraintLayout root, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Inflates xdaily_content_fragment_with_tab into parent (attached only when attachToParent) and binds it. */
    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root for bind; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.xdaily_content_fragment_with_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static TabPagerBinding bind(View rootView) {
        // Preset for the tab_layout check; if the tab layout is found but view_pager is not, id
        // becomes R.id.view_pager and the message names it.
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        if (tabLayout != null) {
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager != null) {
                // The root must be a ConstraintLayout or the cast throws.
                return new TabPagerBinding((ConstraintLayout) rootView, tabLayout, viewPager);
            }
            id = R.id.view_pager;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
