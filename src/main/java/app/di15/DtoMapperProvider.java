package app.di15;

import app.core.TypedProvider;
import data.mapper.DtoMapper;

public final class DtoMapperProvider
        implements TypedProvider
{
    public static final class InstanceHolder {
        public static final DtoMapperProvider INSTANCE =
                new DtoMapperProvider();
    }

    /**
     * Returns a fresh DtoMapper per call; the holder shares only the provider.
     */
    @Override
    public final Object get() {
        return new DtoMapper(4);
    }
}
