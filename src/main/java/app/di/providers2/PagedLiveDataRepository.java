/*
 * Suspending fetch of LiveData of UiResult from a string and an int resId argument.
 */
package app.di.providers2;

import androidx.lifecycle.LiveData;

import app.garvero.model.UiResult;

import kotlin.coroutines.Continuation;

public interface PagedLiveDataRepository {
    Object fetchPagedLiveData(String str, int resId, Continuation<? super LiveData<UiResult>> continuation);
}
