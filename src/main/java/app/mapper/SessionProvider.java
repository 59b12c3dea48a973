/*
 * Dagger factory with no inputs that returns a new ResponseMapper per get(); SessionHolder keeps
 * one shared factory.
 */
package app.mapper;

public final class SessionProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ResponseMapper(0);
    }

    public static final class SessionHolder {
        public static final SessionProvider INSTANCE = new SessionProvider();
    }
}
