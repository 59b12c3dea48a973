/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE; ErrorMapperFactory
 * builds the same GroupRegistrationMapper class with selector 1, this one with 0.
 */
package mappers;

import dagger.internal.Factory;
import mapper.GroupRegistrationMapper;

public final class DraftRequestMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final DraftRequestMapperFactory INSTANCE = new DraftRequestMapperFactory();
    }

    /**
     * Builds the GroupRegistrationMapper with selector 0 on every call.
     */
    @Override
    public final Object get() {
        return new GroupRegistrationMapper(0);
    }
}
