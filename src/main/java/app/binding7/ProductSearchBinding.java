/*
 * Binds a product-search screen made of an app bar with a toolbar and search input, a chip filter
 * row and a ViewPager2. bind requires six children in order and keeps four of them: the filter
 * chips, the search input, the toolbar and the pager. The AppBarLayout and the bottom divider are
 * only checked for presence. The root is cast to ConstraintLayout after every child is found.
 */
package app.binding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.organisms.BelvotraChipFilter;
import id.belvotra.ui.widget.BelvotraEditText;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import androidx.viewbinding.ViewBindings;

public final class ProductSearchBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Found under the id chipFilter, so the field name and the layout id differ.
     */
    public final BelvotraChipFilter filterChips;

    /**
     * Found under the id productSearchEV; the name differs from the field name here as well.
     */
    public final BelvotraEditText searchInput;

    public final MsCompoundToolbar toolbar;

    public final ViewPager2 viewPager;

    public ProductSearchBinding(ConstraintLayout rootView, BelvotraChipFilter filterChips,
                                BelvotraEditText searchInput, MsCompoundToolbar toolbar,
                                ViewPager2 viewPager) {
        this.rootView = rootView;
        this.filterChips = filterChips;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() { return this.rootView; }

    public static ProductSearchBinding bind(View rootView) {
        // The app bar must exist and be an AppBarLayout, but the binding does not expose it.
        int id = R.id.appbarLayoutProductSearch;
        AppBarLayout appbarLayoutProductSearch = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appbarLayoutProductSearch != null) {
            id = R.id.chipFilter;
            BelvotraChipFilter filterChips = (BelvotraChipFilter) ViewBindings.findChildViewById(rootView, id);
            if (filterChips != null) {
                id = R.id.productSearchEV;
                BelvotraEditText searchInput = (BelvotraEditText) ViewBindings.findChildViewById(rootView, id);
                if (searchInput != null) {
                    // The divider is checked without a cast and then dropped.
                    id = R.id.searchBottomDivider;
                    View searchBottomDivider = ViewBindings.findChildViewById(rootView, id);
                    if (searchBottomDivider != null) {
                        id = R.id.toolbar;
                        MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.viewPager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                // Casting last means a missing child is reported before a root of
                                // the wrong type.
                                return new ProductSearchBinding((ConstraintLayout) rootView,
                                        filterChips, searchInput, toolbar, viewPager);
                            }
                        }
                    }
                }
            }
        }

        // Example: if viewPager is absent, every earlier check passes, id equals R.id.viewPager,
        // and the message ends with id/viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
