package app.di.providers;

import app.core.TypedProvider;
import app.mapping2.ModelMapper;

/**
 * Each get() builds a new ModelMapper; the holder keeps one shared factory.
 */
public final class ModelProviderFactory implements TypedProvider {

    public static final class InstanceHolder {

        public static final ModelProviderFactory INSTANCE = new ModelProviderFactory();
    }

    @Override
    public final Object get() {
        return new ModelMapper(2);
    }
}
