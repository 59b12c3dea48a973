/*
 * Dagger factory returning a new SwitchResponseMapper constructed with 4 per get() call, with one
 * shared factory held in InstanceHolder.
 */
package app.di.providers;

import dagger.internal.Factory;
import app.mapper.SwitchResponseMapper;

public final class HelperProviderFactory implements Factory {

    public static final class InstanceHolder {

        public static final HelperProviderFactory INSTANCE = new HelperProviderFactory();
    }

    @Override
    public final Object get() {
        return new SwitchResponseMapper(4);
    }
}
