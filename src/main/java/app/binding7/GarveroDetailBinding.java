/*
 * Binds a detail screen built around a TabLayout and a ViewPager2, together with a state view, a
 * loading shimmer and a toolbar. bind checks eight child ids in order, wraps the shimmer view with
 * ShimmerLoadingBinding.bind, and keeps six of the results plus the root. The root is held in a
 * field named root, and getRoot returns it.
 */
package app.binding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class GarveroDetailBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Holds the view found under the layTabContent id. The field name does not match that id, so
     * look for layTabContent in the layout when locating it.
     */
    public final ConstraintLayout containerStateView;

    public final ViewPager2 pagerGarveroDetail;

    /**
     * Binding wrapped around the shimmerGarveroDetail view, built during bind before the state
     * view, tabs and toolbar are checked.
     */
    public final ShimmerLoadingBinding shimmerGarveroDetail;

    public final MsStateView stateViewGarveroDetail;

    public final TabLayout tabsGarveroDetail;

    public final MsCompoundToolbar toolbar;

    public GarveroDetailBinding(ConstraintLayout root, ConstraintLayout containerStateView, ViewPager2 pagerGarveroDetail, ShimmerLoadingBinding shimmerGarveroDetail, MsStateView stateViewGarveroDetail, TabLayout tabsGarveroDetail, MsCompoundToolbar toolbar) {
        this.root = root;
        this.containerStateView = containerStateView;
        this.pagerGarveroDetail = pagerGarveroDetail;
        this.shimmerGarveroDetail = shimmerGarveroDetail;
        this.stateViewGarveroDetail = stateViewGarveroDetail;
        this.tabsGarveroDetail = tabsGarveroDetail;
        this.toolbar = toolbar;
    }

    public static GarveroDetailBinding bind(View view) {
        int i = R.id.appbarLayoutGarveroDetail;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarLayoutGarveroDetail)) != null) {
            i = R.id.layTabContent;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layTabContent);
            if (constraintLayout != null) {
                i = R.id.pagerGarveroDetail;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pagerGarveroDetail);
                if (viewPager2 != null) {
                    // shadowTabLayout is checked only for presence and not kept; if it is removed
                    // from the layout, every bind fails with its name.
                    i = R.id.shadowTabLayout;
                    if (ViewBindings.findChildViewById(view, R.id.shadowTabLayout) != null) {
                        i = R.id.shimmerGarveroDetail;
                        View findViewByIdRecursive = ViewBindings.findChildViewById(view, R.id.shimmerGarveroDetail);
                        if (findViewByIdRecursive != null) {
                            ShimmerLoadingBinding bind = ShimmerLoadingBinding.bind(findViewByIdRecursive);
                            i = R.id.stateViewGarveroDetail;
                            MsStateView msStateView = (MsStateView) ViewBindings.findChildViewById(view, R.id.stateViewGarveroDetail);
                            if (msStateView != null) {
                                i = R.id.tabsGarveroDetail;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabsGarveroDetail);
                                if (tabLayout != null) {
                                    i = R.id.toolbar;
                                    MsCompoundToolbar msCompoundToolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (msCompoundToolbar != null) {
                                        return new GarveroDetailBinding((ConstraintLayout) view, constraintLayout, viewPager2, bind, msStateView, tabLayout, msCompoundToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds whichever id was assigned last before the failing check; for example, a missing
        // tabsGarveroDetail leaves i at tabsGarveroDetail.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
