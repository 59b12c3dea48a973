/*
 * Dagger factory that builds a fresh Timer on each get(), with InstanceHolder holding the one
 * shared factory instance.
 */
package app.di.provider3;

import dagger.internal.Factory;
import navigation.Timer;

public final class TimerProvider
        implements Factory
{
    public static final class InstanceHolder {
        public static final TimerProvider INSTANCE =
                new TimerProvider();
    }

    @Override
    public final Object get() {
        return new Timer();
    }
}
