package app.di15;

import app.core.TypedProvider;
import app.mapper2.AddressResultMapper;

public final class ResponseProvider
        implements TypedProvider
{
    public static final class InstanceHolder {
        public static final ResponseProvider INSTANCE =
                new ResponseProvider();
    }

    /**
     * Builds a new AddressResultMapper on every call; nothing is cached here.
     */
    @Override
    public final Object get() {
        return new AddressResultMapper();
    }
}
