/*
 * Binds a layout with a FrameLayout root holding a RecyclerView (mission_rv) and a state view
 * (state_view). inflate builds it from xmission_fragment_welvo_no_detail and hands it to bind.
 * bind returns a binding only when both IDs are found; otherwise it throws, naming the first
 * missing one.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.xmission.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.ui.MsStateView;

public final class MissionListBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView missionList;

    public final MsStateView stateView;

    public MissionListBinding(FrameLayout rootView, RecyclerView missionList,
            MsStateView stateView) {
        this.rootView = rootView;
        this.missionList = missionList;
        this.stateView = stateView;
    }

    /** Inflates xmission_fragment_welvo_no_detail into parent (attached only when attachToParent) and binds its views. */
    public static MissionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives root the parent's layout params, and
        // the returned view stays the inflated root.
        View root = inflater.inflate(R.layout.xmission_fragment_welvo_no_detail, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MissionListBinding bind(View rootView) {
        int id;
        id = R.id.mission_rv;
        RecyclerView missionRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (missionRv != null) {
            id = R.id.state_view;
            MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
            if (stateView != null) {
                return new MissionListBinding((FrameLayout) rootView, missionRv, stateView);
            }
        }
        // If mission_rv is absent, state_view is never looked up and the message names mission_rv.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
