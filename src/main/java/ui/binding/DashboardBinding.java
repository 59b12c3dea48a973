/*
 * Inflates and binds the matchmaking dashboard layout and exposes its state view and toolbar. The
 * app bar, fragment host and bottom shadow view must also exist but are only checked. inflate()
 * always inflates unattached and adds the view itself when asked, then delegates to bind(). bind()
 * throws NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.ixtefen.ruma.xmatchmaking.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MsStateView stateView;
    public final MsCompoundToolbar toolbar;

    public DashboardBinding(ConstraintLayout rootView, MsStateView stateView, MsCompoundToolbar toolbar) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    public static DashboardBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps a single attach path. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.xmatchmaking_activity_matchmaking_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DashboardBinding bind(View rootView) {
        int id = R.id.appBar;
        if (((AppBarLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.hostMatchmakingDashboard;
            if (((FragmentContainerView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.shadowBottomLayout;
                // The shadow view is looked up without a cast, so any View class satisfies this
                // check.
                if (ViewBindings.findChildViewById(rootView, id) != null) {
                    id = R.id.stateView;
                    MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
                    if (stateView != null) {
                        id = R.id.toolbar;
                        MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // The root cast requires a ConstraintLayout top element, or
                            // ClassCastException follows.
                            return new DashboardBinding((ConstraintLayout) rootView, stateView, toolbar);
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the id whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
