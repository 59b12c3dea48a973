/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE; MembersMapperFactory
 * builds the same GarveroMapper class with selector 1, this one with 0.
 */
package mappers;

import dagger.internal.Factory;
import mapper.GarveroMapper;

public final class PossibleIncomeMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final PossibleIncomeMapperFactory INSTANCE = new PossibleIncomeMapperFactory();
    }

    /**
     * Builds the GarveroMapper with selector 0 on every call.
     */
    @Override
    public final Object get() {
        return new GarveroMapper(0);
    }
}
