package config.provider

import id.belvotra.social.models.State

/**
 * Loads the home onboarding drawer (DrawerOnboardingUseCaseImpl).
 */
interface DrawerOnboardingUseCase {
    suspend fun getDrawerOnboarding(): State
}
