/*
 * Builds the auth dependency graph in its constructor by chaining factories. The api client from
 * requestHeaderProvider feeds an AuthService, which with four DTO mappers feeds the auth
 * repository. That repository leads on to a use case, a SessionFactory, the
 * NetworkPhaseInterceptor, two OkHttp clients and a session API layer. Each factory is wrapped
 * with ScopedProvider.of and kept in a public field that later factories take as input. The
 * AuthComponent getters call get on those fields, while injectActivity and injectSmsReceiver
 * assign values onto an activity and a broadcast receiver. The nested adapters turn single getters
 * on StorageComponent, EnvComponent and the request-header provider into Provider objects.
 */
package app.auth.di;

import app.analytic.di.AnalyticComponent;
import app.auth.model.AuthToken;
import app.auth.model.Otp;
import app.auth.module.AuthServiceFactory;
import app.auth.module.NetworkClientFactory;
import app.auth.module.NetworkPhaseInterceptorFactory;
import app.auth.module.SessionApiFactory;
import app.auth.module.SessionFactoryFactory;
import app.auth.otp.BelvotraAuthServiceUseCase;
import app.auth.otp.VoucherCacheFactory;
import repository.BelvotraAuthServiceRepository;
import app.auth.repository.AuthServiceRepositoryFactory;
import session.SessionFactory;
import app.contract.Action;
import app.contract.MessageListener;
import app.contract.SuspendAction;
import app.core.ScopedProvider;
import app.data.fetch.RepositoryDelegate;
import env.EnvComponent;
import okhttp3.OkHttpClient;
import app.injection2.PrefViewModel;
import app.injection2.ServiceProvider;
import app.logging.ViewUtils;
import app.mapper.CacheProvider;
import app.mapper.LoggerProvider;
import app.mapping.Mapper;
import app.network5.NetworkPhaseInterceptor;
import app.prefs.PreferenceStore;
import app.prefs.SharedPrefsPreferenceStore;
import app.result2.ResultSource;
import app.result2.SessionApi;
import app.session.SessionPreferences;
import app.settings.SettingsStore;
import app.telemetry2.TelemetryWriter;
import app.di11.ViewModelFactory;
import app.wiring.TwoInputDependencyProvider;
import analytics2.AnalyticsTracker;
import auth.api.AuthService;
import id.belvotra.authentication.AuthenticationCheckActivity;
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRefreshAccessTokenResponse;
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRequestOTPResponse;
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthResendOTPResponse;
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthVerifyOTPResponse;
import id.belvotra.authentication.utils.receiver.SmsBroadcastReceiver;
import javax.inject.Provider;
import remote.ServiceFactory;
import storage.StorageComponent;
import storage.StorageProvider;

import java.util.Collections;

public final class AuthComponentImpl implements AuthComponent {

    /**
     * OkHttpClient from NetworkClientFactory over authApiProvider; its only consumer is
     * AuthServiceFactory.
     */
    public Provider<OkHttpClient> apiServiceProvider;

    /**
     * AuthService built by AuthServiceFactory on top of apiServiceProvider's client.
     */
    public Provider<AuthService> repositoryProvider;

    /**
     * Auth repository assembled from the AuthService and the four response mappers below.
     */
    public Provider<BelvotraAuthServiceRepository> checkTokenProvider;


    /**
     * Client from TwoInputDependencyProvider, combining the api client with the interceptor
     * provider; it also feeds logoutServiceProvider and SessionApiFactory.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Shared by SessionFactoryFactory and NetworkPhaseInterceptorFactory, so both read session
     * preferences from the same storage.
     */
    public DeviceInfoProvider deviceProvider;

    /**
     * Read by NetworkPhaseInterceptorFactory and by authPrefViewModelProvider.
     */
    public UserProvider tokenProvider;

    /**
     * Read by both SessionFactoryFactory and app.result2.ServiceFactory.
     */
    public TokenStoreProvider tokenStoreProvider;

    /**
     * SessionFactory; passed into NetworkPhaseInterceptorFactory, so it has to exist before the
     * interceptor provider is built.
     */
    public Provider<SessionFactory> authUseCaseProvider;

