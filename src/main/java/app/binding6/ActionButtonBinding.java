/*
 * Binds a FrameLayout root to the MsButton found under it with id btn_action, so callers reach the
 * button through a field instead of repeated lookups. bind is the entry point and getRoot returns
 * the root.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.R;

public final class ActionButtonBinding implements ViewBinding {
    public final MsButton button;
    public final FrameLayout rootView;

    public ActionButtonBinding(FrameLayout frameLayout, MsButton msButton) {
        this.rootView = frameLayout;
        this.button = msButton;
    }

    /**
     * The root must be a FrameLayout. Any other root type fails the cast, which only runs after
     * the button has been found.
     */
    public static ActionButtonBinding bind(View view) {
        int viewId = R.id.btn_action;
        MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, viewId);
        if (msButton != null) {
            return new ActionButtonBinding((FrameLayout) view, msButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
