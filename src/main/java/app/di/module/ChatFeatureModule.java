/*
 * Builds the providers for chat room storage, a web-view view-model factory and two network
 * repository chains, all from components handed to the constructor. The constructor wires them in
 * dependency order. Room storage and compression providers feed an upload provider, and small
 * adapter classes turn component getters into Provider objects; together these feed the
 * WebViewViewModelFactory. A settings-backed provider and one ItemFactory instance are shared by
 * two chains: a secondary chain ending in authProvider and loginProvider, and a primary chain
 * ending in authNoteProvider and logoutProvider. Each adapter asks its component again on every
 * get().
 */
package app.di.module;

import app.analytic.di.AnalyticComponent;
import app.auth.otp.VoucherCacheFactory;
import app.di8.ServiceProvider;
import app.core.InstanceProvider;
import app.core.ScopedProvider;
import app.data.session.SessionClearer;
import app.data.session.SessionRefresher;
import app.di.core.PulsaServiceProvider;
import env.DeviceInfoSource;
import env.EnvComponent;
import app.component2.AppComponent;
import app.component2.AppComponentApi;
import javax.inject.Provider;
import app.logging.ViewUtils;
import app.media.files.CredentialsProvider;
import app.media.files.FileStorage;
import app.media.files.HeadersProvider;
import app.media.files.ImageCompressor;
import app.media.files.ItemFactory;
import app.network.NetworkServiceFactory;
import app.network2.NetworkModule;
import app.network2.PrimaryApiProvider;
import app.network2.SecondaryApiProvider;
import app.prefs.PreferenceStore;
import app.profile3.FileUploader;
import app.profile3.WhitelistedHostsProvider;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;
import app.di9.ProfileRepository;
import repository.ThirdPartyRepository;
import app.session.SessionPreferences;
import app.settings.SettingsStore;
import app.ui.support.ServiceFactory;
import app.util.AppUtils;
import core.ApplicationComponent;
import component.ViewModelBuilder;
import app.webview.WebViewViewModelFactory;
import config.RemoteConfig;
import di.providers.ApiProviderFactory;
import di.providers.RepositoryProviderFactory;
import provider.ProviderFactory;
import provider2.ApiServiceProvider;
import provider2.MiscServiceProvider;
import okhttp3.OkHttpClient;
import storage.StorageComponent;
import storage.StorageProvider;

public final class ChatFeatureModule {
    /**
     * Stored from the constructor argument; the constructor builds nothing from it.
     */
    public final AnalyticComponent sharedModule;
    public Provider<FileStorage> chatRoomRepositoryProvider;
    public Provider<ImageCompressor> roomDtoProvider;
    public Provider<FileUploader> roomsUseCaseProvider;
    /**
     * These adapters are kept as fields of their concrete types because the same instances are
     * passed to several factories in the constructor.
     */
    public PreferencesProvider preferencesProvider;
    public NetworkServiceProvider serviceProvider;
    /**
     * Built directly, not through ScopedProvider.of, from the upload provider and six
     * component-backed providers.
     */
    public WebViewViewModelFactory chatRepository;
    public Provider<Object> loginProvider;
    public Provider<ProfileRepository> authNoteProvider;
    public Provider<Object> logoutProvider;
    public LogoutUseCaseProvider sessionProvider;
    public ProfileProvider userProvider;
    public SessionProvider leaderProvider;
    public Provider<WhitelistedHostsProvider> roomListProvider;
    public Provider<HeadersProvider> leaderDataProvider;
    public Provider<CredentialsProvider> leaderRepositoryProvider;
    /**
     * Wraps one ItemFactory instance, and the same InstanceProvider is passed to both the primary
     * and the secondary API chain.
     */
    public InstanceProvider deferredProvider;
    public Provider<ThirdPartyRepository> authProvider;
    /**
     * Typed as ViewModelBuilder but assigned the ApplicationComponent argument.
     */
    public final ViewModelBuilder analyticsModule;

