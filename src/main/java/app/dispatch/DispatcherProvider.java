/*
 * Supplies the main, IO and default coroutine dispatchers through one injectable interface.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public interface DispatcherProvider {
    MainCoroutineDispatcher main();

    CoroutineDispatcher io();

    CoroutineDispatcher defaultDispatcher();
}
