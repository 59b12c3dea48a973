/*
 * Fetches drawer onboarding content from LeaderApi and wraps the call in safeApiCall, so the
 * result comes back as an ApiResult<DrawerOnboardingDto>.
 */
package id.belvotra.social.repository

import app.remote.api.LeaderApi
import domain.DrawerOnboardingRepository
import id.belvotra.network.safeApiCall
import id.belvotra.networkservice.dto.DrawerOnboardingDto
import app.mapping.ApiResult

class DrawerOnboardingRepositoryImpl(private val contentService: LeaderApi) :
    DrawerOnboardingRepository {
    override suspend fun getDrawerOnboarding(): ApiResult<DrawerOnboardingDto> {
        return safeApiCall {
            contentService.getDrawerOnboarding()
        }
    }

}
