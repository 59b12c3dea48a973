/*
 * Switches one gallery item between its image and its placeholder with error background, as a
 * Glide load succeeds or fails, by working directly on the item's view binding.
 */
package id.belvotra.social2.presentation.list_discussion;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.social.binding.ImageGalleryItemBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ListDiscussionImageListener implements RequestListener<Drawable> {
   public final ImageGalleryItemBinding binding;

   public ListDiscussionImageListener(ImageGalleryItemBinding binding) {
      this.binding = binding;
   }

   @Override
   public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      // On success the placeholder and error background are hidden (GONE) and the image shown
      // (VISIBLE).
      binding.placeholder.setVisibility(View.GONE);
      binding.errorBackground.setVisibility(View.GONE);
      binding.galleryImage.setVisibility(View.VISIBLE);
      // Returning false lets Glide go on and set the drawable on the target itself; this listener
      // only changes visibility.
      return false;
   }

   @Override
   public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      // Failure is the mirror case: the placeholder and error background are shown and the image
      // is hidden. Returning false leaves Glide to apply its own error handling to the target.
      binding.placeholder.setVisibility(View.VISIBLE);
      binding.errorBackground.setVisibility(View.VISIBLE);
      binding.galleryImage.setVisibility(View.GONE);
      return false;
   }
}
