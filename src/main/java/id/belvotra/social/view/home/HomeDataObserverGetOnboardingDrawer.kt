/*
 * Fetches the onboarding drawer and posts it to hasNewOnboardingDrawer only when the key toggle
 * check on its drawer id returns false; any result other than DrawerOnboardingResult leaves the
 * live data untouched.
 */
package id.belvotra.social.view.home

import id.belvotra.social.models.State
import id.belvotra.social.usecases.DrawerOnboardingUseCaseImpl

/**
 * Get Drawer ketika Onboarding harus dibuka
 * */
internal suspend fun HomeDataObserver.getOnboardingDrawer() {
    // The cast throws ClassCastException if drawerUseCase is another implementation.
    val drawer = (drawerUseCase as DrawerOnboardingUseCaseImpl).getDrawerOnboarding()
    // check drawer id apakah sudah pernah dibuka
    if (drawer is State.Success.DrawerOnboardingResult) {
        val drawerId = drawer.drawer.drawerId
        (drawerUseCase as DrawerOnboardingUseCaseImpl).let { useCase ->
            val isStillVisible = useCase.keyToggleUseCase.verifyCredentials(
                drawerId, "OnboardingDrawer"
            )
            if (!isStillVisible) {
                hasNewOnboardingDrawer.postValue(drawer.drawer)
            }
        }
    }
}
