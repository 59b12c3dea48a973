package domain

import app.mapping.ApiResult
import id.belvotra.networkservice.dto.DrawerOnboardingDto

/**
 * Loads the home drawer's onboarding content from the backend.
 */
interface DrawerOnboardingRepository {
    suspend fun getDrawerOnboarding(): ApiResult<DrawerOnboardingDto>
}
