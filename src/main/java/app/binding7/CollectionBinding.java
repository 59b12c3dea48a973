/*
 * Binds the collection screen: inflate builds the view tree from its layout resource, and bind
 * checks eleven child ids in a fixed order, keeping six of them plus the root. The nested
 * layShimmer view is passed to ShimmerPlaceholderBinding.bind, and that binding, not the raw view,
 * is stored. The lookups stop at the first missing id and throw. The views found only for a
 * presence check (the app bar, both dividers, the banner card and the scroll view) are not stored.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.BelvotraEditText;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class CollectionBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView bannerIv;

    public final BelvotraEditText catalogSearchEt;

    public final RecyclerView collectionRv;

    /**
     * Binding object built from the layShimmer child view, not the view itself.
     */
    public final ShimmerPlaceholderBinding layShimmer;

    public final MsStateView stateView;

    public final MsCompoundToolbar toolbar;

    public CollectionBinding(ConstraintLayout rootView, ImageView bannerIv, BelvotraEditText catalogSearchEt, RecyclerView collectionRv, ShimmerPlaceholderBinding layShimmer, MsStateView stateView, MsCompoundToolbar toolbar) {
        this.rootView = rootView;
        this.bannerIv = bannerIv;
        this.catalogSearchEt = catalogSearchEt;
        this.collectionRv = collectionRv;
        this.layShimmer = layShimmer;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    /**
     * Always inflates with attach set to false, so the inflater returns the layout root itself;
     * the root is then added to parent only when asked, and bind runs on that root. Passing
     * attachToParent true with a null parent fails at addView.
     */
    public static CollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xarisanv2_fragment_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the children of view, not view itself. i is set before each lookup so
     * the final throw reports the id that failed. The root must be a ConstraintLayout or the cast
     * in the return throws ClassCastException.
     */
    public static CollectionBinding bind(View view) {
        int i = R.id.appbarLayoutCollection;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarLayoutCollection)) != null) {
            i = R.id.bannerBottomDivider;
            if (ViewBindings.findChildViewById(view, R.id.bannerBottomDivider) != null) {
                i = R.id.bannerIv;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bannerIv);
                if (imageView != null) {
                    i = R.id.bannerLayout;
                    if (((CardView) ViewBindings.findChildViewById(view, R.id.bannerLayout)) != null) {
                        i = R.id.catalogSearchEt;
                        BelvotraEditText belvotraEditText = (BelvotraEditText) ViewBindings.findChildViewById(view, R.id.catalogSearchEt);
                        if (belvotraEditText != null) {
                            i = R.id.collectionRv;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.collectionRv);
                            if (recyclerView != null) {
                                i = R.id.contentSv;
                                if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.contentSv)) != null) {
                                    i = R.id.layShimmer;
                                    // layShimmer must exist before it is wrapped. Its binding is
                                    // built before searchBottomDivider, stateView and toolbar are
                                    // checked.
                                    View findViewByIdRecursive = ViewBindings.findChildViewById(view, R.id.layShimmer);
                                    if (findViewByIdRecursive != null) {
                                        ShimmerPlaceholderBinding bind = ShimmerPlaceholderBinding.bind(findViewByIdRecursive);
                                        i = R.id.searchBottomDivider;
                                        if (ViewBindings.findChildViewById(view, R.id.searchBottomDivider) != null) {
                                            i = R.id.stateView;
                                            MsStateView msStateView = (MsStateView) ViewBindings.findChildViewById(view, R.id.stateView);
                                            if (msStateView != null) {
                                                i = R.id.toolbar;
                                                MsCompoundToolbar msCompoundToolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (msCompoundToolbar != null) {
                                                    return new CollectionBinding((ConstraintLayout) view, imageView, belvotraEditText, recyclerView, bind, msStateView, msCompoundToolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check reaches this line; getResourceName turns the int id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the inflated layout root when
     * the object is built through inflate.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
