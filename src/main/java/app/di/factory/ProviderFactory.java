package app.di.factory;

import app.core.TypedProvider;
import app.mapping2.DefaultMapper;

/**
 * Each get() builds a new DefaultMapper; the holder keeps one shared factory.
 */
public final class ProviderFactory implements TypedProvider {

    public static final class InstanceHolder {

        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public final Object get() {
        return new DefaultMapper(1);
    }
}
