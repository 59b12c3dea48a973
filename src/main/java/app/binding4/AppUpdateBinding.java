/*
 * Binds an app-update layout from an already inflated root, since no inflate method is offered.
 * bind searches the root for seven children in a fixed order and throws on the first one that is
 * absent. Only the description, image and update button are kept as fields. The two guidelines,
 * the tap rectangle and the hint text are checked for presence but not kept, so a layout lacking
 * any of them cannot be bound, even though this binding never exposes them.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class AppUpdateBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  public final ConstraintLayout rootView;

  /**
   * Update description text.
   */
  public final MsTextView description;

  /**
   * Update image.
   */
  public final ImageView image;

  /**
   * "Update now" button.
   */
  public final Button updateNow;

  public AppUpdateBinding(ConstraintLayout rootView,
      MsTextView description, ImageView image,
      Button updateNow) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.updateNow = updateNow;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AppUpdateBinding bind(View rootView) {
    int id;
    missingId: {
      // Breaks out with the ID of the first required view that is missing.
      id = R.id.app_update_description;
      MsTextView description = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.app_update_img;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast runs after two lookups have succeeded; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // From here until update_now_btn, the views are presence checks only; each must exist or
      // bind throws naming it.
      id = R.id.left_guide_line;
      Guideline leftGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.right_guide_line;
      Guideline rightGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.tap_rectangle;
      View tapRectangle = ViewBindings.findChildViewById(rootView, id);
      if (tapRectangle == null) {
        break missingId;
      }

      id = R.id.update_app_hint;
      MsTextView updateAppHint = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (updateAppHint == null) {
        break missingId;
      }

      id = R.id.update_now_btn;
      Button updateNow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      return new AppUpdateBinding(rootView1, description, image, updateNow);
    }
    // id holds the last ID assigned before the break, which is the first absent view in lookup
    // order. For example, it is R.id.tap_rectangle when both guidelines exist but the rectangle
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
