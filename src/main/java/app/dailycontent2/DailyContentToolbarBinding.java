/*
 * View binding for the xdaily_content_activity_dashboard layout that keeps only the toolbar,
 * though bind also requires appBar, hostDailyContent and stateView to be present.
 */
package app.dailycontent2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xdaily_content.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class DailyContentToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MsCompoundToolbar toolbar;

    public DailyContentToolbarBinding(ConstraintLayout root, MsCompoundToolbar toolbar) {
        this.rootView = root;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent with attachToParent false, so nothing is added and no parent is needed.
     */
    public static DailyContentToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DailyContentToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself for bind; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.xdaily_content_activity_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DailyContentToolbarBinding bind(View rootView) {
        // Unlike the else-branch style of the other bindings, id is set to each view's id just
        // before its lookup, so the throw reports the first missing one: if appBar and
        // hostDailyContent exist but stateView does not, it reports R.id.stateView.
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (appBar != null) {
            id = R.id.hostDailyContent;
            // Looked up only to confirm it exists; the result is discarded.
            if (((FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.hostDailyContent)) != null) {
                id = R.id.stateView;
                if (((MsStateView) ViewBindings.findChildViewById(rootView, R.id.stateView)) != null) {
                    id = R.id.toolbar;
                    MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        return new DailyContentToolbarBinding((ConstraintLayout) rootView, toolbar);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
