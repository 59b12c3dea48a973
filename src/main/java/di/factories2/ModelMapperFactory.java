package di.factories2;

import app.mapping2.ModelMapper;

import app.core.c_2;

/**
 * Shared instance lives in Holder; each get() still returns a new ModelMapper.
 */
public final class ModelMapperFactory implements c_2 {
    @Override
    public Object get() {
        return new ModelMapper(3);
    }

    public static final class Holder {
        public static final ModelMapperFactory instance = new ModelMapperFactory();
    }
}
