/*
 * Wraps a LinearLayout root holding one slider image, found under imageViewSliderItem and exposed
 * as image.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.R;


public final class ItemFragmentViewsliderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  public ItemFragmentViewsliderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSliderItem) {
    this.rootView = rootView;
    this.image = imageViewSliderItem;
  }

  /**
   * getRoot is overridden with the narrower LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentViewsliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewSliderItem;
      ImageView imageViewSliderItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSliderItem == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the image lookup. A root of another type throws
      // ClassCastException once the image has been found.
      return new ItemFragmentViewsliderBinding((LinearLayout) rootView, imageViewSliderItem);
    }
    // The only ID that can reach this line is imageViewSliderItem, so the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
