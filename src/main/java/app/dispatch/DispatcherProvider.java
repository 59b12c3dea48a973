package app.dispatch;

import coroutine.h1_2;

/**
 * Lets callers obtain main, io and default dispatchers without naming them statically.
 */
public interface DispatcherProvider {
    h1_2 main();

    oa0.a_2 io();

    oa0.b_2 defaultDispatcher();
}
