package di.factories2;

import app.user.LoggedInUserDataMapper;

import dagger.internal.Factory;

/**
 * Provides the mapper of the stored signed-in user to its model; each get() builds a new one.
 */
public final class UserDataMapperFactory implements Factory {
    @Override
    public Object get() {
        return new LoggedInUserDataMapper();
    }

    public static final class Holder {
        public static final UserDataMapperFactory instance = new UserDataMapperFactory();
    }
}
