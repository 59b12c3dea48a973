package onboarding

import androidx.lifecycle.ViewModel

// View model of the group-buying onboarding; the pages hold no state of their own beyond the pager.
class OnboardingViewModel : ViewModel()
