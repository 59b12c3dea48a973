/*
 * A suspending action with no result, called from Java with its Continuation.
 */
package app.contract;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object execute(Continuation<? super Unit> continuation);
}
