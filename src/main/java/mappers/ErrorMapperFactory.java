/*
 * Stateless Dagger factory whose shared instance is InstanceHolder.INSTANCE;
 * DraftRequestMapperFactory builds the same GroupRegistrationMapper class with selector 0, this
 * one with 1.
 */
package mappers;

import dagger.internal.Factory;
import mapper.GroupRegistrationMapper;

public final class ErrorMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final ErrorMapperFactory INSTANCE = new ErrorMapperFactory();
    }

    /**
     * Builds the GroupRegistrationMapper with selector 1 on every call.
     */
    @Override
    public final Object get() {
        return new GroupRegistrationMapper(1);
    }
}
