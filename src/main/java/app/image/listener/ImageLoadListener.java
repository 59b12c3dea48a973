package app.image.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import app.social.binding.ImageUploadBinding;

/**
 * Glide request listener that switches between the placeholder and the preview image.
 *
 * <p>Responsibilities:
 * <ul>
 *     <li>Hide placeholder when the image resource has been loaded.</li>
 *     <li>Show placeholder again when loading fails.</li>
 * </ul>
 */
public final class ImageLoadListener implements RequestListener<Drawable> {

    /**
     * Both callbacks toggle the same two views, so they always leave exactly one visible.
     */
    public final ImageUploadBinding binding;

    public ImageLoadListener(ImageUploadBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onLoadFailed(GlideException e,
                                Object model,
                                Target<Drawable> target,
                                boolean isFirstResource) {

        // Image failed to load: keep fallback UI visible
        binding.imagePlaceholder.setVisibility(View.VISIBLE);
        binding.imgPreview.setVisibility(View.GONE);

        // Returning false lets Glide go on with its normal failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource,
                                   Object model,
                                   Target<Drawable> target,
                                   DataSource dataSource,
                                   boolean isFirstResource) {
        binding.imagePlaceholder.setVisibility(View.GONE);   // Sembunyikan placeholder
        binding.imgPreview.setVisibility(View.VISIBLE); // Tampilkan gambar
        // Returning false lets Glide still deliver the resource to the target.
        return false;
    }
}