    public Provider<OkHttpClient> logoutServiceProvider;

    /**
     * Read only by injectSmsReceiver, when a receiver is injected rather than in the constructor.
     */
    public final AnalyticComponent analyticComponent;
    /**
     * The four mapper providers turn request, resend, verify and refresh OTP responses into Otp or
     * AuthToken values, each backed by a holder INSTANCE.
     */
    public Provider<Mapper<BelvotraAuthRequestOTPResponse, Otp>> requestOtpProvider;
    public Provider<Mapper<BelvotraAuthResendOTPResponse, Otp>> mapper2Provider;
    public Provider<Mapper<BelvotraAuthVerifyOTPResponse, AuthToken>> mapper4Provider;
    public Provider<Mapper<BelvotraAuthRefreshAccessTokenResponse, AuthToken>> mapper5Provider;
    public RemoteRepoProvider authApiProvider;
    /**
     * Use case from VoucherCacheFactory over the auth repository; it is also an input to
     * SessionFactoryFactory.
     */
    public Provider<BelvotraAuthServiceUseCase> authServiceUseCaseProvider;

    /**
     * Placed as the single entry of the view-model map built in injectActivity.
     */
    public ServiceProvider authPrefViewModelProvider;

    /**
     * Assignment order matters: each factory receives the current value of the provider fields
     * passed to it, so a field used before its assignment would pass null. Where a field is
     * declared, as with networkPhaseInterceptorProvider below, has no effect.
     */
    public AuthComponentImpl(TelemetryWriter telemetryWriter, StorageComponent storageComponent, app.di8.ServiceProvider requestHeaderProvider, EnvComponent envComponent, AnalyticComponent analyticComponent) {
        this.analyticComponent = analyticComponent;
        // Shared by NetworkClientFactory and TwoInputDependencyProvider; it reads the client from
        // requestHeaderProvider on each get.
        authApiProvider = new RemoteRepoProvider(requestHeaderProvider);
        // tokenProvider and deviceProvider are only adapters, but they must be assigned here,
        // ahead of SessionFactoryFactory and NetworkPhaseInterceptorFactory, which take them.
        tokenProvider = new UserProvider(storageComponent);
        deviceProvider = new DeviceInfoProvider(storageComponent);
        apiServiceProvider =
                ScopedProvider.of(new NetworkClientFactory(telemetryWriter, authApiProvider, 0));


        // Needs apiServiceProvider already assigned, since the factory is handed that field's
        // current value.
        repositoryProvider =
                ScopedProvider.of(new AuthServiceFactory(telemetryWriter, apiServiceProvider, 0));
        // Fully qualified because the nested ConfigProvider class shadows the imported name inside
        // this class; the same applies to SessionProvider on the mapper side.
        requestOtpProvider = ScopedProvider.of(app.mapper.ConfigProvider.ConfigHolder.INSTANCE);
        mapper2Provider = ScopedProvider.of(LoggerProvider.LoggerHolder.INSTANCE);
        mapper4Provider = ScopedProvider.of(CacheProvider.CacheHolder.INSTANCE);
        mapper5Provider = ScopedProvider.of(app.mapper.SessionProvider.SessionHolder.INSTANCE);
        // All four mapper providers and repositoryProvider must be set before this line.
        checkTokenProvider = ScopedProvider.of(
                new AuthServiceRepositoryFactory(repositoryProvider, requestOtpProvider, mapper2Provider, mapper4Provider, mapper5Provider)
        );
        // Depends on checkTokenProvider, and is in turn an input to SessionFactoryFactory below.
        authServiceUseCaseProvider = ScopedProvider.of(new VoucherCacheFactory(checkTokenProvider, 0));
        // Assigned before authUseCaseProvider and sessionProvider, which both receive it.
        tokenStoreProvider = new TokenStoreProvider(storageComponent);
        // AccountProvider, ConfigProvider and PreferencesProvider are created inline because no
        // other factory uses them.
        authUseCaseProvider = ScopedProvider.of(
                new SessionFactoryFactory(telemetryWriter, authServiceUseCaseProvider, deviceProvider, new AccountProvider(storageComponent), new ConfigProvider(storageComponent), new PreferencesProvider(storageComponent), tokenStoreProvider)
        );

        // Must follow authUseCaseProvider and precede okHttpClientProvider and
        // logoutServiceProvider, which take it.
        networkPhaseInterceptorProvider = ScopedProvider.of(
                new NetworkPhaseInterceptorFactory(telemetryWriter, tokenProvider, deviceProvider, authUseCaseProvider)
        );
        // Reuses authApiProvider, so this client and apiServiceProvider's client both start from
        // requestHeaderProvider.apiClient().
        okHttpClientProvider =
                ScopedProvider.of((javax.inject.Provider) new TwoInputDependencyProvider(telemetryWriter, authApiProvider, networkPhaseInterceptorProvider, 1));
        // Must follow okHttpClientProvider, which it receives along with the interceptor.
        logoutServiceProvider =
                ScopedProvider.of((Provider) new ServiceFactory(telemetryWriter, okHttpClientProvider, networkPhaseInterceptorProvider, 1));

        // The env-backed SessionProvider adapter supplies the settings store alongside the shared
        // client.
        sessionPreferencesProvider = ScopedProvider.of(new SessionApiFactory(telemetryWriter, okHttpClientProvider, new SessionProvider(envComponent), 0));
        // sessionPreferencesProvider has to be assigned first; getRepositoryDelegate reads the
        // result.
        sessionProvider = ScopedProvider.of((Provider) new app.result2.ServiceFactory(0, sessionPreferencesProvider, tokenStoreProvider));
        // Built last; only injectActivity reads it.
        authPrefViewModelProvider = new ServiceProvider(tokenProvider, 0);
    }

