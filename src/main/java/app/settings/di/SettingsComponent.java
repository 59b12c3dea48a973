/*
 * Dagger component that wires the splash-image graph for settings. It adapts the storage and
 * remote-config components into providers for the user PreferenceStore and RemoteConfig, which
 * feed a memoized SplashRepository. Three further memoized bindings are built on that repository
 * provider. Only the repository is exposed, through getStore().
 */
package app.settings.di;

import config.RemoteConfig;

import autopost.di.FeatureFactory;

import localdata.LocalDataSourceFactory;

import provider2.MiscServiceProvider;

import app.prefs.PreferenceStore;

import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;

import servicefactory.SingleServiceFactory;

import app.splash.SplashRepository;

import app.splash.domain.SplashImageFetcher;
import app.splash.domain.SplashImageFilter;
import app.splash.domain.SplashImageSupplier;

import storage.StorageComponent;
import storage.StorageProvider;

public final class SettingsComponent implements SettingsRoot {
    public javax.inject.Provider<SplashRepository> storeProvider;
    public javax.inject.Provider<SplashImageFetcher> serviceProvider;
    public javax.inject.Provider<SplashImageSupplier> useCaseProvider;
    public javax.inject.Provider<SplashImageFilter> mapperProvider;

    public SettingsComponent(StorageComponent storage, RemoteConfigModule.RemoteConfigComponent configComponent) {
        ClientFactory userStore = new ClientFactory(storage);
        ServiceFactory config = new ServiceFactory(configComponent);
        // This is the shared StoreServiceProvider factory, whose get() builds a new
        // ResponseMapper(2).
        StoreServiceProvider mapper = StoreServiceProvider.InstanceHolder.INSTANCE;
        // every binding is wrapped so that it is created once per component
        javax.inject.Provider store = storeProvider = dagger.internal.DoubleCheck.provider(new LocalDataSourceFactory(userStore, config, mapper, 2));
        serviceProvider = dagger.internal.DoubleCheck.provider(new SingleServiceFactory(store, 16));
        useCaseProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(new MiscServiceProvider(storeProvider, 12));
        mapperProvider = dagger.internal.DoubleCheck.provider(new FeatureFactory(storeProvider, 10));
    }

    @Override
    public final SplashRepository getStore() {
        // Nothing in the graph is built until this is first called; the repository is created here
        // on demand.
        return storeProvider.get();
    }

    /**
     * Adapts the remote-config component into a provider. remoteConfig() is read on every get()
     * call and passed through the component null check before it is returned.
     */
    public static final class ServiceFactory implements javax.inject.Provider {
        public final RemoteConfigAccess factory;

        public ServiceFactory(RemoteConfigModule.RemoteConfigComponent factory) {
            this.factory = factory;
        }

        @Override
        public final Object get() {
            RemoteConfig preferences = factory.remoteConfig();
            b0.ComponentNullCheck.checkNotNullFromComponent(preferences);
            return preferences;
        }
    }

    /**
     * Adapts the storage component into a provider of its user PreferenceStore, fetched anew on
     * each get() call.
     */
    public static final class ClientFactory implements javax.inject.Provider {
        public final StorageProvider factory;

        public ClientFactory(StorageComponent factory) {
            this.factory = factory;
        }

        @Override
        public final Object get() {
            PreferenceStore userStore = factory.getUserStore();
            b0.ComponentNullCheck.checkNotNullFromComponent(userStore);
            return userStore;
        }
    }
}
