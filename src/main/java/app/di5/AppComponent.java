/*
 * Builds a chain of providers once, in the constructor, and exposes two of them through a
 * ViewModelFactory keyed by view model class. Of the five components passed in, three feed the
 * chain. Nested adapters turn the auth, storage and env components into raw javax.inject.Provider
 * objects. These pass through ServiceFactory, ApiServiceFactory and two more factories, and the
 * resulting useCasesFactory is shared by both view model providers. The analytic and remote config
 * components are only stored. viewModelFactory reads the two provider fields on every call.
 */
package app.di5;

import app.analytic.di.AnalyticComponent;
import app.auth.di.AuthComponent;
import app.autopost.RepositoryFactory;
import app.di7.CalendarProvider;
import app.prefs.PreferenceStore;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;
import app.settings.SettingsStore;
import talleren.SummaryViewModel;
import storage.StorageComponent;
import storage.StorageProvider;

import env.DeviceInfoSource;
import env.EnvComponent;

import id.belvotra.pribetix.presentation.TransactionViewModel;

import java.util.Map;

import dagger.internal.MapBuilder;

import okhttp3.OkHttpClient;

import services.ApiServiceFactory;

import usecase.KeyToggleUseCase;

import app.di11.ViewModelFactory;

public final class AppComponent implements AppComponentApi {
    /**
     * Stored for callers only; the constructor never passes analytics or navigator into the
     * provider chain.
     */
    public final AnalyticComponent analytics;
    /**
     * Holds the remote config component itself, typed through its RemoteConfigAccess view.
     */
    public final RemoteConfigAccess navigator;
    /**
     * Not final: viewModelFactory reads this field on each call, so reassigning it changes what
     * every later factory holds.
     */
    public app.history.scroll.ServiceFactory pribeTixProvider;
    public KeyToggleUseCase secondaryViewModelProvider;

    public AppComponent(AuthComponent authComponent, RemoteConfigModule.RemoteConfigComponent remoteConfigComponent,
                        StorageComponent storageComponent, AnalyticComponent analyticComponent, EnvComponent envComponent) {
        this.navigator = remoteConfigComponent;
        this.analytics = analyticComponent;

        // Provider chain feeding the two view model providers
        ClockProvider preferenceStoreProvider = new ClockProvider(storageComponent);
        ConfigProvider authServiceProvider = new ConfigProvider(authComponent);
        SessionProvider settingsStoreProvider = new SessionProvider(envComponent);
        // Three different classes share the simple name ServiceFactory, hence the fully qualified
        // types; this one is the app.di7 variant.
        app.di7.ServiceFactory pribeTixServiceFactory =
                new app.di7.ServiceFactory(authServiceProvider, settingsStoreProvider, 0);
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(pribeTixServiceFactory, 2);
        app.di2.ServiceFactory repositoryFactory =
                new app.di2.ServiceFactory(preferenceStoreProvider, apiServiceFactory, 3);
        // Taken from the shared InstanceHolder rather than constructed here.
        CalendarProvider calendarProvider = CalendarProvider.InstanceHolder.INSTANCE;
        RepositoryFactory useCasesFactory = new RepositoryFactory(repositoryFactory, calendarProvider, 2);

        // Both view model providers wrap this same useCasesFactory object, so they share one chain
        // of factories beneath it.
        this.pribeTixProvider = new app.history.scroll.ServiceFactory(useCasesFactory, 0);

        this.secondaryViewModelProvider = new KeyToggleUseCase(useCasesFactory, 4);
    }

    @Override
    public final ViewModelFactory viewModelFactory() {
        // Each call builds a fresh two-entry map and a new factory, but the map values are the
        // same provider objects created in the constructor.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
        mapBuilder.put(TransactionViewModel.class, pribeTixProvider);
        mapBuilder.put(SummaryViewModel.class, secondaryViewModelProvider);
        Map map = mapBuilder.build();
        return new ViewModelFactory(map);
    }

    /**
     * Adapts AuthComponent to a raw Provider. Each get() asks the component for its OkHttpClient
     * again, caching nothing, and callers receive the client typed as Object.
     */
    public static final class ConfigProvider implements javax.inject.Provider {
        public final AuthComponent provider;

        public ConfigProvider(AuthComponent authComponent) {
            this.provider = authComponent;
        }

        @Override
        public final Object get() {
            OkHttpClient authService = provider.getOkHttpClient();
            // The value goes through ComponentNullCheck before it is returned, the same pattern
            // used by the two adapters below.
            b0.ComponentNullCheck.checkNotNullFromComponent(authService);
            return authService;
        }
    }

    /**
     * Despite the name, it yields the storage component's user PreferenceStore. The
     * StorageComponent is held through its StorageProvider type.
     */
    public static final class ClockProvider implements javax.inject.Provider {
        public final StorageProvider provider;

        public ClockProvider(StorageComponent storageComponent) {
            this.provider = storageComponent;
        }

        @Override
        public final Object get() {
            PreferenceStore userStore = provider.getUserStore();
            b0.ComponentNullCheck.checkNotNullFromComponent(userStore);
            return userStore;
        }
    }

    /**
     * Yields the env component's SettingsStore on each get(); the EnvComponent is held as a
     * DeviceInfoSource.
     */
    public static final class SessionProvider implements javax.inject.Provider {
        public final DeviceInfoSource provider;

        public SessionProvider(EnvComponent envComponent) {
            this.provider = envComponent;
        }

        @Override
        public final Object get() {
            SettingsStore settingsStore = provider.getSettingsStore();
            b0.ComponentNullCheck.checkNotNullFromComponent(settingsStore);
            return settingsStore;
        }
    }
}
