/*
 * Dagger factory that builds a fresh app.mapper.ResponseMapper with argument 3 on each get();
 * InstanceHolder supplies one shared factory.
 */
package app.di.providers;

import dagger.internal.Factory;
import app.mapper.ResponseMapper;

public final class AdapterProviderFactory implements Factory {

    public static final class InstanceHolder {

        public static final AdapterProviderFactory INSTANCE = new AdapterProviderFactory();
    }

    @Override
    public final Object get() {
        return new ResponseMapper(3);
    }
}
