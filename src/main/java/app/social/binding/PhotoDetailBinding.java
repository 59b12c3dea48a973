/*
 * View binding for a ConstraintLayout-rooted photo detail screen exposing an image detail slider
 * and a toolbar. bind() checks three ids in order, stops at the first missing one and throws
 * NullPointerException naming it. Otherwise it passes the slider and toolbar, with the cast root,
 * to the constructor.
 */
package app.social.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.social2.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.ui.widget.slider.imagedetail.ImageDetailSliderView;


public final class PhotoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageDetailSliderView photoSlider;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public PhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageDetailSliderView photoSlider, @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.photoSlider = photoSlider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the missing-view message.
    int id;
    missingId: {
      // container_toolbar must be present but is only checked, never stored. It is looked up
      // before the toolbar, so if both are missing the error names container_toolbar.
      id = R.id.container_toolbar;
      AppBarLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.photoDetailSlider;
      ImageDetailSliderView photoSlider = ViewBindings.findChildViewById(rootView, id);
      if (photoSlider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new PhotoDetailBinding((ConstraintLayout) rootView, photoSlider, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
