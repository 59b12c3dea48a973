/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE; GalleryMapperFactory
 * builds the same GalleryMapper class with selector 1, this one with 0.
 */
package mappers;

import dagger.internal.Factory;
import mapper.GalleryMapper;

public final class ArisanGroupsMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final ArisanGroupsMapperFactory INSTANCE = new ArisanGroupsMapperFactory();
    }

    /**
     * Builds the GalleryMapper with selector 0 on every call.
     */
    @Override
    public final Object get() {
        return new GalleryMapper(0);
    }
}
