/*
 * Dagger factory that returns a new ProfileMapper constructed with 0 on every get(), with
 * InstanceHolder holding the shared factory instance.
 */
package app.di15;

import dagger.internal.Factory;
import app.mapper2.ProfileMapper;

public final class ProfileMapperProvider
        implements Factory
{
    public static final class InstanceHolder {
        public static final ProfileMapperProvider INSTANCE =
                new ProfileMapperProvider();
    }

    @Override
    public final Object get() {
        return new ProfileMapper(0);
    }
}
