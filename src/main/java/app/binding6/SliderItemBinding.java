/*
 * Binds a slider item rooted at a ConstraintLayout, holding an image, a description and a title.
 * bind finds imgSlider, txtDescription and txtTitle in turn and throws a NullPointerException
 * naming the first absent one.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class SliderItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public final MsTextView description;

  public final MsTextView title;

  /**
   * Takes the image before the root, unlike the field order; bind passes its arguments in this
   * same order.
   */
  public SliderItemBinding(ImageView image, ConstraintLayout rootView,
      MsTextView description, MsTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.description = description;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SliderItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgSlider;
      ImageView imgSlider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      MsTextView txtDescription = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MsTextView txtTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new SliderItemBinding(imgSlider, (ConstraintLayout) rootView, txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
