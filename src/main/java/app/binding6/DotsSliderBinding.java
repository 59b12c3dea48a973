/*
 * Pairs a dots indicator with a ViewPager2 found under one root, which is kept as a plain View
 * without any cast. bind looks up the indicator first, then the pager, and throws with the name of
 * the first ID it cannot find.
 */
package app.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import id.belvotra.ui.R;


public final class DotsSliderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter names follow the layout IDs, while the fields are named indicator and viewPager.
   * Argument position, not name, decides which view lands in which field.
   */
  public DotsSliderBinding(@NonNull View rootView, @NonNull DotsIndicator dotsIndicator,
      @NonNull ViewPager2 viewPager2ViewSlider) {
    this.rootView = rootView;
    this.indicator = dotsIndicator;
    this.viewPager = viewPager2ViewSlider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DotsSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2ViewSlider;
      ViewPager2 viewPager2ViewSlider = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2ViewSlider == null) {
        break missingId;
      }

      // No root cast is done, so any View type can serve as root as long as both children are
      // found beneath it.
      return new DotsSliderBinding(rootView, dotsIndicator, viewPager2ViewSlider);
    }
    // If dots_indicator is absent, the pager is never looked up and the message names
    // dots_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
