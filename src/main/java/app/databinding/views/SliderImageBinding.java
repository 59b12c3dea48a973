package app.databinding.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import id.belvotra.autopost.R;
import id.belvotra.ui.widget.slider.MsViewSlider;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding whose root must be a FrameLayout.
 */
public final class SliderImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MsViewSlider sliderImage;

  public SliderImageBinding(@NonNull FrameLayout rootView, @NonNull MsViewSlider sliderImage) {
    this.root = rootView;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * slider_image must exist under rootView, or bind throws naming that id.
   */
  @NonNull
  public static SliderImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.slider_image;
      MsViewSlider sliderImage = (MsViewSlider) ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      return new SliderImageBinding((FrameLayout) rootView, sliderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
