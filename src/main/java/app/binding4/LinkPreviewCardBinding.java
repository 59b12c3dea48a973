/*
 * Binds a link preview card with a ConstraintLayout root and exposes an image view and three
 * MsTextViews for description, title and URL. bind checks four ids in a fixed order and throws a
 * NullPointerException with the resource name of the first one missing. The root is cast only when
 * all four have been found.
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
 * Field names differ from the ids: descriptionView comes from link_preview_description, imageView
 * from link_preview_image, titleView from link_preview_title and urlView from link_preview_url.
 */
public final class LinkPreviewCardBinding implements ViewBinding {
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
   * The constructor takes imageView first, before rootView, which does not follow the field order.
   * bind matches this by passing linkPreviewImage first.
   */
  public LinkPreviewCardBinding(@NonNull ImageView imageView,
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
  public static LinkPreviewCardBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it naming the view that was not found.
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

      // The three MsTextView arguments share a type, so their order here is not checked by the
      // compiler.
      return new LinkPreviewCardBinding(linkPreviewImage, (ConstraintLayout) rootView,
          linkPreviewDescription, linkPreviewTitle, linkPreviewUrl);
    }
    // For example, if link_preview_title is missing, id holds R.id.link_preview_title and the
    // message ends in id/link_preview_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
