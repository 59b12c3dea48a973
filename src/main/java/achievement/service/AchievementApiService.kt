/*
 * Retrofit endpoints for achievements: a user's list, one achievement's detail, and sharing its
 * cards. Each call is a suspend function that returns the raw Response. Callers must check the
 * status and the nullable body before handing the body to the achievement mappers.
 */
package achievement.service

import id.belvotra.achievement_api.data.dto.AchievementDetailResultDto
import id.belvotra.achievement_api.data.dto.AchievementResultDto
import id.belvotra.achievement_api.data.dto.AchievementShareRequestDto
import id.belvotra.achievement_api.data.dto.AchievementShareResultDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The achievement backend: a user's achievements, one achievement with its cards, and sharing an
 * achievement's cards to the feed.
 */
interface AchievementApiService {
    /**
     * user_id is put into the path and URL-encoded by Retrofit, since encoded is not set.
     */
    @GET("achievement/users/{user_id}/achievements")
    suspend fun getAchievements(@Path("user_id") userId: String): Response<AchievementResultDto>

    @GET("achievement/achievements/{achievement_id}")
    suspend fun getAchievementDetail(
        @Path("achievement_id") achievementId: String
    ): Response<AchievementDetailResultDto>

    /**
     * The body is the DTO built by AchievementShareRequestMappers and is serialized by the
     * converter registered on the Retrofit instance.
     */
    @POST("achievement/achievements/{achievement_id}/share")
    suspend fun shareAchievement(
        @Path("achievement_id") achievementId: String,
        @Body request: AchievementShareRequestDto
    ): Response<AchievementShareResultDto>
}
