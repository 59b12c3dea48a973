/*
 * Wires the app-wide object graph by hand. The constructor turns its five module and component
 * arguments into providers, wraps most of them in Dagger's DoubleCheck so each builds its object
 * once and then returns that same instance, and stores them in public fields. The getters call
 * get() on those fields, so the first call builds the object and its dependencies and later calls
 * reuse it. The four nested classes adapt a component accessor into a javax.inject.Provider and
 * pass the value through ViewUtils.checkNotNull before returning it. Fields are set in dependency
 * order, because later providers capture earlier fields.
 */
package app.component2;

import android.content.SharedPreferences;

import app.auth.di.AuthComponent;

import app.data.session.AuthNotesFetcher;
import app.data.session.SessionClearer;
import app.data.session.SessionRefresher;
import app.data.session.SessionStatus;

import app.di.provider.ConstantProvider;
import app.di.provider.DataServiceFactory;
import app.di.provider.UseCaseFactory;

import app.di12.ServiceFactory;

import app.logging.ViewUtils;

import app.matchmaking2.MatchmakingSessionStore;

import app.prefs.PreferenceStore;

import app.settings.SettingsStore;

import app.ui.observers.ScreenProvider;

import sellevex.NetworkClientProvider;

import autopost.di.FeatureFactory;

import app.diffing.BenefitUiType;

import di.providers.ApiProviderFactory;

import env.DeviceInfoSource;
import env.EnvComponent;

import forceupdate.ForceUpdateFactory;

import nudge.NudgeApi;

import retrofit2.Retrofit;

import provider2.MiscServiceProvider;

import okhttp3.OkHttpClient;

import storage.StorageComponent;
import storage.StorageProvider;

import sync.SyncService;

import matchmaking.ViewModelScopeKt;

public final class AppComponent implements AppComponentApi {
    /**
     * Cached Retrofit built by DataServiceFactory from the OkHttpClient and SettingsStore
     * adapters; it is read by getClient and captured by remoteDataSource.
     */
    public javax.inject.Provider<Retrofit> client;
    /**
     * Not wrapped in DoubleCheck, so each get() asks the storage component for its
     * SharedPreferences again.
     */
    public PreferencesProvider preferencesProvider;
    public javax.inject.Provider<MatchmakingSessionStore> matchmakingSessionStore;
    public javax.inject.Provider<NudgeApi> remoteDataSource;
    public javax.inject.Provider<SyncService> databaseProvider;
    public javax.inject.Provider<Object> configValue;
    /**
     * Read these by their types: settingsStore holds the SessionClearer behind getSessionClearer,
     * and featureFlags holds the SessionRefresher behind getSessionRefresher.
     */
    public javax.inject.Provider<SessionClearer> settingsStore;
    public javax.inject.Provider<AuthNotesFetcher> authNotesFetcher;
    public javax.inject.Provider<SessionRefresher> featureFlags;
    public javax.inject.Provider<SessionStatus> sessionStatus;

    public AppComponent(
            ViewModelScopeKt appModule,
            BenefitUiType benefitUiType,
            AuthComponent authComponent,
            StorageComponent storageComponent,
            EnvComponent envComponent) {
        // These two adapters are only handed to DataServiceFactory below and are not kept as
        // fields.
        ClientProvider clientProvider = new ClientProvider(authComponent);
        ServiceProvider serviceProvider = new ServiceProvider(envComponent);

        this.client = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new DataServiceFactory(appModule, clientProvider, serviceProvider, 0));

        // Must be set before matchmakingSessionStore and sessionStatus, which both capture this
        // field.
        this.preferencesProvider = new PreferencesProvider(storageComponent);

