/*
 * Sets one member's activated flag in a community; the Unit ApiResult signals only success or
 * failure.
 */
package app.community2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface CommunityMemberSettingUpdater {
  Object updateMemberSetting(
      String communityId, String userId, boolean isActivated,
      Continuation<? super ApiResult<Unit>> continuation);
}
