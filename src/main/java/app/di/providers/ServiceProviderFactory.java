package app.di.providers;

import dagger.internal.Factory;
import app.di.factories.ServiceResponseMapper;

/**
 * Each get() builds a new ServiceResponseMapper; the holder keeps one shared factory.
 */
public final class ServiceProviderFactory implements Factory {

    public static final class InstanceHolder {

        public static final ServiceProviderFactory INSTANCE = new ServiceProviderFactory();
    }

    @Override
    public final Object get() {
        return new ServiceResponseMapper(2);
    }
}
