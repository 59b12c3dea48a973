/*
 * Binds a countdown widget. Under a root of any View type, bind finds a background
 * ConstraintLayout and three MsTextView children (countdown, left, right) and keeps all of them.
 */
package app.binding6;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class CountdownBinding implements ViewBinding {
    public final MsTextView countdown;
    public final MsTextView left;
    public final ConstraintLayout layoutBackground;
    public final MsTextView right;
    public final View rootView;

    /**
     * Arguments follow the order root, background, countdown, left, right. The three text views
     * share one type, so a swapped call still compiles but cross-wires the fields.
     */
    public CountdownBinding(View view, ConstraintLayout constraintLayout, MsTextView msTextView, MsTextView msTextView2, MsTextView msTextView3) {
        this.rootView = view;
        this.layoutBackground = constraintLayout;
        this.countdown = msTextView;
        this.left = msTextView2;
        this.right = msTextView3;
    }

    public static CountdownBinding bind(View view) {
        // Each lookup overwrites viewId before it runs. The thrown message therefore reports the
        // first missing id in the order layout_background, text_countdown, text_left, text_right.
        int viewId = R.id.layout_background;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
        if (constraintLayout != null) {
            viewId = R.id.text_countdown;
            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, viewId);
            if (msTextView != null) {
                viewId = R.id.text_left;
                MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                if (msTextView2 != null) {
                    viewId = R.id.text_right;
                    MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                    if (msTextView3 != null) {
                        // The root is passed through without a cast, so any View works as root.
                        return new CountdownBinding(view, constraintLayout, msTextView, msTextView2, msTextView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