        // Local adapter for the user PreferenceStore, used only by the UseCaseFactory on the next
        // statement.
        DatabaseProvider databaseProvider = new DatabaseProvider(storageComponent);
        this.matchmakingSessionStore = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new UseCaseFactory(benefitUiType, this.preferencesProvider, databaseProvider));

        // Captures client, so it must follow the statement that sets it.
        this.remoteDataSource = dagger.internal.DoubleCheck.provider(new ApiProviderFactory(appModule, this.client, 2));

        // Needs remoteDataSource and matchmakingSessionStore already set, so it must stay after both.
        this.databaseProvider = dagger.internal.DoubleCheck.provider(new ScreenProvider(this.remoteDataSource, ConstantProvider.Holder.INSTANCE, this.matchmakingSessionStore, 1));

        // This provider and the three after it all capture databaseProvider, so they must stay
        // below its assignment; moved above it they would capture null.
        this.configValue = dagger.internal.DoubleCheck.provider(new NetworkClientProvider(this.databaseProvider, 4));

        this.settingsStore = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(new MiscServiceProvider(this.databaseProvider, 3));

        this.authNotesFetcher = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new ServiceFactory(this.databaseProvider, 4));

        this.featureFlags = dagger.internal.DoubleCheck.provider(new FeatureFactory(this.databaseProvider, 4));

        this.sessionStatus = dagger.internal.DoubleCheck.provider(new ForceUpdateFactory(this.preferencesProvider, 1));
    }

    /**
     * Each getter returns the cached instance from its DoubleCheck provider, so repeated calls on
     * the same AppComponent give the same object.
     */
    @Override
    public Retrofit getClient() {
        return this.client.get();
    }

    @Override
    public MatchmakingSessionStore getMatchmakingSessionStore() {
        return this.matchmakingSessionStore.get();
    }

    @Override
    public SessionStatus getSessionStatus() {
        return this.sessionStatus.get();
    }

    @Override
    public SessionRefresher getSessionRefresher() {
        return this.featureFlags.get();
    }

    @Override
    public SessionClearer getSessionClearer() {
        return this.settingsStore.get();
    }

    public AuthNotesFetcher getAuthNotesFetcher() {
        return this.authNotesFetcher.get();
    }

    /**
     * Adapts AuthComponent into a provider of its OkHttpClient; it keeps no copy, so each get()
     * calls getOkHttpClient again.
     */
    public static final class ClientProvider implements javax.inject.Provider {
        public final AuthComponent module;

        public ClientProvider(AuthComponent module) {
            this.module = module;
        }

        @Override
        public final Object get() {
            OkHttpClient client = this.module.getOkHttpClient();
            ViewUtils.checkNotNull(client);
            return client;
        }
    }

    public static final class PreferencesProvider implements javax.inject.Provider {
        public final StorageProvider dataSource;

        /**
         * Accepts a StorageComponent but stores it as its StorageProvider type, which is all get()
         * needs.
         */
        public PreferencesProvider(StorageComponent dataSource) {
            this.dataSource = dataSource;
        }

        @Override
        public final Object get() {
            SharedPreferences sharedPreferences = this.dataSource.getPreferences();
            ViewUtils.checkNotNull(sharedPreferences);
            return sharedPreferences;
        }
    }

    /**
     * Same shape as PreferencesProvider, but yields the user PreferenceStore from getUserStore.
     */
    public static final class DatabaseProvider implements javax.inject.Provider {
        public final StorageProvider dataSource;

        public DatabaseProvider(StorageComponent dataSource) {
            this.dataSource = dataSource;
        }

        @Override
        public final Object get() {
            PreferenceStore preferenceStore = this.dataSource.getUserStore();
            ViewUtils.checkNotNull(preferenceStore);
            return preferenceStore;
        }
    }

    /**
     * Adapts EnvComponent, kept as a DeviceInfoSource, into a provider of its SettingsStore for
     * DataServiceFactory.
     */
    public static final class ServiceProvider implements javax.inject.Provider {
        public final DeviceInfoSource module;

        public ServiceProvider(EnvComponent module) {
            this.module = module;
        }

        @Override
        public final Object get() {
            SettingsStore settingsStore = this.module.getSettingsStore();
            ViewUtils.checkNotNull(settingsStore);
            return settingsStore;
        }
    }
}
