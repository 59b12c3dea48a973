/*
 * Wires the product tile graph by hand. The constructor turns four upstream components into small
 * pass-through providers and chains factory-built providers on top of them. Each chained provider
 * is wrapped in DoubleCheck, so its object is made on the first get() and then reused.
 * getTileState() and getFactory() are the two ways out, and each returns the cached object of one
 * provider. When tracing a dependency, go by each field's declared type rather than its name.
 */
package producttile.di;

import app.auth.otp.VoucherCacheFactory;
import app.autopost.RepositoryFactory;
import app.campaign.ServiceProviderFactory;
import app.belvotra.core.ServiceFactory;
import app.datasource.ProviderFactory;
import app.di.home.HomeComponentApi;
import app.dispatch.DispatcherProvider;
import app.home.sources.EnabledFlagSource;
import app.home.sources.PromoTileSource;
import app.home.sources.TabsSource;
import app.home.sources.TrendingTileSource;
import app.menu.ShowAbleTilesUseCaseFactory;
import app.network.TileRepositoryFactory;
import app.prefs.PreferenceStore;
import app.remote.api.UserApi;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;
import app.tiles.ProductTileRepository;
import app.support.ProductTileModule;
import core.ApplicationComponent;
import component.ViewModelBuilder;
import config.RemoteConfig;
import data.DataSourceFactory;
import id.belvotra.menutile.model.mapper.ExperimentMapper;
import id.belvotra.menutile.model.mapper.ProductTileResponseMapper;
import mapper.ExperimentMapperFactory;
import mapper.ResponseMapperFactory;
import repository3.ExperimentRepository;
import storage.StorageComponent;
import storage.StorageProvider;

public final class ProductTileComponent implements ProductTileComponentApi {
    /**
     * Passed to both DataSourceFactory and ResponseMapperFactory; it is not wrapped in
     * DoubleCheck, so each get() asks the storage component again.
     */
    public AccountProvider accountProvider;

    public javax.inject.Provider<TabsSource> useCaseProvider;

    public javax.inject.Provider<EnabledFlagSource> factoryProvider;

    public javax.inject.Provider<ExperimentRepository> productRepositoryProvider;

    public javax.inject.Provider<TrendingTileSource> viewModelProvider;

    public ConfigProvider configProvider;

    public javax.inject.Provider<PromoTileSource> tileRepositoryProvider;

    public javax.inject.Provider<ProductTileRepository> dataSourceProvider;

    public javax.inject.Provider<ExperimentMapper> experimentMapperProvider;

    public javax.inject.Provider<ProductTileRepository> remoteDataSourceProvider;

    public javax.inject.Provider<ExperimentRepository> gatewayProvider;

    public javax.inject.Provider<ProductTileResponseMapper> responseMapperProvider;

    public javax.inject.Provider<ProductTileRepository> localDataSourceProvider;

