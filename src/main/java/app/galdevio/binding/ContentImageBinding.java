/*
 * Typed wrapper around a LinearLayout root and the ImageView with id content_image, built by bind
 * after a single child lookup that fails fast when the image is absent.
 */
package app.galdevio.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.campaign.galdevio.R;

public final class ContentImageBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView image;

  public ContentImageBinding(LinearLayout rootView, ImageView image) {
    this.root = rootView;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ContentImageBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path, where
    // id still holds the identifier that was searched for.
    missingId: {
      id = R.id.content_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ContentImageBinding((LinearLayout) rootView, image);
    }
    // The message carries the readable resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
