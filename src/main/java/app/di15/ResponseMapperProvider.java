/*
 * Dagger factory that returns a new ResponseMapper constructed with 4 on every get(), with
 * InstanceHolder holding the one shared factory instance.
 */
package app.di15;

import dagger.internal.Factory;
import app.mapper.ResponseMapper;

public final class ResponseMapperProvider
        implements Factory
{
    public static final class InstanceHolder {
        public static final ResponseMapperProvider INSTANCE =
                new ResponseMapperProvider();
    }

    @Override
    public final Object get() {
        return new ResponseMapper(4);
    }
}
