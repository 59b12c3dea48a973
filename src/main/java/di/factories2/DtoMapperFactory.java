/*
 * Supplies a new DtoMapper, built with the argument 2, on every get(); Holder keeps one shared
 * factory instance.
 */
package di.factories2;

import app.mapping3.DtoMapper;

import dagger.internal.Factory;

public final class DtoMapperFactory implements Factory {
    @Override
    public Object get() {
        return new DtoMapper(2);
    }

    public static final class Holder {
        public static final DtoMapperFactory instance = new DtoMapperFactory();
    }
}
