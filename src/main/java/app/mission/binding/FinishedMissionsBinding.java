/*
 * Binds a layout with a FrameLayout root that holds an empty view, a RecyclerView, a state view
 * and a SwipeRefreshLayout. inflate builds the tree from xmission_fragment_welvo_no and passes it
 * to bind, which looks up the four children in order and fails on the first absent one. Two fields
 * are renamed from their IDs: mission_rv becomes missionList and
 * swipeRefreshLayoutFinishedMissions becomes refreshLayout.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtefen.ruma.xmission.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.ui.MsStateView;
import id.belvotra.xmission.presentation.view.EmptyMissionView;

public final class FinishedMissionsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final EmptyMissionView emptyView;

    public final RecyclerView missionList;

    public final MsStateView stateView;

    public final SwipeRefreshLayout refreshLayout;

    public FinishedMissionsBinding(FrameLayout rootView, EmptyMissionView emptyView,
            RecyclerView missionList, MsStateView stateView, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.missionList = missionList;
        this.stateView = stateView;
        this.refreshLayout = refreshLayout;
    }

    /** Inflates xmission_fragment_welvo_no into parent (attached only when attachToParent) and binds its views. */
    public static FinishedMissionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives root layout params from parent while
        // leaving it detached, and the inflater then returns root itself rather than parent.
        View root = inflater.inflate(R.layout.xmission_fragment_welvo_no, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FinishedMissionsBinding bind(View rootView) {
        int id;
        id = R.id.empty_view;
        EmptyMissionView emptyView = (EmptyMissionView) ViewBindings.findChildViewById(rootView, id);
        if (emptyView != null) {
            id = R.id.mission_rv;
            RecyclerView missionRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (missionRv != null) {
                id = R.id.state_view;
                MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
                if (stateView != null) {
                    id = R.id.swipeRefreshLayoutFinishedMissions;
                    SwipeRefreshLayout swipeRefreshLayoutFinishedMissions = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (swipeRefreshLayoutFinishedMissions != null) {
                        return new FinishedMissionsBinding((FrameLayout) rootView, emptyView, missionRv, stateView, swipeRefreshLayoutFinishedMissions);
                    }
                }
            }
        }
        // id holds the last ID tried. For example, with empty_view and mission_rv found but no
        // state_view, the message names state_view and swipeRefreshLayoutFinishedMissions is never
        // looked up.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
