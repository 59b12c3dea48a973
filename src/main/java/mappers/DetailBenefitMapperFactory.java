/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE;
 * CreatePaymentMapperFactory builds the same PaymentMapper class with selector 1, this one with 0.
 */
package mappers;

import dagger.internal.Factory;
import mapper.PaymentMapper;

public final class DetailBenefitMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final DetailBenefitMapperFactory INSTANCE = new DetailBenefitMapperFactory();
    }

    /**
     * Builds the PaymentMapper with selector 0 on every call.
     */
    @Override
    public final Object get() {
        return new PaymentMapper(0);
    }
}
