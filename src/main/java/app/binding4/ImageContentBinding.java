/*
 * Binds an image content view whose root is a RelativeLayout and exposes the image and its
 * progress bar. bind needs both, and only then casts the root.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;

public final class ImageContentBinding implements ViewBinding {
  public final RelativeLayout root;
  
  public final ImageView imageContent;
  
  public final ProgressBar progressBar;
  
  public ImageContentBinding(RelativeLayout root, ImageView imageContent, ProgressBar progressBar) {
    this.root = root;
    this.imageContent = imageContent;
    this.progressBar = progressBar;
  }
  
  // Looks up every required child; the first one missing is reported by its resource name.
  public static ImageContentBinding bind(View rootView) {
    int id = R.id.imageContent;
    ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
    if (imageView != null) {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
      // The RelativeLayout cast on the root happens only after both children are found, so a
      // missing child is reported before a wrong root class.
      if (progressBar != null)
        return new ImageContentBinding((RelativeLayout)rootView, imageView, progressBar); 
    } 
    // If the image lookup fails, id still holds the image id and the progress bar is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @Override
  public final View getRoot() {
    return (View)this.root;
  }
}
