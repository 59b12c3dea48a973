/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE;
 * PossibleIncomeMapperFactory builds the same GarveroMapper class with selector 0, this one with
 * 1.
 */
package mappers;

import dagger.internal.Factory;
import mapper.GarveroMapper;

public final class MembersMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final MembersMapperFactory INSTANCE = new MembersMapperFactory();
    }

    /**
     * Builds the GarveroMapper with selector 1 on every call.
     */
    @Override
    public final Object get() {
        return new GarveroMapper(1);
    }
}
