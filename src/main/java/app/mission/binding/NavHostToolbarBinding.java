/*
 * Binds a ConstraintLayout root that must contain appBar, navHostFragment and toolbar, yet keeps
 * only the toolbar as a field. bind checks the three IDs in order and throws on the first absent
 * one, so a binding only exists for a tree holding all three.
 */
package app.mission.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.ixtefen.ruma.xmission.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class NavHostToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MsCompoundToolbar toolbar;

    public NavHostToolbarBinding(ConstraintLayout rootView, MsCompoundToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public static NavHostToolbarBinding bind(View rootView) {
        int id;
        id = R.id.appBar;
        AppBarLayout findAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (findAppBar != null) {
            id = R.id.navHostFragment;
            // The FragmentContainerView is required for bind to succeed, but its presence is the
            // only thing checked and no field keeps it.
            FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment != null) {
                id = R.id.toolbar;
                MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    return new NavHostToolbarBinding((ConstraintLayout) rootView, toolbar);
                }
            }
        }
        // With appBar and navHostFragment present but no toolbar, id is toolbar, and the message
        // names it.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
