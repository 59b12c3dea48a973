/*
 * Stateless Dagger factory: its shared instance lives in InstanceHolder, created on the holder's
 * first use, and get() caches nothing between calls.
 */
package mappers;

import dagger.internal.Factory;
import mapper.GarveroTypeMapper;

public final class ArisanTypeMapperFactory implements Factory {

    public static final class InstanceHolder {
        public static final ArisanTypeMapperFactory INSTANCE = new ArisanTypeMapperFactory();
    }

    /**
     * Builds a new GarveroTypeMapper on every call.
     */
    @Override
    public final Object get() {
        return new GarveroTypeMapper();
    }
}
