/*
 * Binds a delivery-status indicator made of a ConstraintLayout root, two ImageViews (deliver and
 * retry) and a ProgressBar. bind finds all three children, and getRoot returns the root.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.R;

public final class DeliveryStatusBinding implements ViewBinding {
    public final ImageView deliver;
    public final ImageView retry;
    public final ConstraintLayout rootView;
    public final ProgressBar progress;

    /**
     * deliver and retry are both ImageViews, so the compiler does not check their argument order
     * (deliver comes first).
     */
    public DeliveryStatusBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.deliver = imageView;
        this.retry = imageView2;
        this.progress = progressBar;
    }

    public static DeliveryStatusBinding bind(View view) {
        // Lookup order is imgDeliver, imgRetry, pgrs. viewId tracks the current id, so the error
        // names whichever one was absent first.
        int viewId = R.id.imgDeliver;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (imageView != null) {
            viewId = R.id.imgRetry;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (imageView2 != null) {
                viewId = R.id.pgrs;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                if (progressBar != null) {
                    // The root must be a ConstraintLayout, which this cast enforces.
                    return new DeliveryStatusBinding((ConstraintLayout) view, imageView, imageView2, progressBar);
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
