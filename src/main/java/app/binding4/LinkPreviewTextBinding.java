/*
 * Binds a ConstraintLayout root holding three MsTextView parts of a link preview. bind finds
 * link_preview_description, link_preview_title and link_preview_url in that order, and throws a
 * NullPointerException naming the first one absent. There is no image lookup, so a layout without
 * link_preview_image still binds here.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class LinkPreviewTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView description;

  @NonNull
  public final MsTextView title;

  @NonNull
  public final MsTextView url;

  public LinkPreviewTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsTextView description, @NonNull MsTextView title, @NonNull MsTextView url) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.url = url;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkPreviewTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.link_preview_description;
      MsTextView description = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Checked after description, so when both description and title are missing the message
      // names link_preview_description.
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

      // All three text views were cast to MsTextView before this point, so a view of another type
      // under one of these IDs would already have failed its cast.
      return new LinkPreviewTextBinding((ConstraintLayout) rootView, description, title, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
