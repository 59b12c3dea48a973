package app.di.providers;

import app.core.TypedProvider;
import app.mapper.ResponseMapper;

/**
 * Each get() builds a new ResponseMapper; the holder keeps one shared factory.
 */
public final class AdapterProviderFactory implements TypedProvider {

    public static final class InstanceHolder {

        public static final AdapterProviderFactory INSTANCE = new AdapterProviderFactory();
    }

    @Override
    public final Object get() {
        return new ResponseMapper(3);
    }
}
