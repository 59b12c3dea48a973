package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.ui.widget.slider.imagedetail.ImageDetailSliderView;
import com.ixtefen.ruma.xarisanv2.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the image detail screen: the slider and its toolbar, both required.
 */
public final class ImageSliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageDetailSliderView imageSlider;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public ImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageDetailSliderView imageSlider, @NonNull MsCompoundToolbar toolbar) {
    this.root = rootView;
    this.imageSlider = imageSlider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ImageSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is appbar in lower case, distinct from the appBar ID used by the gallery layout.
      // The view is required but not kept.
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageDetailSliderView imageSlider = (ImageDetailSliderView) ViewBindings.findChildViewById(rootView, R.id.image_slider);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens last, so a wrong root type only surfaces after all three lookups succeed.
      return new ImageSliderBinding((ConstraintLayout) rootView, imageSlider, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
