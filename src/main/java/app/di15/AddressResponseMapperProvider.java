/*
 * Dagger factory that creates a new AddressResponseMapper on each get(), handing it a freshly made
 * DispatcherProviderImpl, while InstanceHolder keeps the single shared factory.
 */
package app.di15;

import dagger.internal.Factory;
import app.dispatch.DispatcherProviderImpl;
import id.belvotra.profile.models.address.AddressResponseMapper;

public final class AddressResponseMapperProvider
        implements Factory
{
    public static final class InstanceHolder {
        public static final AddressResponseMapperProvider
        INSTANCE = new AddressResponseMapperProvider();
    }

    @Override
    public final Object get() {
        return new AddressResponseMapper(new DispatcherProviderImpl());
    }
}
