/*
 * Glide listener that switches an upload preview between its placeholder and its image. On failure
 * the placeholder shows and the preview hides; on success it is the reverse.
 */
package productreview.gallery;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.productreview.binding.UploadPreviewBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final UploadPreviewBinding binding;

    public ImageLoadListener(UploadPreviewBinding uploadPreviewBinding) {
        this.binding = uploadPreviewBinding;
    }

    @Override 
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {

        this.binding.imagePlaceholder.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the hidden preview takes up no layout space.
        this.binding.imgPreview.setVisibility(View.GONE);
        // Returning false lets Glide go on with its normal handling, so the target still receives
        // the error.
        return false;
    }

    @Override 
    public boolean onResourceReady(
            Drawable resource,
            Object model,
            Target<Drawable> target,
            DataSource dataSource,
            boolean isFirstResource) {

        this.binding.imagePlaceholder.setVisibility(View.GONE);
        this.binding.imgPreview.setVisibility(View.VISIBLE);
        // Returning false here likewise lets Glide hand the loaded drawable to the target.
        return false;
    }
}
