/*
 * Builds a chain of providers from the auth, remote-config, env, storage and analytic components
 * passed to the constructor. An OkHttpClient from AuthComponent and a SettingsStore from
 * EnvComponent feed retrofitProvider. The GaldeVioV2Api, GaldeVioV1Api, campaign and use-case
 * providers are built on top of it, and each is wrapped by ScopedProvider.of. The nested adapters
 * turn component getters into Provider objects that look the value up on each get(). component()
 * serves the GaldeVioV2Api from repositoryProvider.
 */
package app.di.component;

import app.analytic.di.AnalyticComponent;
import app.auth.di.AuthComponent;
import app.auth.otp.VoucherCacheFactory;
import app.banner.network.GaldeVioV1Api;
import app.banner.network.GaldeVioV2Api;
import app.campaign.CampaignRepository;
import app.core.ScopedProvider;
import app.dispatch.DispatcherProviderFactory;
import env.DeviceInfoSource;
import env.EnvComponent;
import javax.inject.Provider;
import app.logging.ViewUtils;
import app.prefs.PreferenceStore;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;
import app.settings.SettingsStore;
import app.tracking.ServiceFactory;
import app.tracking.ServiceProviderFactory;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import storage.StorageComponent;
import storage.StorageProvider;

public final class AppComponent implements ComponentHolder {
    public final AnalyticComponent cacheModule;
    public final AppComponent selfRef = this;
    /**
     * Holds the RemoteConfigComponent argument, seen here only through its RemoteConfigAccess
     * type.
     */
    public final RemoteConfigAccess sessionStore;
    public Provider<Object> defaultProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<GaldeVioV2Api> repositoryProvider;
    public Provider<GaldeVioV1Api> dataSourceProvider;
    public Provider<CampaignRepository> mapperProvider;
    public Provider<usecase.CampaignRepository> useCaseProvider;

    public AppComponent(AuthComponent authComponent, RemoteConfigModule.RemoteConfigComponent remoteConfigComponent, EnvComponent envComponent, StorageComponent storageComponent, AnalyticComponent analyticComponent) {
        this.sessionStore = remoteConfigComponent;
        this.cacheModule = analyticComponent;
        this.defaultProvider = ScopedProvider.of(DispatcherProviderFactory.Holder.INSTANCE);
        // The raw (Provider) cast stores the factory as Provider<Retrofit> without a compile-time
        // check, so a mismatched element type would only show up where a caller uses the value
        // from get().
        this.retrofitProvider = (Provider) ScopedProvider.of(new ServiceProviderFactory(new ApiServiceProvider(authComponent), new ConfigProvider(envComponent), 1));
        // Reads retrofitProvider as it stands at this point, so this must follow that assignment;
        // placed earlier, these factories would receive null.
        this.repositoryProvider = ScopedProvider.of(new VoucherCacheFactory(this.retrofitProvider, 1));
        Provider dataSource = ScopedProvider.of(new ServiceFactory(this.retrofitProvider, 2));
        this.dataSourceProvider = dataSource;
        // Builds on the same dataSource instance stored above and on a UserSessionProvider backed
        // by storage; useCaseProvider is then built on this mapper, so these assignments must keep
        // their order.
        Provider mapper = ScopedProvider.of(new app.campaign.ServiceProviderFactory(dataSource, new UserSessionProvider(storageComponent), 0));
        this.mapperProvider = mapper;
        this.useCaseProvider = (Provider) ScopedProvider.of(new app.di12.ServiceFactory(mapper, 2));
    }

    @Override
    public final GaldeVioV2Api component() {
        return this.repositoryProvider.get();
    }

    /**
     * Adapts AuthComponent to Provider. The auth service is asked for on every get(), not
     * captured at construction.
     */
    public static final class ApiServiceProvider implements Provider {
        public final AuthComponent source;

        public ApiServiceProvider(AuthComponent authComponent) {
            this.source = authComponent;
        }

        @Override
        public final Object get() {
            // Passes the client through ViewUtils.checkNotNull and then returns that same object.
            OkHttpClient client = this.source.getOkHttpClient();
            ViewUtils.checkNotNull(client);
            return client;
        }
    }

    /**
     * Adapts EnvComponent to Provider and asks for the settings on each get().
     */
    public static final class ConfigProvider implements Provider {
        /**
         * Declared as DeviceInfoSource; the constructor stores an EnvComponent, and
         * getSettingsStore() is reached through that interface.
         */
        public final DeviceInfoSource source;

        public ConfigProvider(EnvComponent envComponent) {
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
     * Adapts StorageComponent to Provider and asks for the user store on each get().
     */
    public static final class UserSessionProvider implements Provider {
        /**
         * Declared as StorageProvider but filled with the StorageComponent argument.
         */
        public final StorageProvider source;

        public UserSessionProvider(StorageComponent storageComponent) {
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
