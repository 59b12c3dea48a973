/*
 * Wires the dependencies of the product highlight screens from five parent components: analytics,
 * storage, remote config, the VelraRio API and the garvero API. The constructor builds providers
 * in dependency order and wraps six of them in DoubleCheck, so their objects are created once. The
 * nested provider classes return to a parent component on every get(), reading values at call time
 * rather than during construction. All of this feeds viewModelFactory, which mapViewModelFactory
 * exposes under HighlightProductViewModel.class.
 */
package app.velrario.di;

import app.analytic.di.AnalyticComponent;
import app.remote.api.GarveroApiProvider;
import app.campaign.ServiceProviderFactory;
import app.catalog.remote.CatalogDataSource;
import app.di.fetchers.FetcherFactory;
import app.di.highlight.HighlightProductViewModelProvider;
import app.di.velraRio.VelraRioApi;
import app.dispatch.DispatcherProvider;
import app.flow2.FlowState;
import app.flow2.TrendingProductsAdapter;
import forceupdate.PromotionApiProvider;
import app.highlight3.ScreenStateFactory;
import app.injection2.ServiceProvider;
import lookup.LookupFetcher;
import lookup.SuggestedProductLookupFetcher;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import provider2.MiscServiceProvider;
import app.remote.ActionRemoteSource;
import app.remote.PromotionPeriodsDataSource;
import app.remote.PromotionProductsStore;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;
import app.state2.StateHolder;
import app.state2.SuggestedProductsAdapter;
import storage.StorageComponent;
import storage.StorageProvider;
import app.tracking.ServiceFactory;
import app.di11.ViewModelFactory;

import analytics2.AnalyticsTracker;

import config.RemoteConfig;

import velraRio.PromotionApi;

import products.ProductsUiModel;

import promo.Condition;
import promo.ItemDetailFetcher;
import promo.ItemFetcher;
import promo.PromoConfig;

import id.belvotra.arisanapi.data.repository.mapanshop.BelvotraShopFirestoreRepositoryImpl;
import id.belvotra.product_highlight.presentation.vm.HighlightProductViewModel;
import id.belvotra.product_highlight_api.data.dto.PromotionProductsDto;
import id.belvotra.product_highlight_api.data.dto.SuggestedProductsDto;
import id.belvotra.product_highlight_api.data.dto.TrendingProductsDto;
import id.belvotra.product_highlight_api.data.repository.promotion.PromotionPeriodsRepositoryImpl;
import id.belvotra.product_highlight_api.data.repository.promotion.PromotionProductsRepositoryImpl;
import id.belvotra.product_highlight_api.data.repository.suggested.SuggestedProductsRepositoryImpl;
import id.belvotra.product_highlight_api.data.repository.trending.TrendingProductsRepositoryImpl;

import java.util.Collections;

public final class VelraRioComponent {
    /**
     * Always equal to this; handed to the VelraRioInjector made by createInjector.
     */
    public final VelraRioComponent self = this;
    public final AnalyticComponent appModule;
    public javax.inject.Provider<LookupFetcher> highlightRepositoryProvider;
    public AnalyticsProvider analyticsProvider;
    public javax.inject.Provider<ItemFetcher> useCaseProvider;
    public javax.inject.Provider<SuggestedProductLookupFetcher> promotionRepositoryProvider;
    public javax.inject.Provider<ItemDetailFetcher> suggestedUseCaseProvider;
    public SessionProvider sessionProvider;
    public javax.inject.Provider<PromoConfig> dispatcherProvider;
    public PromotionPeriodsRepositoryProvider promotionPeriodsProvider;
    /**
     * Holds the constructor's screenStateComponent (remote config), not its sessionModule
     * argument; the storage component reaches only UserStoreProvider.
     */
    public final RemoteConfigAccess sessionModule;
    public UserStoreProvider userProvider;
    public PromotionProductsRepositoryProvider promotionProductsProvider;
    /**
     * Supplies the API component's ActionRemoteSource, which is passed on to viewModelFactory.
     */
    public ShopConfigProvider shopConfigProvider;
    public javax.inject.Provider<Condition> viewModelUseCaseProvider;
    public HighlightProductViewModelProvider viewModelFactory;
    public AppDataProvider injectorProvider;
    public NetworkProvider networkProvider;

