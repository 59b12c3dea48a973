/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE;
 * DraftListMapperFactory builds the same DraftListMapper class with selector 0, this one with 1.
 */
package mappers;

import dagger.internal.Factory;
import mapper.DraftListMapper;

public final class ErrorReserveMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final ErrorReserveMapperFactory INSTANCE = new ErrorReserveMapperFactory();
    }

    /**
     * Builds the DraftListMapper with selector 1 on every call.
     */
    @Override
    public final Object get() {
        return new DraftListMapper(1);
    }
}