    public Provider<NetworkPhaseInterceptor> networkPhaseInterceptorProvider;

    /**
     * SessionApi from SessionApiFactory; it is the input to sessionProvider.
     */
    public Provider<SessionApi> sessionPreferencesProvider;

    public Provider<ResultSource> sessionProvider;


    /**
     * Each call gives the activity a new ViewModelFactory whose map has one key,
     * PrefViewModel.class, mapped to authPrefViewModelProvider.
     */
    public final void injectActivity(AuthenticationCheckActivity activity) {
        activity.viewModelFactory = new ViewModelFactory(
                (java.util.Map) Collections.singletonMap(PrefViewModel.class, authPrefViewModelProvider));
    }

    public final void injectSmsReceiver(SmsBroadcastReceiver receiver) {
        // The tracker is fetched on every injection and passed through ViewUtils.requireNonNull
        // before it is assigned.
        AnalyticsTracker analyticsTracker = analyticComponent.getAnalyticsTracker();
        ViewUtils.requireNonNull(analyticsTracker);
        receiver.eventAnalytics = analyticsTracker;
    }

    @Override
    public RepositoryDelegate getRepositoryDelegate() {
        // Returns a new delegate on each call, wrapping whatever sessionProvider currently gives.
        return new RepositoryDelegate(sessionProvider.get());
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return okHttpClientProvider.get();
    }

    @Override
    public NetworkPhaseInterceptor getNetworkPhaseInterceptor() {
        return networkPhaseInterceptorProvider.get();
    }

    @Override
    public BelvotraAuthServiceUseCase getBelvotraAuthServiceUseCase() {
        return authServiceUseCaseProvider.get();
    }

    @Override
    public OkHttpClient getLogoutService() {
        // Gives the ServiceFactory client built over okHttpClientProvider and the interceptor, not
        // the client from getOkHttpClient.
        return logoutServiceProvider.get();
    }

    /**
     * StorageComponent is stored as a StorageProvider, so it must be a subtype of it; like the
     * other storage adapters here, get asks storage again on every call and keeps nothing.
     */
    public static final class AccountProvider implements Provider<Action> {
        public final StorageProvider storageProvider;

