/*
 * Each get builds a new ResponseMapper; InstanceHolder.INSTANCE shares one stateless factory.
 */
package app.provider2;

import dagger.internal.Factory;

public final class ResponseMapperFactory implements Factory {
    @Override
    public final Object get() {
        return new ResponseMapper(0);
    }

    public static final class InstanceHolder {
        public static final ResponseMapperFactory INSTANCE = new ResponseMapperFactory();
    }
}
