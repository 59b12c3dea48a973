/*
 * Suspending fetch of status-count models, given a boolean includeCompleted argument; returns the
 * ApiResult or the coroutine suspension marker.
 */
package app.di.providers2;

import app.garvero.model.GarveroStatusCountUiModel;
import app.mapping.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface GarveroListRepository {
    Object fetchArisans(boolean includeCompleted, Continuation<? super ApiResult<? extends List<GarveroStatusCountUiModel>>> continuation);
}
