package app.dispatch;

import coroutine.h1_2;
import coroutine.k0_2;

import na0.o_2;

/**
 * Hands out dispatchers read from static fields; nothing is created per call.
 */
public final class DispatcherProviderImpl
        implements DispatcherProvider {

    @Override
    public h1_2 main() {
        // reading the field makes sure the dispatchers holder class is initialized
        oa0.b_2 defaultDispatcher = k0_2.a;
        return o_2.a;
    }

    @Override
    public oa0.a_2 io() {
        return k0_2.b;
    }

    @Override
    public oa0.b_2 defaultDispatcher() {
        return k0_2.a;
    }
}
