/*
 * Suspend-style call that shares an achievement for a membership using a request body, yielding an
 * ApiResult that carries a String.
 */
package achievement3;

import app.achievement3.AchievementShareRequest;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface AchievementShareRepository {

    Object shareAchievement(String membershipId, AchievementShareRequest body, Continuation<? super ApiResult<String>> continuation);

}
