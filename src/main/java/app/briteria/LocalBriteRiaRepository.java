/*
 * Declares storage for BriteRia profiles with one callback-style save that reports through a
 * Handler.Callback, and coroutine-style fetch-by-referral-code and save calls whose Continuation
 * parameter receives the result of the Kotlin suspend function. DefaultImpls lets callers save
 * without supplying a callback.
 */
package app.briteria;

import android.os.Handler;

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LocalBriteRiaRepository {
    @kotlin.Deprecated(message = "should be using suspended one")
    void saveProfileCallback(
            final BriteRia briteRia,
            final Handler.Callback message
    );

    Object fetchProfile(final String referralCode, Continuation<? super BriteRia> continuation);

    Object saveProfile(final BriteRia profile, Continuation<? super Unit> continuation);

    // supplies the default callback for saveProfileCallback
    final class DefaultImpls {
        /**
         * A new NoOpMessageCallback is created for every call.
         */
        public static void saveProfileCallback(LocalBriteRiaRepository repository, BriteRia profile) {
            repository.saveProfileCallback(profile, new NoOpMessageCallback());
        }
    }
}
