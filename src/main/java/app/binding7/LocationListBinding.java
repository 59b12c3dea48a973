/*
 * Holds typed references to the views of a location list screen, found once under an inflated root
 * so callers need no repeated lookups. bind checks the required child IDs in a fixed order, stops
 * at the first one absent and reports that ID by name. Only when all are present does it build the
 * binding, whose fields never change afterwards.
 */
package app.binding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.BelvotraEditText;

public final class LocationListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BelvotraEditText filterLocationEt;
    public final RecyclerView locationRv;
    public final MsStateView stateView;
    /**
     * The shimmer container is held as its own nested binding, not as a raw view, so callers reach
     * its children through that object.
     */
    public final DoubleShimmerBinding shimmer;
    public final MsTextView titleTv;

    public LocationListBinding(LinearLayout linearLayout, BelvotraEditText belvotraEditText, DoubleShimmerBinding doubleShimmerBinding, RecyclerView recyclerView, MsStateView msStateView, MsTextView msTextView) {
        this.rootView = linearLayout;
        this.filterLocationEt = belvotraEditText;
        this.shimmer = doubleShimmerBinding;
        this.locationRv = recyclerView;
        this.stateView = msStateView;
        this.titleTv = msTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * view must be the LinearLayout root of this layout. A root of another type passes every child
     * check, then fails the cast at the return with ClassCastException instead of the missing-view
     * error.
     */
    public static LocationListBinding bind(View view) {
        int i = R.id.filterLocationEt;
        BelvotraEditText belvotraEditText = (BelvotraEditText) ViewBindings.findChildViewById(view, R.id.filterLocationEt);
        if (belvotraEditText != null) {
            i = R.id.layShimmer;
            View findViewByIdRecursive = ViewBindings.findChildViewById(view, R.id.layShimmer);
            if (findViewByIdRecursive != null) {
                DoubleShimmerBinding bind = DoubleShimmerBinding.bind(findViewByIdRecursive);
                i = R.id.locationRv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.locationRv);
                if (recyclerView != null) {
                    i = R.id.stateView;
                    MsStateView msStateView = (MsStateView) ViewBindings.findChildViewById(view, R.id.stateView);
                    if (msStateView != null) {
                        // stripDraggable must exist for binding to succeed, but no field keeps it.
                        i = R.id.stripDraggable;
                        if (ViewBindings.findChildViewById(view, R.id.stripDraggable) != null) {
                            i = R.id.titleTv;
                            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.titleTv);
                            if (msTextView != null) {
                                return new LocationListBinding((LinearLayout) view, belvotraEditText, bind, recyclerView, msStateView, msTextView);
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the lookup that failed. If locationRv is absent, i is R.id.locationRv
        // and the message ends with that ID's full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
