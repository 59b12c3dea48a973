/*
 * Dagger factory whose get() returns a new AddressRequestMapper on every call, while
 * InstanceHolder keeps a single shared factory instance for callers.
 */
package app.di15;

import dagger.internal.Factory;
import id.belvotra.profile.models.address.AddressRequestMapper;

public final class AddressRequestMapperProvider
        implements Factory
{
    public static final class InstanceHolder {
        public static final AddressRequestMapperProvider INSTANCE =
                new AddressRequestMapperProvider();
    }

    @Override
    public final Object get() {
        return new AddressRequestMapper();
    }
}
