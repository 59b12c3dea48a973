/*
 * Binds a floating button made of a toggle image and a Lottie animation. inflate adds the layout's
 * views to a parent and then binds against that parent, while bind on its own finds both views
 * under any given root. A missing view throws a NullPointerException naming its resource, and the
 * toggle image is checked first.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import id.belvotra.ui.R;


public final class FloatingButtonBinding implements ViewBinding {
    public final LottieAnimationView lottieFloatingButton;
    public final View rootView;
    public final ImageView imageViewToggleFloatingButton;

    public FloatingButtonBinding(View view, ImageView imageView, LottieAnimationView lottieAnimationView) {
        this.rootView = view;
        this.imageViewToggleFloatingButton = imageView;
        this.lottieFloatingButton = lottieAnimationView;
    }

    public static FloatingButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout's root is a merge tag, so its views go straight into the parent.
        inflater.inflate(R.layout.ui_view_floating_button, parent);
        // Because the parent is what gets bound, rootView and getRoot return the parent rather
        // than a view created by this layout. Inflating twice into one parent adds a second set of
        // views, and the lookups then find whichever copy comes first in child order.
        return bind(parent);
    }

    public static FloatingButtonBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewToggleFloatingButton);
        if (imageView != null) {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieFloatingButton);
            if (lottieAnimationView != null) {
                return new FloatingButtonBinding(view, imageView, lottieAnimationView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lottieFloatingButton)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageViewToggleFloatingButton)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
