/*
 * Dagger factory whose get() returns a fresh ResponseMapper(0) each time; InstanceHolder keeps its
 * single instance.
 */
package app.di.factories;

public final class SeededProviderFactory implements dagger.internal.Factory<ResponseMapper> {

    public static final class InstanceHolder {
        public static final SeededProviderFactory INSTANCE = new SeededProviderFactory();
    }

    @Override
    public ResponseMapper get() {
        return new ResponseMapper(0);
    }
}
