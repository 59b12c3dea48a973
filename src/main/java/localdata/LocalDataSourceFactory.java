package localdata;

import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import app.splash.SplashImageRepositoryImpl;
import config.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Switching provider of the settings component: id 2 builds the splash image repository from the
 * preference store, the remote config and the splash image mapper, in that order.
 */
public final class LocalDataSourceFactory implements Factory {
    private final Provider preferenceStore;
    private final Provider remoteConfig;
    private final Provider mapper;
    private final int id;

    public LocalDataSourceFactory(Provider preferenceStore, Provider remoteConfig, Provider mapper, int id) {
        this.preferenceStore = preferenceStore;
        this.remoteConfig = remoteConfig;
        this.mapper = mapper;
        this.id = id;
    }

    @Override
    public Object get() {
        if (id == 2) {
            return new SplashImageRepositoryImpl((PreferenceStore) preferenceStore.get(), (RemoteConfig) remoteConfig.get(), (Mapper) mapper.get());
        }
        throw new AssertionError(id);
    }
}
