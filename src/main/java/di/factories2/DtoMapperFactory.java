package di.factories2;

import app.mapping3.DtoMapper;

import app.core.c_2;

public final class DtoMapperFactory implements c_2 {
    @Override
    public Object get() {
        return new DtoMapper(2);
    }

    /**
     * Shared instance, created when Holder is first loaded; get() still builds fresh mappers.
     */
    public static final class Holder {
        public static final DtoMapperFactory instance = new DtoMapperFactory();
    }
}
