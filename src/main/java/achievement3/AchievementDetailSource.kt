/*
 * Adapts the API achievement repository to the achievement3 detail contract by forwarding each
 * fetch by id unchanged.
 */
package achievement3

import achievement.api.AchievementRepository
import id.belvotra.achievement_api.domain.models.AchievementModel
import app.mapping.ApiResult

class AchievementDetailSource(
    private val repository: AchievementRepository
) : achievement3.AchievementRepository {

    override suspend fun fetchAchievement(id: String): ApiResult<AchievementModel> {
        return repository.getAchievementDetail(id)
    }
}
