/*
 * Builds the home feature's network graph from two suppliers: an OkHttpClient read from the auth
 * component and a SettingsStore read from the environment component. The constructor turns these
 * into Retrofit and API providers, each wrapped in ScopedProvider, and the getters only delegate
 * to those providers. The OkHttpClient supplier feeds five providers, and the SettingsStore
 * supplier feeds two of them.
 */
package app.di.home;

import app.auth.di.AuthComponent;

import app.core.ScopedProvider;

import app.di.leader.LeaderApiProvider;

import javax.inject.Provider;

import env.DeviceInfoSource;
import env.EnvComponent;

import app.factory.ProviderFactory;

import app.logging.ViewUtils;

import app.remote.api.GarveroOrderApi;
import app.remote.api.CatalogApi;
import app.remote.api.LeaderApi;
import app.remote.api.ShareApi;
import app.remote.api.UserApi;

import app.settings.SettingsStore;


import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HomeComponent implements HomeComponentApi {
    public Provider<ShareApi> shareApiProvider;
    public Provider<LeaderApi> leaderApiProvider;
    public Provider<CatalogApi> categoryProvider;
    public ConfigProvider configProvider;
    public Provider<Retrofit> leaderRetrofitProvider;
    public Provider<Retrofit> shareRetrofitProvider;
    public Provider<Retrofit> catalogRetrofitProvider;
    public Provider<GarveroOrderApi> garveroOrderApiProvider;
    public SessionProvider sessionProvider;
    public Provider<UserApi> userApiProvider;
    public Provider<Retrofit> userRetrofitProvider;

    public HomeComponent(AuthComponent authComponent, EnvComponent envComponent) {
        this.configProvider = new ConfigProvider(authComponent);
        this.sessionProvider = new SessionProvider(envComponent);
        // Each field is passed by value when the next provider is built, so it must be assigned
        // first; if this line ran after the next one, leaderApiProvider would receive null.
        this.leaderRetrofitProvider = ScopedProvider.of(new ProviderFactory(this.configProvider, this.sessionProvider, 0));
        this.leaderApiProvider = ScopedProvider.of(new LeaderApiProvider(this.leaderRetrofitProvider, 8));
        // shareRetrofitProvider, catalogRetrofitProvider and garveroOrderApiProvider take only the
        // OkHttpClient supplier, not the SettingsStore one.
        this.shareRetrofitProvider = ScopedProvider.of((javax.inject.Provider) new app.history.scroll.ServiceFactory(this.configProvider, 2));
        this.shareApiProvider = ScopedProvider.of((javax.inject.Provider) new app.di12.ServiceFactory(this.shareRetrofitProvider, 6));
        this.catalogRetrofitProvider = ScopedProvider.of((javax.inject.Provider) new provider2.ApiServiceProvider(this.configProvider, 4));
        // categoryProvider holds the CatalogApi and is built from the catalog Retrofit created on
        // the line above.
        this.categoryProvider = (javax.inject.Provider) ScopedProvider.of(new provider2.MiscServiceProvider(this.catalogRetrofitProvider, 4));
        this.garveroOrderApiProvider = ScopedProvider.of((javax.inject.Provider) new app.tracking.ServiceFactory(this.configProvider, 6));
        // userRetrofitProvider is also what getRetrofit returns, and userApiProvider builds the UserApi from
        // it.
        this.userRetrofitProvider = ScopedProvider.of((javax.inject.Provider) new app.result2.ServiceFactory(4, this.configProvider, this.sessionProvider));
        this.userApiProvider = (Provider) ScopedProvider.of(new sellevex.NetworkClientProvider(this.userRetrofitProvider, 5));
    }

    @Override
    public final Retrofit getRetrofit() {
        return this.userRetrofitProvider.get();
    }

    @Override
    public final UserApi getUserApi() {
        return this.userApiProvider.get();
    }

    @Override
    public final LeaderApi getLeaderApi() {
        return this.leaderApiProvider.get();
    }

    @Override
    public final CatalogApi getCatalogApi() {
        return this.categoryProvider.get();
    }

    @Override
    public final GarveroOrderApi getGarveroOrderApi() {
        return this.garveroOrderApiProvider.get();
    }

    @Override
    public final ShareApi getShareApi() {
        return this.shareApiProvider.get();
    }

    /**
     * Adapts AuthComponent to a javax Provider of OkHttpClient; the client is fetched from the
     * component on each get() and passed through checkNotNull before it is returned.
     */
    public static final class ConfigProvider implements Provider {
        public final AuthComponent authComponent;

        public ConfigProvider(AuthComponent authComponent) {
            this.authComponent = authComponent;
        }

        @Override
        public final Object get() {
            OkHttpClient okHttpClient = this.authComponent.getOkHttpClient();
            ViewUtils.checkNotNull(okHttpClient);
            return okHttpClient;
        }
    }

    /**
     * Supplies the SettingsStore in the same way; the assignment in the constructor compiles only
     * because EnvComponent is a DeviceInfoSource.
     */
    public static final class SessionProvider implements Provider {
        public final DeviceInfoSource deviceInfoSource;

        public SessionProvider(EnvComponent envComponent) {
            this.deviceInfoSource = envComponent;
        }

        @Override
        public final Object get() {
            SettingsStore settingsStore = this.deviceInfoSource.getSettingsStore();
            ViewUtils.checkNotNull(settingsStore);
            return settingsStore;
        }
    }
}
