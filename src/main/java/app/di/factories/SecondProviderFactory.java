/*
 * Dagger factory whose get() builds a new ResponseMapper2(0) on every call; InstanceHolder shares
 * one factory.
 */
package app.di.factories;

public final class SecondProviderFactory implements dagger.internal.Factory<ResponseMapper2> {

    public static final class InstanceHolder {
        public static final SecondProviderFactory INSTANCE = new SecondProviderFactory();
    }

    @Override
    public ResponseMapper2 get() {
        return new ResponseMapper2(0);
    }
}
