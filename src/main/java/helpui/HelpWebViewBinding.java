/*
 * Binds a help layout whose root is a CoordinatorLayout. It looks up a content FrameLayout and a
 * state view by id and throws a NullPointerException naming the first id it cannot find.
 */
package helpui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import id.belvotra.help.R;
import id.belvotra.ui.MsStateView;

public final class HelpWebViewBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final FrameLayout contentFrame;
    public final MsStateView stateView;

    public HelpWebViewBinding(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, MsStateView msStateView) {
        this.root = coordinatorLayout;
        this.contentFrame = frameLayout;
        this.stateView = msStateView;
    }

    public static HelpWebViewBinding bind(View view) {
        int id = R.id.contentHelpWebView;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            // id is reassigned only after the frame is found, so on failure it holds the id of
            // whichever view was missing.
            id = R.id.stateView;
            MsStateView msStateView = (MsStateView) ViewBindings.findChildViewById(view, id);
            if (msStateView != null) {
                // The cast assumes the passed view is itself the CoordinatorLayout root; a root of
                // any other type throws ClassCastException.
                return new HelpWebViewBinding((CoordinatorLayout) view, frameLayout, msStateView);
            }
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

    @Override 
    public View getRoot() {
        return root;
    }
}
