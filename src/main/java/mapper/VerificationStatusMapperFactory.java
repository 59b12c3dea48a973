package mapper;

import app.mapper.ResponseMapper;

import dagger.internal.Factory;

/**
 * Provides the mapper of the verification status response to its model; each get() builds a new ResponseMapper(2).
 */
public final class VerificationStatusMapperFactory implements Factory {
    public static final class InstanceHolder {
        public static final VerificationStatusMapperFactory INSTANCE = new VerificationStatusMapperFactory();
    }

    @Override
    public final Object get() {
        return new ResponseMapper(2);
    }
}
