/*
 * Implements DispatcherProvider by handing each method straight to the matching kotlinx
 * Dispatchers accessor for main, IO or default work.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherProviderImpl
        implements DispatcherProvider {

    @Override
    public MainCoroutineDispatcher main() {
        // reading the field makes sure the dispatchers holder class is initialized
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        return Dispatchers.getMain();
    }

    @Override
    public CoroutineDispatcher io() {
        // The IO dispatcher is a shared pool meant for blocking work such as disk or network
        // calls.
        return Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher defaultDispatcher() {
        return Dispatchers.getDefault();
    }
}
