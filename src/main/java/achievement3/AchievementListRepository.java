/*
 * Kotlin suspend-style contract for loading the achievements of a membership, delivered through
 * the continuation as an ApiResult wrapping a list.
 */
package achievement3;

import id.belvotra.achievement_api.domain.models.AchievementModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface AchievementListRepository {

    Object fetchAchievements(String membershipId, Continuation<? super ApiResult<? extends List<AchievementModel>>> continuation);

}