    public VelraRioComponent(AnalyticComponent appModule, StorageComponent sessionModule, RemoteConfigModule.RemoteConfigComponent screenStateComponent, VelraRioApi apiComponent, GarveroApiProvider garveroApiComponent) {
        this.appModule = appModule;
        this.sessionModule = screenStateComponent;
        // Built first because the fetcher providers below take it as input. Each later step uses
        // only fields assigned above it, so reordering would hand a provider a null dependency.
        this.networkProvider = new NetworkProvider(apiComponent);
        // DoubleCheck makes this LookupFetcher a single instance for the component's lifetime,
        // created on the first get().
        this.highlightRepositoryProvider = dagger.internal.DoubleCheck.provider(new ServiceProviderFactory(this.networkProvider, new ServiceFactory(ScreenStateFactory.Holder.INSTANCE, 7), 3));
        AnalyticsProvider analyticsProvider = new AnalyticsProvider(garveroApiComponent);
        this.analyticsProvider = analyticsProvider;
        // The use case is built from the cached fetcher and the catalog data source that
        // AnalyticsProvider supplies.
        this.useCaseProvider = dagger.internal.DoubleCheck.provider(new ServiceProviderFactory(this.highlightRepositoryProvider, analyticsProvider, 4));
        // Pairs networkProvider with a MiscServiceProvider, mirroring the ServiceFactory pairing
        // used for highlightRepositoryProvider.
        this.promotionRepositoryProvider = dagger.internal.DoubleCheck.provider(new FetcherFactory(this.networkProvider, new MiscServiceProvider(ScreenStateFactory.Holder.INSTANCE, 5), 3));
        // Same pairing as useCaseProvider: the cached SuggestedProductLookupFetcher plus the
        // catalog data source.
        this.suggestedUseCaseProvider = dagger.internal.DoubleCheck.provider(new FetcherFactory(this.promotionRepositoryProvider, this.analyticsProvider, 4));
        SessionProvider sessionProvider = new SessionProvider(screenStateComponent);
        this.sessionProvider = sessionProvider;
        // ServiceProvider is stored through a raw cast. Generics are erased, so a wrong element
        // type would only show as a ClassCastException where a PromoConfig is read.
        this.dispatcherProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(new ServiceProvider(sessionProvider, 3));
        this.promotionPeriodsProvider = new PromotionPeriodsRepositoryProvider(apiComponent);
        this.userProvider = new UserStoreProvider(sessionModule);
        this.promotionProductsProvider = new PromotionProductsRepositoryProvider(apiComponent);
        this.shopConfigProvider = new ShopConfigProvider(apiComponent);
        this.viewModelUseCaseProvider = dagger.internal.DoubleCheck.provider(new PromotionApiProvider(this.sessionProvider, 3));
        // Kept as locals: only viewModelFactory holds these two providers, so nothing else in this
        // class can reach them.
        SuggestedProductsRepositoryProvider suggestedProductsRepositoryProvider = new SuggestedProductsRepositoryProvider(apiComponent);
        TrendingProductsRepositoryProvider trendingProductsRepositoryProvider = new TrendingProductsRepositoryProvider(apiComponent);
        // Takes four DoubleCheck-cached providers (the two use cases, dispatcherProvider and
        // viewModelUseCaseProvider), followed by six unscoped repository and store providers.
        this.viewModelFactory = new HighlightProductViewModelProvider(this.useCaseProvider, this.suggestedUseCaseProvider, this.dispatcherProvider, this.promotionPeriodsProvider, this.userProvider, this.promotionProductsProvider, this.shopConfigProvider, this.viewModelUseCaseProvider, suggestedProductsRepositoryProvider, trendingProductsRepositoryProvider);
        // Used only by injectors built later, such as AllVelraRioInjector.
        this.injectorProvider = new AppDataProvider(this.appModule);
    }

    /** The analytics tracker of the app's analytics component. */
    public AnalyticsTracker analytics() {
        // Reads the tracker straight from appModule, not through AppDataProvider, which wraps the
        // same call.
        return appModule.getAnalyticsTracker();
    }

    /** The remote configuration the highlight screens read their variants from. */
    public RemoteConfig remoteConfig() {
        // Delegates to sessionProvider, so each call goes back to the remote-config component.
        return sessionProvider.get();
    }

    /**
     * The VelraRioApi must be an app.di.velraRio.VelraRioComponent. The cast happens on each
     * get(), so a wrong type fails at first use, not at construction. The same rule holds for
     * every provider below that casts it.
     */
    public static final class NetworkProvider implements javax.inject.Provider<PromotionApi> {
        public final VelraRioApi componentProvider;

        public NetworkProvider(VelraRioApi apiComponent) {
            this.componentProvider = apiComponent;
        }

        @Override
        public PromotionApi get() {
            // Fetched anew from the API component's promotionApiProvider on every get(); this
            // provider adds no caching of its own.
            PromotionApi promotionApi = ((app.di.velraRio.VelraRioComponent) this.componentProvider).promotionApiProvider.get();
            b0.ComponentNullCheck.checkNotNullFromComponent(promotionApi);
            return promotionApi;
        }
    }

