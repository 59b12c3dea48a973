/*
 * Binds a product list screen: a search field, a chip filter, a share button, a toolbar and a
 * ViewPager2 under a ConstraintLayout root. inflate builds the tree from its layout resource and
 * passes its root to bind. bind checks seven child ids in order and keeps five of them plus the
 * root. The one-argument inflate builds a detached tree with no parent.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.molecule.MsTextView2;
import id.belvotra.ui.organisms.BelvotraChipFilter;
import id.belvotra.ui.widget.BelvotraEditText;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class ProductListBinding implements ViewBinding {

    public final BelvotraChipFilter chipFilter;

    public final BelvotraEditText catalogSearchEt;

    public final MsTextView2 shareCatalogButton;

    public final MsCompoundToolbar toolbar;

    public final ViewPager2 viewPager;

    /**
     * The constructor order is root, search field, chip filter, share button, toolbar and pager,
     * which is not the order the fields are declared in. bind passes its arguments in this
     * constructor order.
     */
    public ProductListBinding(ConstraintLayout constraintLayout, BelvotraEditText belvotraEditText, BelvotraChipFilter belvotraChipFilter, MsTextView2 msTextView2, MsCompoundToolbar msCompoundToolbar, ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.catalogSearchEt = belvotraEditText;
        this.chipFilter = belvotraChipFilter;
        this.shareCatalogButton = msTextView2;
        this.toolbar = msCompoundToolbar;
        this.viewPager = viewPager2;
    }

    /**
     * Passes a null parent with attachToParent false, so addView is never reached and no parent
     * supplies layout params for the root.
     */
    public static ProductListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false returns the layout root itself for bind. Adding it to
     * parent afterwards gives the same attached result and keeps the reference to the root.
     */
    public static ProductListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xarisanv2_fragment_melvavel_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductListBinding bind(View view) {
        int i = R.id.appbarLayoutProductList;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarLayoutProductList)) != null) {
            i = R.id.catalogSearchEt;
            BelvotraEditText belvotraEditText = (BelvotraEditText) ViewBindings.findChildViewById(view, R.id.catalogSearchEt);
            if (belvotraEditText != null) {
                // catalogSearchEtMarginView and the app bar are presence checks only; if either is
                // missing, bind throws with that id's name.
                i = R.id.catalogSearchEtMarginView;
                if (ViewBindings.findChildViewById(view, R.id.catalogSearchEtMarginView) != null) {
                    i = R.id.chipFilter;
                    BelvotraChipFilter belvotraChipFilter = (BelvotraChipFilter) ViewBindings.findChildViewById(view, R.id.chipFilter);
                    if (belvotraChipFilter != null) {
                        i = R.id.shareCatalogButton;
                        MsTextView2 msTextView2 = (MsTextView2) ViewBindings.findChildViewById(view, R.id.shareCatalogButton);
                        if (msTextView2 != null) {
                            i = R.id.toolbar;
                            MsCompoundToolbar msCompoundToolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (msCompoundToolbar != null) {
                                i = R.id.viewPager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                                if (viewPager2 != null) {
                                    return new ProductListBinding((ConstraintLayout) view, belvotraEditText, belvotraChipFilter, msTextView2, msCompoundToolbar, viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the id held in i when the chain broke; for example, it names viewPager
        // if every other child was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The root field is declared after getRoot; it is the ConstraintLayout that bind received, and
     * getRoot returns it.
     */
    public final ConstraintLayout root;
}
