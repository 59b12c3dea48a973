/*
 * Dagger factory that returns a new SwitchResponseMapper constructed with 5 on every get(), with
 * InstanceHolder holding the one shared factory instance.
 */
package app.inject;

import dagger.internal.Factory;
import app.mapper.SwitchResponseMapper;

public final class FiveArgProvider
        implements Factory
{
    public static final class InstanceHolder {
        public static final FiveArgProvider INSTANCE =
                new FiveArgProvider();
    }

    @Override
    public final Object get() {
        return new SwitchResponseMapper(5);
    }
}
