package app.verification.api;

import app.mapping.RemoteResult;
import mission.SummaryMissionModel;

import kotlin.coroutines.Continuation;

public interface SettingsSource {

    /**
     * Suspending call. It returns the result or the coroutine suspension marker.
     */
    Object getSettings(Continuation<? super RemoteResult<SummaryMissionModel>> continuation);
}
