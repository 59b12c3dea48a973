package app.di.providers;

import app.core.TypedProvider;
import app.mapper.SwitchResponseMapper;

/**
 * Each get() builds a new SwitchResponseMapper; the holder keeps one shared factory.
 */
public final class HelperProviderFactory implements TypedProvider {

    public static final class InstanceHolder {

        public static final HelperProviderFactory INSTANCE = new HelperProviderFactory();
    }

    @Override
    public final Object get() {
        return new SwitchResponseMapper(4);
    }
}
