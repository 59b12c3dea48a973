/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE;
 * CreateDraftResultMapperFactory builds the same GarveroBenefitMapper class with selector 1, this
 * one with 0.
 */
package mappers;

import dagger.internal.Factory;
import mapper.GarveroBenefitMapper;

public final class BenefitMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final BenefitMapperFactory INSTANCE = new BenefitMapperFactory();
    }

    /**
     * Builds the GarveroBenefitMapper with selector 0 on every call.
     */
    @Override
    public final Object get() {
        return new GarveroBenefitMapper(0);
    }
}
