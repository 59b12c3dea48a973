/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE; it builds the same
 * GarveroBenefitMapper class as BenefitMapperFactory, differing only by passing selector 1.
 */
package mappers;

import dagger.internal.Factory;
import mapper.GarveroBenefitMapper;

public final class CreateDraftResultMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final CreateDraftResultMapperFactory INSTANCE = new CreateDraftResultMapperFactory();
    }

    /**
     * Builds the GarveroBenefitMapper with selector 1 on every call.
     */
    @Override
    public final Object get() {
        return new GarveroBenefitMapper(1);
    }
}
