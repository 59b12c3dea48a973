/*
 * Stateless factory: each get builds a new MediaTypeMapper, and InstanceHolder.INSTANCE shares one
 * factory.
 */
package app.provider2;

import dagger.internal.Factory;
import app.mapping2.MediaTypeMapper;

public final class MediaTypeMapperFactory implements Factory {
    @Override
    public final Object get() {
        return new MediaTypeMapper(1);
    }

    public static final class InstanceHolder {
        public static final MediaTypeMapperFactory INSTANCE = new MediaTypeMapperFactory();
    }
}
