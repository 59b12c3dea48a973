/*
 * Stateless Dagger factory: its shared instance lives in InstanceHolder, created on the holder's
 * first use; get() reads no providers and caches nothing.
 */
package mappers;

import dagger.internal.Factory;
import mapper.PaymentListMapper;

public final class PaymentListMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final PaymentListMapperFactory INSTANCE = new PaymentListMapperFactory();
    }

    /**
     * Builds a new PaymentListMapper on every call.
     */
    @Override
    public final Object get() {
        return new PaymentListMapper();
    }
}