        public AccountProvider(StorageComponent storageComponent) {
            this.storageProvider = storageComponent;
        }

        @Override
        public Action get() {
            Action action = storageProvider.getSessionClearer();
            ViewUtils.requireNonNull(action);
            return action;
        }
    }


    /**
     * Unlike the storage adapters, this one reads its SettingsStore from EnvComponent, and its
     * only user is SessionApiFactory.
     */
    public static final class SessionProvider implements Provider<SettingsStore> {
        public final EnvComponent envComponent;

        public SessionProvider(EnvComponent envComponent) {
            this.envComponent = envComponent;
        }

        @Override
        public SettingsStore get() {
            SettingsStore settingsStore = envComponent.getSettingsStore();
            ViewUtils.requireNonNull(settingsStore);
            return settingsStore;
        }
    }

    public static final class PreferencesProvider implements Provider<MessageListener> {
        public final StorageProvider storageProvider;

        public PreferencesProvider(StorageComponent storageComponent) {
            this.storageProvider = storageComponent;
        }

        @Override
        public MessageListener get() {
            MessageListener clientStore = storageProvider.getMessageListener();
            ViewUtils.requireNonNull(clientStore);
            return clientStore;
        }
    }

    /**
     * Used only by SessionFactoryFactory, which receives a SuspendAction taken from
     * getMelleNexClearer.
     */
    public static final class ConfigProvider implements Provider<SuspendAction> {
        public final StorageProvider storageProvider;

        public ConfigProvider(StorageComponent storageComponent) {
            this.storageProvider = storageComponent;
        }

        @Override
        public SuspendAction get() {
            SuspendAction sessionCache = storageProvider.getMelleNexClearer();
            ViewUtils.requireNonNull(sessionCache);
            return sessionCache;
        }
    }

    /**
     * Adapts app.di8.ServiceProvider.apiClient() into a provider, so the client is looked up on each
     * get.
     */
    public static final class RemoteRepoProvider implements Provider<OkHttpClient> {
        public final app.di8.ServiceProvider requestHeaderProvider;

        public RemoteRepoProvider(app.di8.ServiceProvider requestHeaderProvider) {
            this.requestHeaderProvider = requestHeaderProvider;
        }

        @Override
        public OkHttpClient get() {
            OkHttpClient apiClient = requestHeaderProvider.apiClient();
            ViewUtils.requireNonNull(apiClient);
            return apiClient;
        }
    }


    /**
     * Supplies the storage user store as a PreferenceStore to the session factory and the result
     * service.
     */
    public static final class TokenStoreProvider implements Provider<PreferenceStore> {
        public final StorageProvider storageProvider;

        public TokenStoreProvider(StorageComponent storageComponent) {
            this.storageProvider = storageComponent;
        }

        @Override
        public PreferenceStore get() {
            PreferenceStore userStore = storageProvider.getUserStore();
            ViewUtils.requireNonNull(userStore);
            return userStore;
        }
    }

    /**
     * Its settings store comes from StorageComponent, which is a separate source from the
     * EnvComponent store in SessionProvider.
     */
    public static final class UserProvider implements Provider<SharedPrefsPreferenceStore> {
        public final StorageProvider storageProvider;

        public UserProvider(StorageComponent storageComponent) {
            this.storageProvider = storageComponent;
        }

        @Override
        public SharedPrefsPreferenceStore get() {
            SharedPrefsPreferenceStore settingsStore = storageProvider.getSettingsStore();
            ViewUtils.requireNonNull(settingsStore);
            return settingsStore;
        }
    }


    /**
     * Returns storage's session preferences, which both the interceptor and session factories
     * read.
     */
    public static final class DeviceInfoProvider implements Provider<SessionPreferences> {
        public final StorageProvider storageProvider;

        public DeviceInfoProvider(StorageComponent storageComponent) {
            this.storageProvider = storageComponent;
        }

        @Override
        public SessionPreferences get() {
            SessionPreferences tokenStore = storageProvider.getSessionPreferences();
            ViewUtils.requireNonNull(tokenStore);
            return tokenStore;
        }
    }
}
