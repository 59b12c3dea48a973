/*
 * Wraps the product-list-by-period layout, whose root is a FrameLayout, in four typed fields.
 * inflate builds the view tree and hands it to bind. bind resolves two included layouts through
 * their own binding classes and two direct children, and builds the binding only when all four are
 * found. Otherwise it throws with the resource name of the first id that was not found.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsStateView;
import androidx.viewbinding.ViewBindings;

public final class Xarisanv2FragmentProductListByPeriodBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;

    /**
     * This is a nested binding for the layout found under includedNoItemLayout, not a view, so its
     * inner views are reached through its own fields.
     */
    public final Xarisanv2LayoutProductListNoItemBinding noItemLayout;

    public final ShimmerBinding shimmer;

    /**
     * Filled from the view with id productListRv; the field name differs from the id.
     */
    public final RecyclerView productList;

    public final MsStateView stateView;

    public Xarisanv2FragmentProductListByPeriodBinding(FrameLayout rootView, Xarisanv2LayoutProductListNoItemBinding noItemLayout,
                               ShimmerBinding shimmer, RecyclerView productList,
                               MsStateView stateView) {
        this.rootView = rootView;
        this.noItemLayout = noItemLayout;
        this.shimmer = shimmer;
        this.productList = productList;
        this.stateView = stateView;
    }

    @Override
    public final View getRoot() { return this.rootView; }

    public static Xarisanv2FragmentProductListByPeriodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching. Attaching, when asked, is done separately by addView below.
        View root = inflater.inflate(R.layout.xarisanv2_fragment_product_list_by_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Included layouts are bound through their own bind methods. Any exception those nested binds
     * throw propagates out of this method unchanged, before the outer checks for productListRv and
     * stateView run.
     */
    public static Xarisanv2FragmentProductListByPeriodBinding bind(View rootView) {
        // Lookup order is includedNoItemLayout, includedShimmer, productListRv, stateView. For
        // example, if includedShimmer is absent, the last two ids are never searched.
        int id = R.id.includedNoItemLayout;
        View viewNoItemInclude = ViewBindings.findChildViewById(rootView, id);
        if (viewNoItemInclude != null) {
            Xarisanv2LayoutProductListNoItemBinding noItemLayout = Xarisanv2LayoutProductListNoItemBinding.bind(viewNoItemInclude);
            // id moves on only after the nested bind returns. An outer failure message therefore
            // names an include or a direct child, never a view inside an include.
            id = R.id.includedShimmer;

            View viewShimmerInclude = ViewBindings.findChildViewById(rootView, id);
            if (viewShimmerInclude != null) {
                ShimmerBinding shimmer = ShimmerBinding.bind(viewShimmerInclude);
                id = R.id.productListRv;
                RecyclerView productList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (productList != null) {
                    id = R.id.stateView;
                    MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
                    if (stateView != null) {
                        // The root is cast to FrameLayout only after all four lookups succeed, so
                        // a wrong root type throws ClassCastException rather than the missing-view
                        // message.
                        return new Xarisanv2FragmentProductListByPeriodBinding((FrameLayout) rootView, noItemLayout, shimmer,
                                productList, stateView);
                    }
                }
            }
        }

        // Reached only after a null lookup, so id still holds the first missing id, and
        // getResourceName gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
