/*
 * Implements SessionProviderApi over a remote-config component. Each call fetches the component's
 * current RemoteConfig and passes it through ViewUtils.checkNotNull before returning it or
 * wrapping it. Nothing is cached, so every call reflects what remoteConfig() yields at that
 * moment.
 */
package app.session2;

import app.course2.CourseListRepositoryImpl;
import app.logging.ViewUtils;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;
import config.RemoteConfig;

public final class SessionProvider
        implements SessionProviderApi
{
    /**
     * Typed as RemoteConfigAccess, although the constructor accepts a
     * RemoteConfigModule.RemoteConfigComponent. The class only ever calls remoteConfig() on it.
     */
    public final RemoteConfigAccess component;

    public SessionProvider(RemoteConfigModule.RemoteConfigComponent component) {
        this.component = component;
    }

    @Override
    public final RemoteConfig session() {
        RemoteConfig config =
                this.component.remoteConfig();
        ViewUtils.checkNotNull(config);
        return config;
    }

    /**
     * Builds a new CourseListRepositoryImpl on every call around the current remoteConfig() value.
     */
    @Override
    public final CourseListRepositoryImpl profile() {
        RemoteConfig config =
                this.component.remoteConfig();
        ViewUtils.checkNotNull(config);
        return new CourseListRepositoryImpl(config);
    }
}
