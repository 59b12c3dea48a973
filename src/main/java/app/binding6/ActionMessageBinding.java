/*
 * Wraps a LinearLayout root and two MsTextView children, actionTv and messageTv. bind looks them
 * up once and keeps them as final fields.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class ActionMessageBinding implements ViewBinding {
    public final MsTextView action;
    public final MsTextView message;
    public final LinearLayout rootView;

    /**
     * Constructor order is root, action, message. Both texts share a type, so passing them swapped
     * compiles but binds them to the wrong fields.
     */
    public ActionMessageBinding(LinearLayout linearLayout, MsTextView msTextView, MsTextView msTextView2) {
        this.rootView = linearLayout;
        this.action = msTextView;
        this.message = msTextView2;
    }

    public static ActionMessageBinding bind(View view) {
        // viewId is overwritten before each lookup, so the exception names the first id that was
        // missing. If both are absent it reports actionTv.
        int viewId = R.id.actionTv;
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, viewId);
        if (msTextView != null) {
            viewId = R.id.messageTv;
            MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, viewId);
            if (msTextView2 != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new ActionMessageBinding((LinearLayout) view, msTextView, msTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