    public static final class PromotionPeriodsRepositoryProvider implements javax.inject.Provider<PromotionPeriodsDataSource> {
        public final VelraRioApi componentProvider;

        public PromotionPeriodsRepositoryProvider(VelraRioApi apiComponent) {
            this.componentProvider = apiComponent;
        }

        @Override
        public PromotionPeriodsDataSource get() {
            app.di.velraRio.VelraRioComponent apiComponent = (app.di.velraRio.VelraRioComponent) this.componentProvider;
            // Each get() creates a new data source around a new repository, wiring in the API and
            // the period and detail mappers from the API component.
            return new PromotionPeriodsDataSource(new PromotionPeriodsRepositoryImpl(apiComponent.promotionApiProvider.get(), apiComponent.periodsMapperProvider.get(), apiComponent.detailMapperProvider.get()));
        }
    }

    public static final class UserStoreProvider implements javax.inject.Provider<PreferenceStore> {
        /**
         * The StorageComponent is assigned to this StorageProvider field, so it must implement
         * that interface.
         */
        public final StorageProvider storageProvider;

        public UserStoreProvider(StorageComponent sessionModule) {
            this.storageProvider = sessionModule;
        }

        @Override
        public PreferenceStore get() {
            // The user store is requested from storage on each get() and never kept here.
            PreferenceStore userStore = this.storageProvider.getUserStore();
            b0.ComponentNullCheck.checkNotNullFromComponent(userStore);
            return userStore;
        }
    }

    public static final class PromotionProductsRepositoryProvider implements javax.inject.Provider<PromotionProductsStore> {
        public final VelraRioApi componentProvider;

        public PromotionProductsRepositoryProvider(VelraRioApi apiComponent) {
            this.componentProvider = apiComponent;
        }

        @Override
        public PromotionProductsStore get() {
            // Cast on each get(); the API, mapper and dispatcher are all drawn from the API
            // component's own providers.
            app.di.velraRio.VelraRioComponent apiComponent = (app.di.velraRio.VelraRioComponent) this.componentProvider;
            PromotionApi promotionApi = apiComponent.promotionApiProvider.get();
            Mapper<PromotionProductsDto, ProductsUiModel> mapper = apiComponent.promotionProductsMapperProvider.get();
            DispatcherProvider dispatcherProvider = apiComponent.dispatcherProvider.get();
            // The shop repository comes from the API component's own garveroApiProvider, not from
            // the GarveroApiProvider given to VelraRioComponent's constructor.
            BelvotraShopFirestoreRepositoryImpl firestoreRepository = apiComponent.garveroApiProvider.belvotraShopRepository();
            b0.ComponentNullCheck.checkNotNullFromComponent(firestoreRepository);
            return new PromotionProductsStore(new PromotionProductsRepositoryImpl(promotionApi, mapper, dispatcherProvider, firestoreRepository));
        }
    }

    public static final class ShopConfigProvider implements javax.inject.Provider<ActionRemoteSource> {
        public final VelraRioApi componentProvider;

        public ShopConfigProvider(VelraRioApi apiComponent) {
            this.componentProvider = apiComponent;
        }

        @Override
        public ActionRemoteSource get() {
            // Returns whatever the API component's actionRemoteSourceProvider yields instead of
            // constructing a new object like the repository providers do.
            ActionRemoteSource actionRemoteSource = ((app.di.velraRio.VelraRioComponent) this.componentProvider).actionRemoteSourceProvider.get();
            b0.ComponentNullCheck.checkNotNullFromComponent(actionRemoteSource);
            return actionRemoteSource;
        }
    }

    /**
     * Declared as a Provider of FlowState while get() returns TrendingProductsAdapter, which
     * compiles only because that adapter is a FlowState.
     */
    public static final class TrendingProductsRepositoryProvider implements javax.inject.Provider<FlowState> {
        public final VelraRioApi componentProvider;

        public TrendingProductsRepositoryProvider(VelraRioApi apiComponent) {
            this.componentProvider = apiComponent;
        }

        @Override
        public TrendingProductsAdapter get() {
            app.di.velraRio.VelraRioComponent apiComponent = (app.di.velraRio.VelraRioComponent) this.componentProvider;
            PromotionApi promotionApi = apiComponent.promotionApiProvider.get();
            Mapper<TrendingProductsDto, ProductsUiModel> mapper = apiComponent.trendingProductsMapperProvider.get();
            DispatcherProvider dispatcherProvider = apiComponent.dispatcherProvider.get();
            // Remote config here comes from the API component's remoteConfigAccess, not from this
            // component's SessionProvider; trending is the only product repository given it.
            RemoteConfig remoteConfig = apiComponent.remoteConfigAccess.remoteConfig();
            b0.ComponentNullCheck.checkNotNullFromComponent(remoteConfig);
            BelvotraShopFirestoreRepositoryImpl firestoreRepository = apiComponent.garveroApiProvider.belvotraShopRepository();
            b0.ComponentNullCheck.checkNotNullFromComponent(firestoreRepository);
            return new TrendingProductsAdapter(new TrendingProductsRepositoryImpl(promotionApi, mapper, dispatcherProvider, remoteConfig, firestoreRepository));
        }
    }

