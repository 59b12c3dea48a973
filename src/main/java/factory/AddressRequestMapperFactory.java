package factory;

import app.mapper.ResponseMapper;
import dagger.internal.Factory;

/**
 * Provides the mapper of an address request model to its request dto.
 */
public final class AddressRequestMapperFactory implements Factory {
    public static final class InstanceHolder {
        public static final AddressRequestMapperFactory INSTANCE = new AddressRequestMapperFactory();
    }

    /**
     * Each call builds a new ResponseMapper(4); only the factory itself is shared.
     */
    @Override
    public final Object get() {
        return new ResponseMapper(4);
    }
}
