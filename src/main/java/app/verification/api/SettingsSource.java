/*
 * Suspending settings fetch that completes with an ApiResult wrapping a SummaryMissionModel.
 */
package app.verification.api;

import app.mapping.ApiResult;
import mission.SummaryMissionModel;

import kotlin.coroutines.Continuation;

public interface SettingsSource {

    Object getSettings(Continuation<? super ApiResult<SummaryMissionModel>> continuation);
}
