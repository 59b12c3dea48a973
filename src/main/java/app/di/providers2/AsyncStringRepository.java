package app.di.providers2;

import androidx.lifecycle.LiveData;

import app.garvero.model.UiResult;

import kotlin.coroutines.Continuation;

public interface AsyncStringRepository {
    /**
     * Suspends until the product detail is loaded; the returned holder already carries its result.
     */
    Object fetchAsync(String str, Continuation<? super LiveData<UiResult>> continuation);
}
