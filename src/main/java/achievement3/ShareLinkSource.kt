/*
 * Forwards an achievement id and share request to the API repository and returns its ApiResult
 * holding a String unchanged.
 */
package achievement3

import achievement.api.AchievementRepository
import app.achievement3.AchievementShareRequest
import app.mapping.ApiResult

class ShareLinkSource(
    private val repository: AchievementRepository
) : achievement3.AchievementShareRepository {

    override suspend fun shareAchievement(id: String, request: AchievementShareRequest): ApiResult<String> {
        return repository.shareAchievement(id, request)
    }
}
