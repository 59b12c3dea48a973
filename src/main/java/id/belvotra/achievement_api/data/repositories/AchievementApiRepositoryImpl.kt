/*
 * Implements AchievementRepository by sending each call to AchievementApiService inside
 * safeApiCallWithConverter. Each call passes a mapper that converts the response DTO into the
 * domain result wrapped in ApiResult. Listing turns the response into a list of AchievementModel,
 * detail turns it into one model, and share turns it into a String. Sharing first converts the
 * domain request into its DTO with a second mapper, then sends it. The class holds no state of its
 * own beyond the injected service and mappers.
 */
package id.belvotra.achievement_api.data.repositories

import id.belvotra.achievement_api.data.dto.AchievementDetailResultDto
import id.belvotra.achievement_api.data.dto.AchievementResultDto
import id.belvotra.achievement_api.data.dto.AchievementShareRequestDto
import id.belvotra.achievement_api.data.dto.AchievementShareResultDto
import id.belvotra.achievement_api.domain.models.AchievementModel
import id.belvotra.network.safeApiCallWithConverter

import app.mapping.ApiResult
import app.mapping.Mapper

import achievement.api.AchievementRepository

import app.achievement3.AchievementShareRequest

import achievement.service.AchievementApiService

class AchievementApiRepositoryImpl(
    private val service: AchievementApiService,
    private val achievementResultMapper: Mapper<AchievementResultDto, List<AchievementModel>>,
    private val achievementDetailResultMapper:
    Mapper<AchievementDetailResultDto, AchievementModel>,
    private val achievementShareResultMapper: Mapper<AchievementShareResultDto, String>,
    private val shareAchievementRequestMapper:
    Mapper<AchievementShareRequest, AchievementShareRequestDto>,
) : AchievementRepository {

    /**
     * The user id is passed to the service unchanged.
     */
    override suspend fun getAchievements(userId: String): ApiResult<List<AchievementModel>> {
        return safeApiCallWithConverter(achievementResultMapper) {
            service.getAchievements(userId)
        }
    }

    /**
     * The achievement id is passed to the service unchanged.
     */
    override suspend fun getAchievementDetail(achievementId: String): ApiResult<AchievementModel> {
        return safeApiCallWithConverter(achievementDetailResultMapper) {
            service.getAchievementDetail(achievementId)
        }
    }

    override suspend fun shareAchievement(
        achievementId: String,
        shareAchievementRequest: AchievementShareRequest,
    ): ApiResult<String> {
        return safeApiCallWithConverter(achievementShareResultMapper) {
            // The request mapping runs inside the wrapped block, so it happens only when the call
            // is made and just before the service request.
            val shareAchievementRequestDto =
                shareAchievementRequestMapper.map(shareAchievementRequest)
            service.shareAchievement(
                achievementId,
                shareAchievementRequestDto
            )
        }
    }
}
