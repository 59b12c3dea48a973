/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE;
 * ErrorReserveMapperFactory builds the same DraftListMapper class with selector 1, this one with
 * 0.
 */
package mappers;

import dagger.internal.Factory;
import mapper.DraftListMapper;

public final class DraftListMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final DraftListMapperFactory INSTANCE = new DraftListMapperFactory();
    }

    /**
     * Builds the DraftListMapper with selector 0 on every call.
     */
    @Override
    public final Object get() {
        return new DraftListMapper(0);
    }
}
