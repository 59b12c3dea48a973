/*
 * Dagger factory with no inputs that returns a new ResendOtpResponseMapper per get(); LoggerHolder
 * keeps one shared factory.
 */
package app.mapper;

public final class LoggerProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ResendOtpResponseMapper();
    }

    public static final class LoggerHolder {
        public static final LoggerProvider INSTANCE = new LoggerProvider();
    }
}
