/*
 * A factory whose get() returns a new DtoMapper built with the argument 3 on each call;
 * SingletonHolder keeps one shared factory.
 */
package app.config;

import dagger.internal.Factory;
import app.mapping3.DtoMapper;

public final class ConfigFactory implements Factory {
    @Override
    public final Object get() {
        return new DtoMapper(3);
    }

    public static final class SingletonHolder {
        public static final ConfigFactory INSTANCE = new ConfigFactory();
    }
}
