/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE;
 * StatusCountMapperFactory builds the same GarveroStatusMapper class with selector 0, this one
 * with 1.
 */
package mappers;

import dagger.internal.Factory;
import mapper.GarveroStatusMapper;

public final class ReservePurchaseMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final ReservePurchaseMapperFactory INSTANCE = new ReservePurchaseMapperFactory();
    }

    /**
     * Builds the GarveroStatusMapper with selector 1 on every call.
     */
    @Override
    public final Object get() {
        return new GarveroStatusMapper(1);
    }
}
