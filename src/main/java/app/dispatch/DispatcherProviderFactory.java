/*
 * Dagger factory whose get() returns a new DispatcherProviderImpl on each call; the nested Holder
 * keeps one shared factory instance.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

public final class DispatcherProviderFactory
        implements Factory {

    @NonNull
    @Override
    public Object get() {
        return new DispatcherProviderImpl();
    }

    public static final class Holder {

        public static final DispatcherProviderFactory INSTANCE =
                new DispatcherProviderFactory();
    }
}
