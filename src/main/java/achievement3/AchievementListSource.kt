/*
 * Forwards a list fetch for an id to the API repository's getAchievements and returns its
 * ApiResult unchanged.
 */
package achievement3

import achievement.api.AchievementRepository
import id.belvotra.achievement_api.domain.models.AchievementModel
import app.mapping.ApiResult

class AchievementListSource(
    private val repository: AchievementRepository
) : achievement3.AchievementListRepository {

    override suspend fun fetchAchievements(id: String): ApiResult<out List<AchievementModel>> {
        return repository.getAchievements(id)
    }
}
