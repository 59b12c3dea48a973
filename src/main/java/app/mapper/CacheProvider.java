/*
 * Dagger factory with no inputs that returns a new SwitchResponseMapper per get(); CacheHolder
 * keeps one shared factory.
 */
package app.mapper;

public final class CacheProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new SwitchResponseMapper(0);
    }

    public static final class CacheHolder {
        public static final CacheProvider INSTANCE = new CacheProvider();
    }
}
