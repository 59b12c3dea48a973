package app.di15;

import app.core.TypedProvider;
import id.belvotra.profile.models.address.AddressRequestMapper;

public final class AddressRequestMapperProvider
        implements TypedProvider
{
    public static final class InstanceHolder {
        public static final AddressRequestMapperProvider INSTANCE =
                new AddressRequestMapperProvider();
    }

    /**
     * Each call yields a new AddressRequestMapper; only the provider itself is a shared INSTANCE.
     */
    @Override
    public final Object get() {
        return new AddressRequestMapper();
    }
}
