package app.verification.api;

import app.mapping.RemoteResult;
import mission.SummaryMissionModel;

import kotlin.coroutines.Continuation;

public interface NotificationSource {

    /**
     * Suspending call. It returns the result or the coroutine suspension marker.
     */
    Object getNotifications(Continuation<? super RemoteResult<SummaryMissionModel>> continuation);
}
