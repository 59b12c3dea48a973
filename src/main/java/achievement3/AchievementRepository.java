/*
 * Suspend-style lookup of a single achievement by id, answered through the continuation as an
 * ApiResult holding an AchievementModel.
 */
package achievement3;

import id.belvotra.achievement_api.domain.models.AchievementModel;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface AchievementRepository {

    Object fetchAchievement(String achievementId, Continuation<? super ApiResult<AchievementModel>> continuation);

}
