package app.config;

import app.core.TypedProvider;
import app.mapping3.DtoMapper;

/**
 * A stateless shared INSTANCE. Every get() returns a new DtoMapper(3).
 */
public final class ConfigFactory implements TypedProvider {
    @Override
    public final Object get() {
        return new DtoMapper(3);
    }

    public static final class SingletonHolder {
        public static final ConfigFactory INSTANCE = new ConfigFactory();
    }
}
