/*
 * Dagger factory that returns a new DtoMapper built with the argument 4 on each get(), with
 * InstanceHolder sharing one factory.
 */
package app.di15;

import dagger.internal.Factory;
import data.mapper.DtoMapper;

public final class DtoMapperProvider
        implements Factory
{
    public static final class InstanceHolder {
        public static final DtoMapperProvider INSTANCE =
                new DtoMapperProvider();
    }

    @Override
    public final Object get() {
        return new DtoMapper(4);
    }
}
