/*
 * Binds a layout whose root is a ConstraintLayout holding one state view, and throws a
 * NullPointerException naming that id when the child is absent.
 */
package helpui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import id.belvotra.help.R;
import id.belvotra.ui.MsStateView;

public final class StateViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MsStateView stateView;

    public StateViewBinding(ConstraintLayout constraintLayout, MsStateView msStateView) {
        this.root = constraintLayout;
        this.stateView = msStateView;
    }

    public static StateViewBinding bind(View view) {
        int stateView = R.id.stateView;
        MsStateView msStateView = (MsStateView) ViewBindings.findChildViewById(view, stateView);
        if (msStateView != null) {
            // The bound view must itself be the ConstraintLayout root, or this cast throws
            // ClassCastException.
            return new StateViewBinding((ConstraintLayout) view, msStateView);
        }
        // The message uses the resource name rather than the raw integer id.
        String resourceName = view.getResources().getResourceName(stateView);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

    @Override 
    public View getRoot() {
        return root;
    }
}
