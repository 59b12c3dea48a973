/*
 * Supplies a new ModelMapper, built with the argument 3, on every get(); Holder keeps one shared
 * factory instance.
 */
package di.factories2;

import app.mapping2.ModelMapper;

import dagger.internal.Factory;

public final class ModelMapperFactory implements Factory {
    @Override
    public Object get() {
        return new ModelMapper(3);
    }

    public static final class Holder {
        public static final ModelMapperFactory instance = new ModelMapperFactory();
    }
}