    public ProductTileComponent(ProductTileModule engine, ApplicationComponent applicationComponent,
        StorageComponent storageComponent, RemoteConfigModule.RemoteConfigComponent remoteConfigComponent,
        HomeComponentApi homeComponentApi) {

        // Kept only as a local: it feeds DataSourceFactory alone and is not stored as a field.
        NetworkProvider networkProvider = new NetworkProvider(homeComponentApi);
        this.accountProvider = new AccountProvider(storageComponent);
        // Assignment order matters because a field read before it is assigned would be passed on
        // as null; productRepositoryProvider comes first because factoryProvider and
        // tileRepositoryProvider both take it.
        this.productRepositoryProvider = dagger.internal.DoubleCheck.provider(
            new DataSourceFactory(networkProvider, accountProvider, 2));
        this.factoryProvider = dagger.internal.DoubleCheck.provider(
            new VoucherCacheFactory(productRepositoryProvider, 6));
        this.configProvider = new ConfigProvider(applicationComponent);
        // The raw casts store factories whose declared type differs from the field's type, so the
        // generic types are not checked at compile time here.
        this.dataSourceProvider = dagger.internal.DoubleCheck.provider(
            (javax.inject.Provider) new ServiceFactory((javax.inject.Provider) configProvider, 6));
        this.experimentMapperProvider = dagger.internal.DoubleCheck.provider(
            new ExperimentMapperFactory(engine, configProvider, 3));
        // tileRepositoryProvider combines productRepositoryProvider with experimentMapperProvider,
        // and is then fed together with configProvider into remoteDataSourceProvider.
        this.tileRepositoryProvider = dagger.internal.DoubleCheck.provider(
            (javax.inject.Provider) new ProviderFactory(productRepositoryProvider, experimentMapperProvider, 2));
        this.remoteDataSourceProvider = dagger.internal.DoubleCheck.provider(
            (javax.inject.Provider) new ProviderFactory(tileRepositoryProvider, configProvider, 1));
        SessionProvider session = new SessionProvider(remoteConfigComponent);
        // This branch starts from remote config: gatewayProvider and responseMapperProvider feed
        // useCaseProvider, which in turn feeds localDataSourceProvider.
        this.gatewayProvider = dagger.internal.DoubleCheck.provider(
            new RepositoryFactory(session, configProvider, 3));
        this.responseMapperProvider = dagger.internal.DoubleCheck.provider(
            new ResponseMapperFactory(engine, accountProvider, configProvider, 2));
        this.useCaseProvider = dagger.internal.DoubleCheck.provider(
            new ServiceProviderFactory(gatewayProvider, responseMapperProvider, 2));
        this.localDataSourceProvider = dagger.internal.DoubleCheck.provider(
            new TileRepositoryFactory(useCaseProvider, 6));
        // Built last because it takes dataSourceProvider, remoteDataSourceProvider and
        // localDataSourceProvider; all three branches meet here along with configProvider.
        this.viewModelProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new ShowAbleTilesUseCaseFactory(dataSourceProvider,
            remoteDataSourceProvider, localDataSourceProvider, configProvider));
    }

    /**
     * The first call creates viewModelProvider's object, pulling any DoubleCheck-wrapped
     * dependencies it needs; later calls return the same cached instance.
     */
    @Override
    public TrendingTileSource getTileState() {
        return viewModelProvider.get();
    }

    /**
     * Not part of ProductTileComponentApi; it returns the single cached object that
     * VoucherCacheFactory builds from productRepositoryProvider.
     */
    public EnabledFlagSource getFactory() {
        return factoryProvider.get();
    }

    public static final class AccountProvider implements javax.inject.Provider<PreferenceStore> {
        public final StorageProvider storageProvider;

        public AccountProvider(StorageComponent storageComponent) {
            // The storage component is kept under its StorageProvider type, so only that
            // interface's methods are reachable here.
            this.storageProvider = storageComponent;
        }

        @Override
        public PreferenceStore get() {
            // Fetched fresh on every call and passed through b0.ComponentNullCheck before it is
            // returned; ConfigProvider, NetworkProvider and SessionProvider follow the same steps.
            PreferenceStore preferenceStore = storageProvider.getUserStore();
            b0.ComponentNullCheck.checkNotNullFromComponent(preferenceStore);
            return preferenceStore;
        }
    }

    /**
     * Each get() asks the application component for its dispatchers again; nothing is kept between calls.
     */
    public static final class ConfigProvider implements javax.inject.Provider<DispatcherProvider> {
        public final ViewModelBuilder viewModelBuilder;

        public ConfigProvider(ApplicationComponent applicationComponent) {
            // The application component is stored as a ViewModelBuilder, the type whose
            // getDispatcherProvider() the get() method calls.
            this.viewModelBuilder = applicationComponent;
        }

        @Override
        public DispatcherProvider get() {
            DispatcherProvider dispatcherProvider = viewModelBuilder.getDispatcherProvider();
            b0.ComponentNullCheck.checkNotNullFromComponent(dispatcherProvider);
            return dispatcherProvider;
        }
    }

    public static final class NetworkProvider implements javax.inject.Provider<UserApi> {
        public final HomeComponentApi homeComponentApi;

        /**
         * Holds the home component and asks it for the UserApi on each get().
         */
        public NetworkProvider(HomeComponentApi homeComponentApi) {
            this.homeComponentApi = homeComponentApi;
        }

        @Override
        public UserApi get() {
            UserApi userApi = homeComponentApi.getUserApi();
            b0.ComponentNullCheck.checkNotNullFromComponent(userApi);
            return userApi;
        }
    }

    public static final class SessionProvider implements javax.inject.Provider<RemoteConfig> {
        public final RemoteConfigAccess remoteConfigAccess;

        public SessionProvider(RemoteConfigModule.RemoteConfigComponent remoteConfigComponent) {
            // Stored as RemoteConfigAccess, so get() reaches the config only through
            // remoteConfig().
            this.remoteConfigAccess = remoteConfigComponent;
        }

        @Override
        public RemoteConfig get() {
            RemoteConfig remoteConfig = remoteConfigAccess.remoteConfig();
            b0.ComponentNullCheck.checkNotNullFromComponent(remoteConfig);
            return remoteConfig;
        }
    }
}
