package mapper;

import data.mapper.DtoMapper;

import dagger.internal.Factory;

/**
 * Provides the mapper of a KYC photo request model to its request dto; each get() builds a new DtoMapper(0).
 */
public final class SubmitKycPhotoMapperFactory implements Factory {
    public static final class InstanceHolder {
        public static final SubmitKycPhotoMapperFactory INSTANCE = new SubmitKycPhotoMapperFactory();
    }

    @Override
    public final Object get() {
        return new DtoMapper(0);
    }
}
