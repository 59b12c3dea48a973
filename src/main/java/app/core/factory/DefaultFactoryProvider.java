/*
 * Dagger factory with no dependencies that returns a new DtoMapper(0) on each get() call;
 * InstanceHolder keeps one shared factory.
 */
package app.core.factory;

public final class DefaultFactoryProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new DtoMapper(0);
    }

    public static final class InstanceHolder {
        public static final DefaultFactoryProvider INSTANCE = new DefaultFactoryProvider();
    }

}
