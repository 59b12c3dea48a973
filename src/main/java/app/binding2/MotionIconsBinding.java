/*
 * Binds a MotionLayout screen holding three icons, an overlay and three text labels, but exposes
 * only the icons and the layout. bind() checks seven child ids in order and returns the binding
 * only when every lookup succeeds.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import id.belvotra.bottomnav.R;
import id.belvotra.ui.MsTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MotionIconsBinding implements ViewBinding {

    public final ImageView icon1;

    public final ImageView icon2;

    public final ImageView icon3;

    /**
     * bind() passes the same object as rootView and motionLayout, so both fields reach one
     * MotionLayout.
     */
    public final MotionLayout motionLayout;

    public final MotionLayout rootView;

    public MotionIconsBinding(MotionLayout rootView, ImageView icon1, ImageView icon2, ImageView icon3, MotionLayout motionLayout) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.motionLayout = motionLayout;
    }

    public static MotionIconsBinding bind(View view) {
        // Each step writes its id into i before the search, so the exception after the chain names
        // the first id not found. For example, it names text_icon_2 when the three icons, the
        // overlay and text_icon_1 all exist.
        int i = R.id.icon_1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.icon_2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.icon_3;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    // The cast assumes the passed view is itself the MotionLayout; any other root
                    // type throws ClassCastException.
                    MotionLayout motionLayout = (MotionLayout) view;
                    i = R.id.overlay;
                    if (ViewBindings.findChildViewById(view, i) != null) {
                        i = R.id.text_icon_1;
                        if (((MsTextView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.text_icon_2;
                            if (((MsTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.text_icon_3;
                                if (((MsTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                    return new MotionIconsBinding(motionLayout, imageView, imageView2, imageView3, motionLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
