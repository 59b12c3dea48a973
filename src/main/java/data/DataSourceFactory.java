/*
 * Dagger factory whose get() picks what to build by the kind fixed at construction. The only
 * handled kind, 2, yields a new ExperimentRepositoryImpl fed by the service and preference store
 * providers, each asked once per call.
 */
package data;

import app.prefs.PreferenceStore;
import app.remote.api.UserApi;
import dagger.internal.Factory;
import id.belvotra.menutile.data.repository.ExperimentRepositoryImpl;
import javax.inject.Provider;

/**
 * Switching provider over a service and the preference store: kind 2 builds a new
 * ExperimentRepositoryImpl on every get().
 */
public final class DataSourceFactory implements Factory {
    public final Provider<UserApi> serviceProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final int kind;

    public DataSourceFactory(Provider serviceProvider, Provider preferenceStoreProvider, int kind) {
        this.serviceProvider = serviceProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 2:
                return new ExperimentRepositoryImpl(serviceProvider.get(), preferenceStoreProvider.get());
            // Every other kind, 0 and 1 included, throws an AssertionError that carries the kind.
            default:
                throw new AssertionError(kind);
        }
    }
}
