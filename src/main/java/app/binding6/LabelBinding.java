/*
 * Binds a root of any View type to the MsTextView found under it with id tv_label.
 */
package app.binding6;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class LabelBinding implements ViewBinding {
    public final MsTextView label;
    public final View rootView;

    /**
     * Callers can also build one directly, which bypasses the lookup in bind.
     */
    public LabelBinding(View view, MsTextView msTextView) {
        this.rootView = view;
        this.label = msTextView;
    }

    /**
     * The single lookup either yields the label or throws an exception naming that id. The root is
     * kept without a cast.
     */
    public static LabelBinding bind(View view) {
        int viewId = R.id.tv_label;
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, viewId);
        if (msTextView != null) {
            return new LabelBinding(view, msTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
