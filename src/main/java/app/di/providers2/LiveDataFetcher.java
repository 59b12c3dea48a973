/*
 * Suspending fetch of LiveData of UiResult keyed by one string argument.
 */
package app.di.providers2;

import androidx.lifecycle.LiveData;

import app.garvero.model.UiResult;

import kotlin.coroutines.Continuation;

public interface LiveDataFetcher {
    Object fetchLiveData(String str, Continuation<? super LiveData<UiResult>> continuation);
}
