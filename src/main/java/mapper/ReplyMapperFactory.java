package mapper;

import app.mapping3.DtoMapper;

import dagger.internal.Factory;

/**
 * Provides the mapper of a page of discussion replies to its reply models; each get() builds a new DtoMapper(4).
 */
public final class ReplyMapperFactory implements Factory {
    public static final class InstanceHolder {
        public static final ReplyMapperFactory INSTANCE = new ReplyMapperFactory();
    }

    @Override
    public final Object get() {
        return new DtoMapper(4);
    }
}
