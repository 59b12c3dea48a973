/*
 * Suspending profile fetch that completes with an ApiResult wrapping a SummaryMissionModel.
 */
package app.verification.api;

import app.mapping.ApiResult;
import mission.SummaryMissionModel;

import kotlin.coroutines.Continuation;

public interface ProfileSource {

    Object getProfile(Continuation<? super ApiResult<SummaryMissionModel>> continuation);
}
