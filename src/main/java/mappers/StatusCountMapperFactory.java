/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE;
 * ReservePurchaseMapperFactory builds the same GarveroStatusMapper class with selector 1, this one
 * with 0.
 */
package mappers;

import dagger.internal.Factory;
import mapper.GarveroStatusMapper;

public final class StatusCountMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final StatusCountMapperFactory INSTANCE = new StatusCountMapperFactory();
    }

    /**
     * Builds the GarveroStatusMapper with selector 0 on every call.
     */
    @Override
    public final Object get() {
        return new GarveroStatusMapper(0);
    }
}
