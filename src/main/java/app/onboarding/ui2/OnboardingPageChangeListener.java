/*
 * ViewPager callback that keeps an OnboardingSliderComponent in step with the selected page. It
 * stores the new index and relabels the action button; scroll progress and scroll-state events are
 * ignored.
 */
package app.onboarding.ui2;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import id.belvotra.ui.R;
import id.belvotra.ui.component.onboarding.OnboardingSliderComponent;

import kotlin.collections.CollectionsKt;

public final class OnboardingPageChangeListener implements ViewPager.OnPageChangeListener {
    public final OnboardingSliderComponent component;
    public final Context context;

    public OnboardingPageChangeListener(OnboardingSliderComponent component, Context context) {
        this.component = component;
        this.context = context;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // no-op
    }

    // a page became selected: notify the listener and update the action button label
    @Override
    public final void onPageSelected(int position) {
        OnboardingPageListener listener = component.listener;
        // The listener runs before currentPosition is updated, so during the callback the
        // component still holds the previous index.
        if (listener != null) {
            listener.onPageChanged(position);
        }
        component.currentPosition = position;
        // getLastIndex is size minus one. With three items, position 2 shows actionLabel and
        // positions 0 or 1 show next. An empty list gives -1, so no page matches.
        if (component.currentPosition == CollectionsKt.getLastIndex(component.items)) {
            component.actionBinding.button.setText(component.actionLabel);
        } else {
            component.actionBinding.button.setText(context.getString(R.string.next));
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // no-op
    }

}
