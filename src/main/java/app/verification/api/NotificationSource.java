/*
 * Suspending notification fetch that completes with an ApiResult holding a SummaryMissionModel.
 */
package app.verification.api;

import app.mapping.ApiResult;
import mission.SummaryMissionModel;

import kotlin.coroutines.Continuation;

public interface NotificationSource {

    Object getNotifications(Continuation<? super ApiResult<SummaryMissionModel>> continuation);
}
