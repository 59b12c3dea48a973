/*
 * Binds a link preview layout with a ConstraintLayout root, using the same four ids, fields and
 * constructor shape as LinkPreviewCardBinding. bind finds the description, image, title and URL
 * views in that order. It throws a NullPointerException naming the first missing id and casts the
 * root only after all four are present.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

/**
 * The fields come from the link_preview_description, link_preview_image, link_preview_title and
 * link_preview_url ids.
 */
public final class LinkPreviewPortraitImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView descriptionView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MsTextView titleView;

  @NonNull
  public final MsTextView urlView;

  /**
   * As in LinkPreviewCardBinding, imageView comes first, ahead of rootView. Callers passing
   * arguments positionally must keep this order.
   */
  public LinkPreviewPortraitImageBinding(@NonNull ImageView imageView,
      @NonNull ConstraintLayout rootView, @NonNull MsTextView descriptionView,
      @NonNull MsTextView titleView, @NonNull MsTextView urlView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.urlView = urlView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkPreviewPortraitImageBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw below can report it.
    int id;
    missingId: {
      id = R.id.link_preview_description;
      MsTextView linkPreviewDescription = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewDescription == null) {
        break missingId;
      }

      id = R.id.link_preview_image;
      ImageView linkPreviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewImage == null) {
        break missingId;
      }

      id = R.id.link_preview_title;
      MsTextView linkPreviewTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewTitle == null) {
        break missingId;
      }

      id = R.id.link_preview_url;
      MsTextView linkPreviewUrl = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewUrl == null) {
        break missingId;
      }

      // Swapping any two of the MsTextView arguments would compile but store the wrong view in the
      // field.
      return new LinkPreviewPortraitImageBinding(linkPreviewImage, (ConstraintLayout) rootView,
          linkPreviewDescription, linkPreviewTitle, linkPreviewUrl);
    }
    // Reached only through a break; the resource name in the message comes from the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
