/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes its state view and
 * toolbar. bind checks appBar, stateAssignMission and toolbar in that order. It builds the binding
 * only when all three are found; otherwise it throws, naming the first missing ID.
 */
package app.mission.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xmission.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class AssignMissionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with ID stateAssignMission.
     */
    public final MsStateView stateView;

    public final MsCompoundToolbar toolbar;

    public AssignMissionBinding(ConstraintLayout rootView, MsStateView stateView,
            MsCompoundToolbar toolbar) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    public static AssignMissionBinding bind(View rootView) {
        int id;
        id = R.id.appBar;
        // The app bar must be found for bind to succeed, but only its presence is checked and no
        // field keeps it.
        AppBarLayout findAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (findAppBar != null) {
            id = R.id.stateAssignMission;
            MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
            if (stateView != null) {
                id = R.id.toolbar;
                MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The root cast needs a ConstraintLayout root; any other root type fails with
                    // ClassCastException instead of the missing-view message.
                    return new AssignMissionBinding((ConstraintLayout) rootView, stateView, toolbar);
                }
            }
        }
        // id still holds the ID that failed. For example, a tree with appBar but no
        // stateAssignMission reports the full resource name of stateAssignMission.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
