/*
 * View binding for the xdaily_content_fragment_dashboard layout: inflate builds the tree, bind
 * collects the stepper view, recycler view, state view and swipe-refresh layout under a
 * FrameLayout root, and getRoot returns that root.
 */
package app.dailycontent2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xdaily_content.R;

import id.belvotra.dailycontent.presentation.view.DailyMissionStepperView;
import id.belvotra.ui.MsStateView;

public final class DailyMissionBinding implements ViewBinding {
    public final DailyMissionStepperView dailyMissionStepperView;
    public final RecyclerView recyclerView;
    public final FrameLayout rootView;
    public final MsStateView stateView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public DailyMissionBinding(FrameLayout root, DailyMissionStepperView dailyMissionStepperView, RecyclerView recyclerView, MsStateView stateView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = root;
        this.dailyMissionStepperView = dailyMissionStepperView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** Inflates xdaily_content_fragment_dashboard into parent (attached only when attachToParent) and binds it. */
    public static DailyMissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root for bind; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.xdaily_content_fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Five children are required in the order checked, and the first missing one sets id for the
     * exception; a missing rvDailyContentDashboard, for instance, leaves later lookups unrun and
     * reports R.id.rvDailyContentDashboard.
     */
    public static DailyMissionBinding bind(View rootView) {
        // Preset for the outermost stepper check, which has no else branch.
        int id = R.id.dailyMissionStepperView;
        DailyMissionStepperView dailyMissionStepperView = (DailyMissionStepperView) ViewBindings.findChildViewById(rootView, R.id.dailyMissionStepperView);
        if (dailyMissionStepperView != null) {
            // nestedScrollView must exist for binding to succeed, yet no field keeps it.
            if (((NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView)) != null) {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvDailyContentDashboard);
                if (recyclerView != null) {
                    // The resource id is spelled statViewDailyContentDashboard; the lookup must
                    // match the layout's id exactly.
                    MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, R.id.statViewDailyContentDashboard);
                    if (stateView != null) {
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
                        if (swipeRefreshLayout != null) {
                            // The root is cast to FrameLayout, so any other root type throws
                            // ClassCastException.
                            return new DailyMissionBinding((FrameLayout) rootView, dailyMissionStepperView, recyclerView, stateView, swipeRefreshLayout);
                        }
                        id = R.id.swipeRefreshLayout;
                    } else {
                        id = R.id.statViewDailyContentDashboard;
                    }
                } else {
                    id = R.id.rvDailyContentDashboard;
                }
            } else {
                id = R.id.nestedScrollView;
            }
        }
        // getResourceName converts the int id to its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
