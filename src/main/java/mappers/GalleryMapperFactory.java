/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE;
 * ArisanGroupsMapperFactory builds the same GalleryMapper class with selector 0, this one with 1.
 */
package mappers;

import dagger.internal.Factory;
import mapper.GalleryMapper;

public final class GalleryMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final GalleryMapperFactory INSTANCE = new GalleryMapperFactory();
    }

    /**
     * Builds the GalleryMapper with selector 1 on every call.
     */
    @Override
    public final Object get() {
        return new GalleryMapper(1);
    }
}
