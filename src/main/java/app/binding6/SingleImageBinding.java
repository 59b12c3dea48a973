/*
 * Binds a layout made of a single ImageView, which serves as both the root and the image field.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class SingleImageBinding implements ViewBinding {
    public final ImageView image;
    public final ImageView rootView;

    public SingleImageBinding(ImageView rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SingleImageBinding bind(View rootView) {
        // A null root is rejected with the parameter name before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not an ImageView throws ClassCastException here.
        ImageView imageView = (ImageView) rootView;
        return new SingleImageBinding(imageView, imageView);
    }
}
