/*
 * Dagger factory with no inputs that returns a new OtpResponseMapper per get(); ConfigHolder keeps
 * one shared factory.
 */
package app.mapper;

public final class ConfigProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new OtpResponseMapper();
    }

    public static final class ConfigHolder {
        public static final ConfigProvider INSTANCE = new ConfigProvider();
    }
}
