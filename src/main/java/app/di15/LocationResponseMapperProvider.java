/*
 * Dagger factory that creates a new LocationResponseMapper on each get(), handing it a freshly
 * made DispatcherProviderImpl, while InstanceHolder keeps the single shared factory.
 */
package app.di15;

import dagger.internal.Factory;
import app.dispatch.DispatcherProviderImpl;
import id.belvotra.profile.models.location.LocationResponseMapper;

public final class LocationResponseMapperProvider
        implements Factory
{
    public static final class InstanceHolder {
        public static final LocationResponseMapperProvider
        INSTANCE = new LocationResponseMapperProvider();
    }

    @Override
    public final Object get() {
        return new LocationResponseMapper(new DispatcherProviderImpl());
    }
}
