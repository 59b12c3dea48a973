/*
 * Declares a suspending check on two Strings whose continuation resumes with a Boolean.
 */
package autopost.di;

import kotlin.coroutines.Continuation;

public interface TokenVerifier {
    Object verify(String str, String str2, Continuation<? super Boolean> continuation);
}
