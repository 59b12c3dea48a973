/*
 * A Glide request listener that swaps an image placeholder layout between its error state and its
 * loaded state by toggling view visibility.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.binding7.ImagePlaceholderBinding;

public final class GlideVisibilityListener
        implements RequestListener<Drawable> {
    public final ImagePlaceholderBinding binding;

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        binding.imagePlaceholder.setVisibility(View.VISIBLE);
        binding.bgError.setVisibility(View.VISIBLE);
        binding.imgGallery.setVisibility(View.GONE);
        // Returning false lets Glide go on with its usual handling, such as setting any error
        // drawable on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        binding.imagePlaceholder.setVisibility(View.GONE);
        binding.bgError.setVisibility(View.GONE);
        binding.imgGallery.setVisibility(View.VISIBLE);
        // Returning false again leaves it to Glide to put the resource into the target.
        return false;
    }

    public GlideVisibilityListener(ImagePlaceholderBinding imagePlaceholderBinding) {
        this.binding = imagePlaceholderBinding;
    }
}
