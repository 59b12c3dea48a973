/*
 * Dagger factory whose get() returns a new DefaultMapper built with 1 on every call;
 * InstanceHolder keeps one shared factory.
 */
package app.di.factory;

import dagger.internal.Factory;
import app.mapping2.DefaultMapper;

public final class ProviderFactory implements Factory {

    public static final class InstanceHolder {

        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public final Object get() {
        return new DefaultMapper(1);
    }
}
