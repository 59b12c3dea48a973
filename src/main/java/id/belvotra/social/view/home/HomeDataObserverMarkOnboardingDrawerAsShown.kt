/*
 * Marks a drawer as shown by storing its ID through the key toggle use case. It then posts null so
 * that observers see no pending onboarding drawer.
 */
package id.belvotra.social.view.home

import id.belvotra.social.models.home_page.DrawerOnboardingUiModel
import id.belvotra.social.usecases.DrawerOnboardingUseCaseImpl

internal suspend fun HomeDataObserver.markOnboardingDrawerAsShown(
        data: DrawerOnboardingUiModel
    ) {
        (drawerUseCase as DrawerOnboardingUseCaseImpl).keyToggleUseCase.updateCredentials(
            data.drawerId,
            "OnboardingDrawer"
        )
        hasNewOnboardingDrawer.postValue(null)
    }
