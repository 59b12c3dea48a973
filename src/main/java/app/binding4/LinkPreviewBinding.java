/*
 * Binds a link preview laid out in a LinearLayout with description, image, title and URL views.
 * bind looks them up by their link_preview_ IDs in that order, casting the text parts to
 * MsTextView and the image to ImageView. It throws a NullPointerException naming the first ID not
 * found. All four become fields beside the root.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class LinkPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MsTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MsTextView title;

  @NonNull
  public final MsTextView url;

  public LinkPreviewBinding(@NonNull LinearLayout rootView, @NonNull MsTextView description,
      @NonNull ImageView image, @NonNull MsTextView title, @NonNull MsTextView url) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
    this.url = url;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.link_preview_description;
      MsTextView description = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.link_preview_image;
      // The image lookup sits between description and title, so a layout missing both image and
      // title reports link_preview_image.
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.link_preview_title;
      MsTextView title = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.link_preview_url;
      MsTextView url = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // Requires a LinearLayout root, while the text-only and image-only preview bindings cast
      // their roots to ConstraintLayout, so one layout cannot be bound by all three.
      return new LinkPreviewBinding((LinearLayout) rootView, description, image, title, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
