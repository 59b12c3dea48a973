/*
 * Each get builds a new ModelMapper; InstanceHolder.INSTANCE shares one stateless factory.
 */
package app.provider2;

import dagger.internal.Factory;
import app.mapping2.ModelMapper;

public final class ModelMapperFactory implements Factory {
    @Override
    public final Object get() {
        return new ModelMapper(1);
    }

    public static final class InstanceHolder {
        public static final ModelMapperFactory INSTANCE = new ModelMapperFactory();
    }
}
