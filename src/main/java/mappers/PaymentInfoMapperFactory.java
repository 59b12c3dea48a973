/*
 * Stateless Dagger factory whose shared instance sits in InstanceHolder; get() takes no providers
 * and keeps no mapper between calls.
 */
package mappers;

import dagger.internal.Factory;
import mapper.PaymentInfoMapper;

public final class PaymentInfoMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final PaymentInfoMapperFactory INSTANCE = new PaymentInfoMapperFactory();
    }

    /**
     * Builds a new PaymentInfoMapper on every call.
     */
    @Override
    public final Object get() {
        return new PaymentInfoMapper();
    }
}
