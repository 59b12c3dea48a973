/*
 * Binds a product image cell with a ConstraintLayout root and exposes the main image, the
 * broken-image container and a progress bar. bind checks five ids in order and builds the instance
 * only when all are found. The broken image and layImage must exist but are not stored. The fields
 * come from ids with other names: image from imgProductDetailItem, brokenItemLayout from
 * layImageBroken and progressBar from progressLoadImage.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout brokenItemLayout;

  @NonNull
  public final ProgressBar progressBar;

  public ProductImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout brokenItemLayout, @NonNull ProgressBar progressBar) {
    this.root = rootView;
    this.image = image;
    this.brokenItemLayout = brokenItemLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ProductImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This image is looked up first, so if it is missing it is the one reported, even when later
      // views are also absent.
      id = R.id.imgProductDetailBrokenItem;
      ImageView imagBroken = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgProductDetailBrokenItem);
      if (imagBroken == null) {
        break missingId;
      }

      id = R.id.imgProductDetailItem;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgProductDetailItem);
      if (image == null) {
        break missingId;
      }

      // layImage must be found for bind to succeed, though no field keeps it.
      id = R.id.layImage;
      RelativeLayout layImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layImage);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.layImageBroken;
      RelativeLayout layImageBroken = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layImageBroken);
      if (layImageBroken == null) {
        break missingId;
      }

      id = R.id.progressLoadImage;
      ProgressBar progressLoadImage = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressLoadImage);
      if (progressLoadImage == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass.
      return new ProductImageBinding((ConstraintLayout) rootView, image, layImageBroken,
          progressLoadImage);
    }
    // Example: if only progressLoadImage is missing, the four earlier lookups pass and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
