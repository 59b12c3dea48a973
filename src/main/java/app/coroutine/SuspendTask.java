/*
 * Declares one method that takes a Kotlin Continuation and returns an Object.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
    Object execute(Continuation cont);
}
