/*
 * Dagger factory that builds a new UserResponseMapper around a freshly made DispatcherProviderImpl
 * on each get(), while InstanceHolder keeps one shared factory.
 */
package app.di15;

import dagger.internal.Factory;
import app.dispatch.DispatcherProviderImpl;
import id.belvotra.profile.models.user.UserResponseMapper;

public final class UserResponseMapperProvider
        implements Factory
{
    public static final class InstanceHolder {
        public static final UserResponseMapperProvider
        INSTANCE = new UserResponseMapperProvider();
    }

    @Override
    public final Object get() {
        return new UserResponseMapper(new DispatcherProviderImpl());
    }
}
