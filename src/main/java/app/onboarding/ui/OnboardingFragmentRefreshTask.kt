/*
 * Runnable that refreshes the activity's fragment at index: if that fragment's binding is
 * initialized, it clears the loading flag and then calls setupUi; otherwise it does nothing.
 */
package app.onboarding.ui

import id.belvotra.loginregister.presentation.onboarding.OnboardingLoginActivity

class OnboardingFragmentRefreshTask(
    private val activity: OnboardingLoginActivity,
    private val index: Int
) : Runnable {
    override fun run() {
        with(activity.fragments[index]) {
            if (isBindingInitialized) {
                isLoading = false
                setupUi()
            }
        }
    }
}
