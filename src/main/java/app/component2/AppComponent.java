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

import benefit.BenefitUiType;

import di.providers.ApiProviderFactory;

import env.DeviceInfoSource;
import env.EnvComponent;

import forceupdate.ForceUpdateProvider;

import nudge.NudgeApi;

import ob0.z_2;

import provider2.MiscServiceProvider;

import ra0.t_2;

import storage.StorageComponent;
import storage.StorageProvider;

import sync.SyncService;

import y80.n_2;

/**
 * The whole graph is wired once in the constructor. Getters only call get() on the stored
 * providers.
 */
public final class AppComponent implements AppComponentApi {
    public fa0.a_2<z_2> client;
    public PreferencesProvider preferencesProvider;
    public fa0.a_2<MatchmakingSessionStore> localRepository;
    public fa0.a_2<NudgeApi> remoteDataSource;
    public fa0.a_2<SyncService> databaseProvider;
    public fa0.a_2<Object> configValue;
    public fa0.a_2<SessionClearer> settingsStore;
    public fa0.a_2<AuthNotesFetcher> sessionStore;
    public fa0.a_2<SessionRefresher> featureFlags;
    public fa0.a_2<SessionStatus> authService;

    public AppComponent(
            n_2 appModule,
            BenefitUiType benefitUiType,
            AuthComponent authComponent,
            StorageComponent storageComponent,
            EnvComponent envComponent) {
        // These adapters must exist before DataServiceFactory receives them on the next statement.
        ClientProvider clientProvider = new ClientProvider(authComponent);
        ServiceProvider serviceProvider = new ServiceProvider(envComponent);

        // client must be assigned before ApiProviderFactory below reads this.client. Moving it
        // later would pass null.
        this.client = mc.b_2.a(new DataServiceFactory(appModule, clientProvider, serviceProvider, 0));

        this.preferencesProvider = new PreferencesProvider(storageComponent);

        // This local DatabaseProvider wraps the user store. It is a different object from the
        // this.databaseProvider field assigned further down.
        DatabaseProvider databaseProvider = new DatabaseProvider(storageComponent);
        // Reads this.preferencesProvider, so it must stay after that assignment.
        this.localRepository = mc.b_2.a(new UseCaseFactory(benefitUiType, this.preferencesProvider, databaseProvider));

        this.remoteDataSource = mc.b_2.a(new ApiProviderFactory(appModule, this.client, 2));

        // Needs remoteDataSource and localRepository already set, so it must stay after both.
        this.databaseProvider = mc.b_2.a(new ScreenProvider(this.remoteDataSource, ConstantProvider.Holder.INSTANCE, this.localRepository, 1));

        // This line and the next three read this.databaseProvider, so they must follow its
        // assignment.
        this.configValue = mc.b_2.a(new NetworkClientProvider(this.databaseProvider, 4));

        this.settingsStore = mc.b_2.a(new MiscServiceProvider(this.databaseProvider, 3));

        this.sessionStore = mc.b_2.a(new ServiceFactory(this.databaseProvider, 4));

        this.featureFlags = mc.b_2.a(new FeatureFactory(this.databaseProvider, 4));

        // Depends only on preferencesProvider, not on the database chain above.
        this.authService = mc.b_2.a(new ForceUpdateProvider(this.preferencesProvider, 1));
    }

    @Override
    public z_2 getClient() {
        return this.client.get();
    }

    @Override
    public MatchmakingSessionStore getLocalRepository() {
        return this.localRepository.get();
    }

    @Override
    public SessionStatus getAuthService() {
        return this.authService.get();
    }

    @Override
    public SessionRefresher getFeatureFlags() {
        return this.featureFlags.get();
    }

    @Override
    public SessionClearer getSettingsStore() {
        return this.settingsStore.get();
    }

    /**
     * Not declared in AppComponentApi, so it is reachable only through the AppComponent type.
     */
    public AuthNotesFetcher getSessionStore() {
        return this.sessionStore.get();
    }

    public static final class ClientProvider implements fa0.a_2 {
        public final AuthComponent module;

        public ClientProvider(AuthComponent module) {
            this.module = module;
        }

        /**
         * Returns the auth component's object itself. Nothing is wrapped or copied.
         */
        @Override
        public final Object get() {
            t_2 client = this.module.getAuthService();
            ViewUtils.checkNotNull(client);
            return client;
        }
    }

    public static final class PreferencesProvider implements fa0.a_2 {
        public final StorageProvider dataSource;

        /**
         * The StorageComponent argument is stored as a StorageProvider, so it must implement that
         * type.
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

    public static final class DatabaseProvider implements fa0.a_2 {
        public final StorageProvider dataSource;

        /**
         * Same storage component as PreferencesProvider, but this one reads getUserStore instead.
         */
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

    public static final class ServiceProvider implements fa0.a_2 {
        public final DeviceInfoSource module;

        /**
         * The EnvComponent argument is stored as a DeviceInfoSource, so it must implement that
         * type.
         */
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
