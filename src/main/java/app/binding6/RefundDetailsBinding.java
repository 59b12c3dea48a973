/*
 * Binds a FrameLayout-rooted layout that holds an action image and a remaining-time text. bind
 * finds the image first and then the text, and throws naming the first missing id; otherwise the
 * root fills both frame and rootView.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class RefundDetailsBinding implements ViewBinding {
    public final ImageView btnImageAction2;
    public final FrameLayout frame;
    public final FrameLayout rootView;
    public final MsTextView timeRemaining;

    /**
     * rootView and frame2 receive the same view from bind, so getRoot and frame return one object.
     */
    public RefundDetailsBinding(FrameLayout rootView, ImageView btnImageAction2, FrameLayout frame2, MsTextView timeRemaining) {
        this.rootView = rootView;
        this.btnImageAction2 = btnImageAction2;
        this.frame = frame2;
        this.timeRemaining = timeRemaining;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static RefundDetailsBinding bind(View rootView) {
        int id = R.id.btnImageAction2;
        ImageView btnImageAction2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnImageAction2 != null) {
            // The root is cast only once the image is found, so a missing image is reported before
            // any ClassCastException from a non-FrameLayout root.
            FrameLayout frame2 = (FrameLayout) rootView;
            id = R.id.time_remaining;
            MsTextView timeRemaining = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (timeRemaining != null) {
                // frame2 is passed twice because the root doubles as the frame field.
                return new RefundDetailsBinding(frame2, btnImageAction2, frame2, timeRemaining);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
