package app.verification.api;

import app.mapping.RemoteResult;
import mission.SummaryMissionModel;

import kotlin.coroutines.Continuation;

public interface ProfileSource {

    /**
     * Suspending call. It returns the result or the coroutine suspension marker.
     */
    Object getProfile(Continuation<? super RemoteResult<SummaryMissionModel>> continuation);
}
