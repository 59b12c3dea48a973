package onboarding

import androidx.viewpager.widget.ViewPager
import id.belvotra.xarisanv2.presentation.page.onboarding.OnBoardingActivity

// Keeps the group-buying onboarding's current page and its buttons in step with the pager.
class OnboardingPageChangeListener(
    private val activity: OnBoardingActivity
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        activity.currentPosition = position
        activity.updateNavigationVisibility()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
