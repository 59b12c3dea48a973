/*
 * Achievement repository contract in the Kotlin suspend shape as seen from Java: each method takes
 * a Continuation last and returns Object, with its result wrapped in ApiResult.
 */
package achievement.api;

import id.belvotra.achievement_api.domain.models.AchievementModel;

import java.util.List;

import app.achievement3.AchievementShareRequest;
import app.mapping.ApiResult;
import kotlin.coroutines.Continuation;

public interface AchievementRepository {

    Object getAchievements(String search, Continuation<? super ApiResult<? extends List<AchievementModel>>> continuation);

    Object getAchievementDetail(String achievementId, Continuation<? super ApiResult<AchievementModel>> continuation);

    Object shareAchievement(String achievementId, AchievementShareRequest request, Continuation<? super ApiResult<String>> continuation);
}
