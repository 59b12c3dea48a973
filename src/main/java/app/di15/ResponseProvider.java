/*
 * Dagger factory whose get() returns a new AddressResultMapper on every call, with InstanceHolder
 * holding the shared factory instance.
 */
package app.di15;

import dagger.internal.Factory;
import app.mapper2.AddressResultMapper;

public final class ResponseProvider
        implements Factory
{
    public static final class InstanceHolder {
        public static final ResponseProvider INSTANCE =
                new ResponseProvider();
    }

    @Override
    public final Object get() {
        return new AddressResultMapper();
    }
}