    /**
     * appComponent here is app.component2.AppComponent, a different type from
     * app.di.component.AppComponent; its getters supply the session refresher and the session
     * clearer.
     */
    public ChatFeatureModule(com.airbnb.lottie.ApplicationContextModule context, NetworkModule networkModule, AnalyticComponent sharedModule,
            AppComponent appComponent, RemoteConfigModule.RemoteConfigComponent remoteConfig,
            StorageComponent storage, ServiceProvider serviceProvider, EnvComponent envComponent,
            ApplicationComponent analyticsModule) {
        this.sharedModule = sharedModule;
        this.analyticsModule = analyticsModule;
        this.chatRoomRepositoryProvider = ScopedProvider.of((Provider) new ProviderFactory(context, 1));
        // Inside this constructor, a bare serviceProvider means the ServiceProvider parameter,
        // which shadows the NetworkServiceProvider field of the same name, so ChatDaoProvider
        // draws its OkHttpClient from the parameter.
        this.roomDtoProvider = ScopedProvider.of(
                (Provider) new PulsaServiceProvider(context, new ChatDaoProvider(serviceProvider), 3));
        this.roomsUseCaseProvider = ScopedProvider.of(
                (Provider) new ServiceFactory(this.chatRoomRepositoryProvider, this.roomDtoProvider, 2));
        this.preferencesProvider = new PreferencesProvider(appComponent);
        this.sessionProvider = new LogoutUseCaseProvider(appComponent);
        this.serviceProvider = new NetworkServiceProvider(remoteConfig);
        this.userProvider = new ProfileProvider(storage);
        this.leaderProvider = new SessionProvider(storage);
        // Uses this.serviceProvider, the NetworkServiceProvider field set above, not the parameter
        // used earlier.
        this.roomListProvider = ScopedProvider.of(
                (Provider) new app.history.scroll.ServiceFactory(this.serviceProvider, 1));
        this.chatRepository = new WebViewViewModelFactory(this.roomsUseCaseProvider, this.preferencesProvider,
                this.sessionProvider, this.serviceProvider, this.userProvider, this.leaderProvider,
                this.roomListProvider);
        // Shares the userProvider instance with chatRepository, so both read SessionPreferences
        // from the same storage component.
        this.leaderDataProvider = ScopedProvider.of((Provider) new ApiServiceProvider(this.userProvider, 3));
        // Backed by EnvComponent settings through ConfigRepoProvider; both API chains below
        // receive this provider.
        this.leaderRepositoryProvider = ScopedProvider.of(
                new VoucherCacheFactory(new ConfigRepoProvider(envComponent), 5));
        this.deferredProvider = new InstanceProvider<>(new ItemFactory(new AppUtils()));
        // In the secondary chain, networkModule and the shared settings and item providers go into
        // SecondaryApiProvider, then ApiProviderFactory, then NetworkServiceFactory;
        // leaderRepositoryProvider and deferredProvider must already be assigned.
        this.authProvider = ScopedProvider.of(new NetworkServiceFactory(
                new ApiProviderFactory(networkModule,
                        new SecondaryApiProvider(networkModule, this.leaderRepositoryProvider,
                                this.deferredProvider),
                        1),
                5));
        // Depends on authProvider, so it must follow that assignment.
        this.loginProvider = ScopedProvider.of(new app.di.debug.ServiceFactory(this.authProvider, 2));
        // The primary chain mirrors the secondary one, using PrimaryApiProvider and
        // RepositoryProviderFactory wrapped by VoucherCacheFactory, and reuses the same
        // leaderRepositoryProvider and deferredProvider instances.
        this.authNoteProvider = ScopedProvider.of(
                new VoucherCacheFactory(new RepositoryProviderFactory(networkModule,
                        new PrimaryApiProvider(networkModule, this.leaderRepositoryProvider,
                                this.deferredProvider),
                        1),
                4));
        // Built on authNoteProvider, so it must come after that assignment.
        this.logoutProvider = ScopedProvider.of(new MiscServiceProvider(this.authNoteProvider, 2));
    }

