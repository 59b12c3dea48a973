/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE;
 * DraftDetailMapperFactory builds the same DraftMapper class with selector 0, this one with 1.
 */
package mappers;

import dagger.internal.Factory;
import mapper.DraftMapper;

public final class DraftRkaMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final DraftRkaMapperFactory INSTANCE = new DraftRkaMapperFactory();
    }

    /**
     * Builds the DraftMapper with selector 1 on every call.
     */
    @Override
    public final Object get() {
        return new DraftMapper(1);
    }
}
