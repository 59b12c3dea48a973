/*
 * A state container that also exposes its parent flow and its coroutine context.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;

public interface ScopedFlow<S> extends StateContainer<S> {
  ScopedFlow<S> getParent();

  CoroutineContext getCoroutineContext();
}