    public static final class SuggestedProductsRepositoryProvider implements javax.inject.Provider<StateHolder> {
        public final VelraRioApi componentProvider;

        public SuggestedProductsRepositoryProvider(VelraRioApi apiComponent) {
            this.componentProvider = apiComponent;
        }

        /**
         * Returns the narrower SuggestedProductsAdapter as the StateHolder the interface promises;
         * a new adapter and repository are built per call.
         */
        @Override
        public SuggestedProductsAdapter get() {
            app.di.velraRio.VelraRioComponent apiComponent = (app.di.velraRio.VelraRioComponent) this.componentProvider;
            PromotionApi promotionApi = apiComponent.promotionApiProvider.get();
            Mapper<SuggestedProductsDto, ProductsUiModel> mapper = apiComponent.suggestedProductsMapperProvider.get();
            DispatcherProvider dispatcherProvider = apiComponent.dispatcherProvider.get();
            BelvotraShopFirestoreRepositoryImpl firestoreRepository = apiComponent.garveroApiProvider.belvotraShopRepository();
            b0.ComponentNullCheck.checkNotNullFromComponent(firestoreRepository);
            return new SuggestedProductsAdapter(new SuggestedProductsRepositoryImpl(promotionApi, mapper, dispatcherProvider, firestoreRepository));
        }
    }

    /**
     * Supplies the CatalogDataSource from the garvero API component on each get().
     */
    public static final class AnalyticsProvider implements javax.inject.Provider<CatalogDataSource> {
        public final GarveroApiProvider garveroApiProvider;

        public AnalyticsProvider(GarveroApiProvider garveroApiComponent) {
            this.garveroApiProvider = garveroApiComponent;
        }

        @Override
        public CatalogDataSource get() {
            // Read from the garvero component on each call; useCaseProvider and
            // suggestedUseCaseProvider receive this provider.
            CatalogDataSource catalogDataSource = this.garveroApiProvider.catalogDataSource();
            b0.ComponentNullCheck.checkNotNullFromComponent(catalogDataSource);
            return catalogDataSource;
        }
    }

    public static final class SessionProvider implements javax.inject.Provider<RemoteConfig> {
        /**
         * Assigned the RemoteConfigComponent, so that component must implement RemoteConfigAccess.
         */
        public final RemoteConfigAccess remoteConfigAccess;

        public SessionProvider(RemoteConfigModule.RemoteConfigComponent screenStateComponent) {
            this.remoteConfigAccess = screenStateComponent;
        }

        @Override
        public RemoteConfig get() {
            // Queried on every get(); dispatcherProvider, viewModelUseCaseProvider, remoteConfig()
            // and AllVelraRioInjector all hold or call this provider.
            RemoteConfig remoteConfig = this.remoteConfigAccess.remoteConfig();
            b0.ComponentNullCheck.checkNotNullFromComponent(remoteConfig);
            return remoteConfig;
        }
    }

    public static final class AppDataProvider implements javax.inject.Provider<AnalyticsTracker> {
        public final AnalyticComponent analyticComponent;

        public AppDataProvider(AnalyticComponent catalogComponent) {
            this.analyticComponent = catalogComponent;
        }

        @Override
        public AnalyticsTracker get() {
            // Fetched from the analytic component on every get(); exposed as injectorProvider for
            // AllVelraRioInjector.
            AnalyticsTracker analyticsTracker = this.analyticComponent.getAnalyticsTracker();
            b0.ComponentNullCheck.checkNotNullFromComponent(analyticsTracker);
            return analyticsTracker;
        }
    }

    public final ViewModelFactory mapViewModelFactory() {
        // The map has a single entry, keyed by HighlightProductViewModel.class, and the raw Map
        // cast lets the typed singleton map fit the factory's parameter type. Each call returns a
        // new ViewModelFactory over the same viewModelFactory provider.
        return new ViewModelFactory((java.util.Map) Collections.singletonMap(HighlightProductViewModel.class, this.viewModelFactory));
    }

    public final VelraRioInjector createInjector() {
        // self equals this, so every injector created here refers to this very component; each
        // call makes a new injector.
        return new VelraRioInjector(this.self);
    }
}
