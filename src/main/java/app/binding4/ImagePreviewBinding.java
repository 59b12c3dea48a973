/*
 * Binds an image preview screen whose root is a LinearLayout. It exposes a zoomable photo view,
 * its progress bar, next and previous arrows and a toolbar. bind looks them up in that order and
 * needs all five. The root cast comes only after every lookup has succeeded.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import id.belvotra.social.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class ImagePreviewBinding implements ViewBinding {
  public final LinearLayout root;
  
  /**
   * A PhotoView, the library's ImageView subclass that adds pinch zoom and panning.
   */
  public final PhotoView imagePreview;
  
  public final ProgressBar imagePreviewProgressBar;
  
  public final ImageView nextImage;
  
  public final ImageView previousImage;
  
  /**
   * The toolbar's cast at lookup throws ClassCastException if the toolbar id belongs to another
   * class.
   */
  public final MsCompoundToolbar toolbar;
  
  public ImagePreviewBinding(LinearLayout root, PhotoView imagePreview, ProgressBar imagePreviewProgressBar, ImageView nextImage, ImageView previousImage, MsCompoundToolbar toolbar) {
    this.root = root;
    this.imagePreview = imagePreview;
    this.imagePreviewProgressBar = imagePreviewProgressBar;
    this.nextImage = nextImage;
    this.previousImage = previousImage;
    this.toolbar = toolbar;
  }
  
  // Looks up every required child; the first one missing is reported by its resource name.
  public static ImagePreviewBinding bind(View rootView) {
    int id = R.id.image_preview;
    PhotoView photoView = (PhotoView)ViewBindings.findChildViewById(rootView, id);
    if (photoView != null) {
      id = R.id.image_preview_progress_bar;
      ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
      if (progressBar != null) {
        id = R.id.next_image;
        ImageView nextImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (nextImage != null) {
          id = R.id.previous_image;
          ImageView previousImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
          if (previousImage != null) {
            id = R.id.toolbar;
            MsCompoundToolbar msCompoundToolbar = (MsCompoundToolbar)ViewBindings.findChildViewById(rootView, id);
            if (msCompoundToolbar != null)
              return new ImagePreviewBinding((LinearLayout)rootView, photoView, progressBar, nextImage, previousImage, msCompoundToolbar); 
          } 
        } 
      } 
    } 
    // For example, with only the previous arrow absent, id holds the previous_image id and the
    // message ends in id/previous_image.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @Override
  public final View getRoot() {
    return (View)this.root;
  }
}
