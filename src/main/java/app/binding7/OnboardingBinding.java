/*
 * Binds the onboarding layout, checking in this order for a ConstraintLayout root's guideline, an
 * included bottom view, a ViewPager, an inner onboarding_layout container, a shimmer include and a
 * state view. Only the bottom view's own binding, the pager and the root are stored.
 */
package app.binding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsStateView;

public final class OnboardingBinding implements ViewBinding {

    /**
     * Binding of the onboard_bottom_view include, built in bind from that child view.
     */
    public final id.belvotra.xarisanv2.databinding.Xarisanv2OnboardBottomViewBinding bottomView;

    public final ConstraintLayout root;

    public final ViewPager viewPager;

    public OnboardingBinding(ConstraintLayout constraintLayout, id.belvotra.xarisanv2.databinding.Xarisanv2OnboardBottomViewBinding onboardingBinding, ViewPager viewPager) {
        this.root = constraintLayout;
        this.bottomView = onboardingBinding;
        this.viewPager = viewPager;
    }

    /**
     * Here i is set only before the first two lookups. Later failures set it in else branches, so
     * each missing id still reaches the throw under its own name; for example, a missing stateView
     * sets i to stateView after its check.
     */
    public static OnboardingBinding bind(View view) {
        int i = R.id.guideline1;
        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline1)) != null) {
            i = R.id.onboard_bottom_view;
            View findViewByIdRecursive = ViewBindings.findChildViewById(view, R.id.onboard_bottom_view);
            if (findViewByIdRecursive != null) {
                id.belvotra.xarisanv2.databinding.Xarisanv2OnboardBottomViewBinding bottomViewBinding = id.belvotra.xarisanv2.databinding.Xarisanv2OnboardBottomViewBinding.bind(findViewByIdRecursive);
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.onboard_viewpager);
                if (viewPager != null) {
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.onboarding_layout)) != null) {
                        View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, R.id.shimmerLayout);
                        if (findViewByIdRecursive2 != null) {
                            // The shimmer include is bound but the result is discarded; only its
                            // presence matters for building this object.
                            DateSelectionShimmerBinding.bind(findViewByIdRecursive2);
                            if (((MsStateView) ViewBindings.findChildViewById(view, R.id.stateView)) != null) {
                                return new OnboardingBinding((ConstraintLayout) view, bottomViewBinding, viewPager);
                            }
                            i = R.id.stateView;
                        } else {
                            i = R.id.shimmerLayout;
                        }
                    } else {
                        i = R.id.onboarding_layout;
                    }
                } else {
                    i = R.id.onboard_viewpager;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
