package mapper;

import app.mapper2.ProfileMapper;

import dagger.internal.Factory;

/**
 * Provides the mapper of a posted reply's dto to its reply model; each get() builds a new ProfileMapper(1).
 */
public final class DiscussionMapperFactory implements Factory {
    public static final class InstanceHolder {
        public static final DiscussionMapperFactory INSTANCE = new DiscussionMapperFactory();
    }

    @Override
    public final Object get() {
        return new ProfileMapper(1);
    }
}
