/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE; DraftRkaMapperFactory
 * builds the same DraftMapper class with selector 1, this one with 0.
 */
package mappers;

import dagger.internal.Factory;
import mapper.DraftMapper;

public final class DraftDetailMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final DraftDetailMapperFactory INSTANCE = new DraftDetailMapperFactory();
    }

    /**
     * Builds the DraftMapper with selector 0 on every call.
     */
    @Override
    public final Object get() {
        return new DraftMapper(0);
    }
}
