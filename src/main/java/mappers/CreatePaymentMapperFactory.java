/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE;
 * DetailBenefitMapperFactory builds the same PaymentMapper class with selector 0, this one with 1.
 */
package mappers;

import dagger.internal.Factory;
import mapper.PaymentMapper;

public final class CreatePaymentMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final CreatePaymentMapperFactory INSTANCE = new CreatePaymentMapperFactory();
    }

    /**
     * Builds the PaymentMapper with selector 1 on every call.
     */
    @Override
    public final Object get() {
        return new PaymentMapper(1);
    }
}