    /**
     * Adapts ServiceProvider's API client to Provider and checks it is non-null on each get().
     */
    public static final class ChatDaoProvider implements Provider {
        /**
         * Keeps the ServiceProvider constructor parameter, not the NetworkServiceProvider field.
         */
        public final ServiceProvider source;

        public ChatDaoProvider(ServiceProvider serviceProvider) {
            this.source = serviceProvider;
        }

        @Override
        public final Object get() {
            OkHttpClient client = this.source.apiClient();
            ViewUtils.checkNotNull(client);
            return client;
        }
    }

    /**
     * Adapts EnvComponent's settings to Provider and asks for them on each get().
     */
    public static final class ConfigRepoProvider implements Provider {
        /**
         * Works like AppComponent.ConfigProvider: a DeviceInfoSource field holds the EnvComponent
         * and is asked for settings on each get().
         */
        public final DeviceInfoSource source;

        public ConfigRepoProvider(EnvComponent envComponent) {
            this.source = envComponent;
        }

        @Override
        public final Object get() {
            SettingsStore settings = this.source.getSettingsStore();
            ViewUtils.checkNotNull(settings);
            return settings;
        }
    }

    /**
     * Supplies the component's getSessionClearer() result, typed as SessionClearer.
     */
    public static final class LogoutUseCaseProvider implements Provider {
        /**
         * Holds the app.component2 component through its AppComponentApi interface.
         */
        public final AppComponentApi source;

        public LogoutUseCaseProvider(AppComponent appComponent) {
            this.source = appComponent;
        }

        @Override
        public final Object get() {
            SessionClearer sessionClearer = this.source.getSessionClearer();
            ViewUtils.checkNotNull(sessionClearer);
            return sessionClearer;
        }
    }

    /**
     * Supplies RemoteConfig from the component's remoteConfig() on each get().
     */
    public static final class NetworkServiceProvider implements Provider {
        /**
         * Declared as RemoteConfigAccess but filled with the RemoteConfigComponent; get() hands
         * out a config.RemoteConfig.
         */
        public final RemoteConfigAccess source;

        public NetworkServiceProvider(RemoteConfigModule.RemoteConfigComponent remoteConfigComponent) {
            this.source = remoteConfigComponent;
        }

        @Override
        public final Object get() {
            RemoteConfig config = this.source.remoteConfig();
            ViewUtils.checkNotNull(config);
            return config;
        }
    }

    /**
     * Supplies the component's getSessionRefresher() result, typed as SessionRefresher.
     */
    public static final class PreferencesProvider implements Provider {
        /**
         * Uses the same AppComponentApi view of the component as LogoutUseCaseProvider.
         */
        public final AppComponentApi source;

        public PreferencesProvider(AppComponent appComponent) {
            this.source = appComponent;
        }

        @Override
        public final Object get() {
            SessionRefresher sessionRefresher = this.source.getSessionRefresher();
            ViewUtils.checkNotNull(sessionRefresher);
            return sessionRefresher;
        }
    }

    /**
     * Supplies the storage component's SessionPreferences on each get(), checked with
     * ViewUtils.checkNotNull; it backs userProvider.
     */
    public static final class ProfileProvider implements Provider {
        public final StorageProvider source;

        public ProfileProvider(StorageComponent storageComponent) {
            this.source = storageComponent;
        }

        @Override
        public final Object get() {
            SessionPreferences tokenStore = this.source.getSessionPreferences();
            ViewUtils.checkNotNull(tokenStore);
            return tokenStore;
        }
    }

    /**
     * Supplies the storage component's user PreferenceStore on each get();
     * AppComponent.UserSessionProvider reads the same getter.
     */
    public static final class SessionProvider implements Provider {
        public final StorageProvider source;

        public SessionProvider(StorageComponent storageComponent) {
            this.source = storageComponent;
        }

        @Override
        public final Object get() {
            PreferenceStore userStore = this.source.getUserStore();
            ViewUtils.checkNotNull(userStore);
            return userStore;
        }
    }
}
