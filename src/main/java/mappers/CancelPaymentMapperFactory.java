/*
 * Stateless Dagger factory whose shared instance sits in InstanceHolder; get() reads no providers
 * and keeps no mapper between calls.
 */
package mappers;

import dagger.internal.Factory;
import mapper.CancelPaymentMapper;

public final class CancelPaymentMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final CancelPaymentMapperFactory INSTANCE = new CancelPaymentMapperFactory();
    }

    /**
     * Builds a new CancelPaymentMapper on every call.
     */
    @Override
    public final Object get() {
        return new CancelPaymentMapper();
    }
}
