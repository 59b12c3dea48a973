/*
 * Dagger factory without inputs that returns a new ResponseConverter(1) per get() call;
 * InstanceHolder.INSTANCE is the shared factory to reuse.
 */
package app.di.providers3;

import converters.ResponseConverter;

public final class ResponseConverterProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ResponseConverter(1);
    }

    public static final class InstanceHolder {
        public static final ResponseConverterProvider INSTANCE = new ResponseConverterProvider();
    }

}
