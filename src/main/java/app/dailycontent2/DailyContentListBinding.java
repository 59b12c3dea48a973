/*
 * View binding for the xdaily_content_fragment_list layout: inflate creates the view tree, and
 * bind pulls out the recycler view, state view and swipe-refresh layout, throwing if any is
 * missing.
 */
package app.dailycontent2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xdaily_content.R;

import id.belvotra.ui.MsStateView;

public final class DailyContentListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    public final MsStateView stateView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public DailyContentListBinding(ConstraintLayout root, RecyclerView recyclerView, MsStateView stateView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = root;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /** Inflates xdaily_content_fragment_list into parent (attached only when attachToParent) and binds it. */
    public static DailyContentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the layout's own root rather than
        // parent, which bind needs; parent must be non-null when attachToParent is true, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.xdaily_content_fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Checks the three children in order; the first one absent decides id, e.g. a found recycler
     * view but missing state view reports R.id.state_view_daily_content_list.
     */
    public static DailyContentListBinding bind(View rootView) {
        // Preset for the outermost check, which has no else branch.
        int id = R.id.recycler_view_daily_content;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_daily_content);
        if (recyclerView != null) {
            MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, R.id.state_view_daily_content_list);
            if (stateView != null) {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
                if (swipeRefreshLayout != null) {
                    // The root must be a ConstraintLayout or the cast throws.
                    return new DailyContentListBinding((ConstraintLayout) rootView, recyclerView, stateView, swipeRefreshLayout);
                }
                id = R.id.swipe_refresh;
            } else {
                id = R.id.state_view_daily_content_list;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
