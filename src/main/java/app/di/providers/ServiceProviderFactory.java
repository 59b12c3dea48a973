/*
 * Dagger factory returning a new ResponseMapper from app.di.factories, not app.mapper, built with
 * 2 per get(); InstanceHolder holds one shared factory.
 */
package app.di.providers;

import dagger.internal.Factory;
import app.di.factories.ResponseMapper;

public final class ServiceProviderFactory implements Factory {

    public static final class InstanceHolder {

        public static final ServiceProviderFactory INSTANCE = new ServiceProviderFactory();
    }

    @Override
    public final Object get() {
        return new ResponseMapper(2);
    }
}
