/*
 * Suspending call that yields LiveData of the profile State to observe.
 */
package app.profile;

import androidx.lifecycle.LiveData;

import id.belvotra.profile.models.State;

import kotlin.coroutines.Continuation;

public interface StateSource {
    Object observeState(Continuation<? super LiveData<State>> continuation);
}
