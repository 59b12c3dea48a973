package mapper;

import app.mapper.SwitchResponseMapper;

import dagger.internal.Factory;

/**
 * Provides the mapper of the KYC id check response to its result; each get() builds a new SwitchResponseMapper(3).
 */
public final class KycIdCheckMapperFactory implements Factory {
    public static final class InstanceHolder {
        public static final KycIdCheckMapperFactory INSTANCE = new KycIdCheckMapperFactory();
    }

    @Override
    public final Object get() {
        return new SwitchResponseMapper(3);
    }
}
