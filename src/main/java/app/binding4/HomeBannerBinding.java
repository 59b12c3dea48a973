/*
 * Binds a banner block with a ConstraintLayout root. It looks up a SliderView and the TextView
 * with id home_banner_wish and keeps both. The slider is checked first, so when both are absent
 * its id is the one named in the NullPointerException.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;

import id.belvotra.social.R;

public final class HomeBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SliderView sliderView;

  @NonNull
  public final TextView wish;

  public HomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull SliderView sliderView,
      @NonNull TextView wish) {
    this.rootView = rootView;
    this.sliderView = sliderView;
    this.wish = wish;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.home_banner_sliderView;
      SliderView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.home_banner_wish;
      TextView wish = ViewBindings.findChildViewById(rootView, id);
      if (wish == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. It throws ClassCastException when the
      // view passed in is not a ConstraintLayout.
      return new HomeBannerBinding((ConstraintLayout) rootView, sliderView, wish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
