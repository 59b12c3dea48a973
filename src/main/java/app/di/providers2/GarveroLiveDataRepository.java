/*
 * Suspending call that resolves an id to LiveData of UiResult, or returns the suspension marker.
 */
package app.di.providers2;

import androidx.lifecycle.LiveData;

import app.garvero.model.UiResult;

import kotlin.coroutines.Continuation;

public interface GarveroLiveDataRepository {
    Object fetchLiveGarvero(String id, Continuation<? super LiveData<UiResult>> continuation);
}
