/*
 * Binds an onboarding screen rooted at a ConstraintLayout: two navigation image buttons, a share
 * button, a dots indicator, a call-to-action frame, a nested section and a ViewPager2. bind finds
 * each child by id in order and stops at the first absent one, throwing a NullPointerException
 * with its resource name. The review_section child is passed to ProfileSheetBinding.bind, so that
 * nested binding is built as part of this one and stored in reviewSection.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import id.belvotra.ui.R;

public final class OnboardingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnNext;

  public final ImageView btnPrevious;

  public final MaterialButton btnShare;

  public final DotsIndicator dotsIndicator;

  public final FrameLayout frameCta;

  public final ProfileSheetBinding reviewSection;

  public final ViewPager2 viewPager;

  public OnboardingBinding(ConstraintLayout rootView, ImageView btnNext,
      ImageView btnPrevious, MaterialButton btnShare,
      DotsIndicator dotsIndicator, FrameLayout frameCta,
      ProfileSheetBinding reviewSection, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnShare = btnShare;
    this.dotsIndicator = dotsIndicator;
    this.frameCta = frameCta;
    this.reviewSection = reviewSection;
    this.viewPager = viewPager;
  }

  /**
   * Overrides with the narrower return type ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  public static OnboardingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageView btnPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.frame_cta;
      FrameLayout frameCta = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameCta == null) {
        break missingId;
      }

      id = R.id.review_section;
      // Fetched as a plain View with no cast, because it is only passed on to
      // ProfileSheetBinding.bind.
      View reviewSection = ViewBindings.findChildViewById(rootView, id);
      if (reviewSection == null) {
        break missingId;
      }
      // Runs before viewPager is looked up. Anything thrown by ProfileSheetBinding.bind leaves
      // this method directly and never reaches the missing-id message below.
      ProfileSheetBinding binding_reviewSection = ProfileSheetBinding.bind(reviewSection);

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only once every child, including the nested section, has been found.
      return new OnboardingBinding((ConstraintLayout) rootView, btnNext, btnPrevious, btnShare,
          dotsIndicator, frameCta, binding_reviewSection, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
