/*
 * Binds a banner layout holding an image and a text view. bind finds both by ID under the root,
 * and if either is missing it throws a NullPointerException naming that ID. Callers pass an
 * inflated root whose top element must be a ConstraintLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class BannerBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  public final ConstraintLayout rootView;

  /**
   * Banner image.
   */
  public final ImageView ivBannerImage;

  /**
   * Banner text.
   */
  public final MsTextView tvBannerText;

  public BannerBinding(ConstraintLayout rootView, ImageView ivBannerImage,
      MsTextView tvBannerText) {
    this.rootView = rootView;
    this.ivBannerImage = ivBannerImage;
    this.tvBannerText = tvBannerText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BannerBinding bind(View rootView) {
    int id;
    missingId: {
      // Breaks out with the ID of the first required view that is missing.
      id = R.id.iv_banner_image;
      // If the image is absent the text is never searched, so the error names only iv_banner_image
      // even when both views are missing.
      ImageView ivBannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.tv_banner_text;
      MsTextView tvBannerText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerText == null) {
        break missingId;
      }

      return new BannerBinding((ConstraintLayout) rootView, ivBannerImage, tvBannerText);
    }
    // The full resource name of the first missing ID, such as package:id/tv_banner_text, becomes
    // the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
