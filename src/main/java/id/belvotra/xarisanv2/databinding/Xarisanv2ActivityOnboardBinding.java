/*
 * Wraps an onboarding view tree that is already inflated in typed fields. bind looks up the pager
 * and the bottom view under the root and wraps the bottom view in its own binding. If either view
 * is absent, the whole bind fails. No inflate method is offered, so callers build the tree first
 * and then call bind.
 */
package id.belvotra.xarisanv2.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtefen.ruma.xarisanv2.R;

/**
 * Views of the group buying onboarding (xarisanv2_activity_onboard): the pager and the buttons
 * under it.
 */
public final class Xarisanv2ActivityOnboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager onboardViewpager;

  @NonNull
  public final Xarisanv2OnboardBottomViewBinding bottomView;

  private Xarisanv2ActivityOnboardBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager onboardViewpager, @NonNull Xarisanv2OnboardBottomViewBinding bottomView) {
    this.rootView = rootView;
    this.onboardViewpager = onboardViewpager;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2ActivityOnboardBinding bind(@NonNull View rootView) {
    // Both lookups run before the null check, so one missing id fails the whole bind with an
    // exception that names the layout but not the view.
    ViewPager onboardViewpager = ViewBindings.findChildViewById(rootView, R.id.onboard_viewpager);
    View bottomView = ViewBindings.findChildViewById(rootView, R.id.bottom_view);
    if (onboardViewpager == null || bottomView == null) {
      throw new NullPointerException("Missing required view in xarisanv2_activity_onboard");
    }
    return new Xarisanv2ActivityOnboardBinding((LinearLayout) rootView, onboardViewpager,
        Xarisanv2OnboardBottomViewBinding.bind(bottomView));
  }
}
