/*
 * Dagger factory with no inputs: every get() builds a new ResponseTransformer(1), and
 * InstanceHolder.INSTANCE is the one shared factory object.
 */
package app.di.providers3;

import converters.ResponseTransformer;

public final class ResponseTransformerProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ResponseTransformer(1);
    }

    public static final class InstanceHolder {
        public static final ResponseTransformerProvider INSTANCE = new ResponseTransformerProvider();
    }

}
