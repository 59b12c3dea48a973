/*
 * Builds the reward feature's provider graph in the constructor from the modules and holders
 * passed in, then serves it to injector objects and to two fragment types. Each nested provider
 * wraps one module getter and passes its result through ViewUtils.requireNonNull on every get().
 * Several providers feed chains wrapped with ScopedProvider.of, such as Retrofit to point API
 * service to point repository to PointService. The injector getters return new objects that share
 * this instance, and the inject methods read the analytics, share and permission modules at call
 * time without keeping the results.
 */
package reward;

import app.component2.AppComponentApi;
import app.analytic.di.AnalyticComponent;
import app.banner.network.GaldeVioV2Api;
import app.logging.ViewUtils;
import component.AppComponentHolder;
import app.core.ScopedProvider;
import analytics2.AnalyticsTracker;
import factory.PresenterFactory;
import factory.ViewModelFactory;
import app.di.component.ComponentHolder;
import id.belvotra.socmedsdk.presentation.ShareSocmedWrapperImpl;
import id.belvotra.toolkit.helper.permission.PermissionRequester;
import id.belvotra.xmapanpoint.data.repository.BelvotraPointRepositoryImpl;
import id.belvotra.xmapanpoint.presentation.reward.status.RewardStatusDetailAfterRedeemFragment;
import id.belvotra.xmapanpoint.presentation.reward.status.RewardStatusDetailFragment;
import retrofit2.Retrofit;
import points.BelvotraPointRepository;
import app.prefs.PreferenceStore;
import app.prefs.SharedPrefsPreferenceStore;
import javax.inject.Provider;
import belvotra.remote.PointRepositoryFactory;
import belvotra.remote.PointService;
import belvotra.remote.GaldeVioService;
import app.remoteconfig.RemoteConfigAccess;
import app.belvotra.pointapi.BelvotraPointApiService;
import app.data.session.SessionClearer;
import app.data.session.SessionRefresher;
import share.ContactDependencyHolder;
import splash.SplashComponent;
import storage.StorageProvider;
import paylater.PaylaterScenarioInfoUseCase;
import tracking.AnalyticsModule;

public final class RewardStatusComponentImpl implements RewardStatusComponent {

    /**
     * Read by both inject methods and by RewardDetailInjector to fetch the analytics tracker at
     * each injection.
     */
    public final AnalyticComponent activityModule;
    public final ContactDependencyHolder socmedShareModule;
    /**
     * Source of the permission helper set on both fragment types.
     */
    public final SplashComponent permissionModule;
    public final RemoteConfigAccess dataModule;

    /**
     * Same object as this; the getters pass it to each injector, which then reaches these public
     * fields.
     */
    public final RewardStatusComponentImpl self = this;
    /**
     * The declared type, not the field name, tells what each provider yields: viewModelProvider
     * gives a PointService and analyticsProvider gives a PaylaterScenarioInfoUseCase.
     */
    public Provider<BelvotraPointRepository> rewardRepositoryProvider;
    public Provider<PreferenceStore> cacheProvider;
    public Provider<GaldeVioV2Api> sessionProvider;
    public Provider<GaldeVioService> presenterProvider;
    public Provider<Retrofit> apiServiceProvider;
    public Provider<BelvotraPointApiService> useCaseProvider;
    public Provider<BelvotraPointRepositoryImpl> pointRepositoryImpl;
    public Provider<PointService> viewModelProvider;
    public Provider<SessionRefresher> rewardDataProvider;
    public Provider<SessionClearer> redeemDataProvider;
    public Provider<PaylaterScenarioInfoUseCase> analyticsProvider;
    public Provider<SharedPrefsPreferenceStore> permissionProvider;

    /**
     * Assignment order matters because each chained provider receives the field value already set
     * above it; moving cacheProvider's assignment below pointRepositoryImpl's would hand
     * PointRepositoryFactory a null.
     */
    public RewardStatusComponentImpl(
            SplashComponent permissionModule,
            StorageProvider settingsModule, AppComponentHolder appComponentHolder,
            RemoteConfigAccess dataModule,
            ComponentHolder sessionComponentHolder,
            AppComponentApi appComponentApi,
            AnalyticComponent activityModule, AnalyticsModule analyticsModule,
            ContactDependencyHolder socmedShareModule) {

        this.activityModule = activityModule;
        this.socmedShareModule = socmedShareModule;
        this.permissionModule = permissionModule;
        this.dataModule = dataModule;

        // appComponentHolder backs two providers: this one through getPointRepository and
        // apiServiceProvider through getRetrofit.
        this.rewardRepositoryProvider = new RewardRepositoryProvider(appComponentHolder);
        // settingsModule also backs two providers: the user store here and the settings store in
        // permissionProvider.
        this.cacheProvider = new CacheProvider(settingsModule);
        this.sessionProvider = new SessionProvider(sessionComponentHolder);
        // The GaldeVioService provider is built on the session API provider and wrapped with
        // ScopedProvider.of, like the point repository.
        this.presenterProvider =
                ScopedProvider.of(new PresenterFactory(sessionProvider));
        this.apiServiceProvider = new ApiServiceProvider(appComponentHolder);
        // This ViewModelFactory, from the factory package, turns the Retrofit provider into the
        // point API service provider; it is a different class from the view model factory that
        // RewardDetailInjector builds.
        this.useCaseProvider =
                ScopedProvider.of(new ViewModelFactory(apiServiceProvider));
        // Joins the point API service with the user store from cacheProvider to make the
        // repository implementation.
        this.pointRepositoryImpl = new PointRepositoryFactory(useCaseProvider, cacheProvider);
        // the repository itself is created once and then reused
        this.viewModelProvider = ScopedProvider.of(pointRepositoryImpl);
        // rewardDataProvider and redeemDataProvider both read appComponentApi, one through
        // getSessionRefresher and the other through getSessionClearer.
        this.rewardDataProvider = new RewardDataProvider(appComponentApi);
        this.redeemDataProvider = new RedeemDataProvider(appComponentApi);
        // analyticsModule is read only through this provider, and RewardDetailInjector passes its
        // value to RewardDetailViewModel.
        this.analyticsProvider = new AnalyticsProvider(analyticsModule);
        this.permissionProvider = new PermissionProvider(settingsModule);
    }

    /**
     * Each call creates a new injector; all of them share this component and its providers.
     */
    @Override
    public RewardStatusInjector getRewardStatusInjector() {
        return new RewardStatusInjector(self);
    }

    @Override
    public RewardRedeemInjector getRewardRedeemInjector() {
        return new RewardRedeemInjector(self);
    }

    @Override
    public RewardDetailInjector getRewardDetailInjector() {
        return new RewardDetailInjector(self);
    }

    @Override
    public RewardListInjector getRewardListInjector() {
        return new RewardListInjector(self);
    }

    /**
     * Fetches the tracker, then the permission helper, from their modules on every call, checks
     * each with ViewUtils.requireNonNull and stores it on the fragment; the component caches
     * neither.
     */
    @Override
    public void injectDetailFragment(RewardStatusDetailFragment rewardStatusDetailFragment) {
        AnalyticsTracker eventAnalytics = activityModule.getAnalyticsTracker();
        ViewUtils.requireNonNull(eventAnalytics);
        rewardStatusDetailFragment.belvotraEventAnalytics = eventAnalytics;
        PermissionRequester permissionRequester = permissionModule.getPermissionHelper();
        ViewUtils.requireNonNull(permissionRequester);
        rewardStatusDetailFragment.permissionHelper = permissionRequester;
    }

    /**
     * Same pattern as injectDetailFragment with a third value: the share wrapper from
     * socmedShareModule, fetched between the tracker and the permission helper.
     */
    @Override
    public void injectAfterRedeemFragment(RewardStatusDetailAfterRedeemFragment rewardStatusDetailAfterRedeemFragment) {
        AnalyticsTracker eventAnalytics = activityModule.getAnalyticsTracker();
        ViewUtils.requireNonNull(eventAnalytics);
        rewardStatusDetailAfterRedeemFragment.viewModelFactory = eventAnalytics;
        ShareSocmedWrapperImpl shareSocmedWrapper = socmedShareModule.getShareSocmedWrapper();
        ViewUtils.requireNonNull(shareSocmedWrapper);
        rewardStatusDetailAfterRedeemFragment.shareSocmedWrapper = shareSocmedWrapper;
        PermissionRequester permissionRequester = permissionModule.getPermissionHelper();
        ViewUtils.requireNonNull(permissionRequester);
        rewardStatusDetailAfterRedeemFragment.permissionHelper = permissionRequester;
    }

    /**
     * Every nested provider holds one module and calls one getter on each get() without storing
     * the result, so each request reaches the module again.
     */
    public static final class RewardRepositoryProvider implements Provider<BelvotraPointRepository> {
        public final AppComponentHolder module;

        public RewardRepositoryProvider(AppComponentHolder module) {
            this.module = module;
        }

        @Override
        public BelvotraPointRepository get() {
            BelvotraPointRepository repository = module.getPointRepository();
            ViewUtils.requireNonNull(repository);
            return repository;
        }
    }

    /**
     * Returns the user store, whereas PermissionProvider returns the settings store from the same
     * StorageProvider.
     */
    public static final class CacheProvider implements Provider<PreferenceStore> {
        public final StorageProvider module;

        public CacheProvider(StorageProvider module) {
            this.module = module;
        }

        @Override
        public PreferenceStore get() {
            PreferenceStore store = module.getUserStore();
            ViewUtils.requireNonNull(store);
            return store;
        }
    }

    /**
     * Its only consumer here is PresenterFactory in the constructor.
     */
    public static final class SessionProvider implements Provider<GaldeVioV2Api> {
        public final ComponentHolder module;

        public SessionProvider(ComponentHolder module) {
            this.module = module;
        }

        @Override
        public GaldeVioV2Api get() {
            GaldeVioV2Api api = module.component();
            ViewUtils.requireNonNull(api);
            return api;
        }
    }

    /**
     * Consumed by the ViewModelFactory chain that leads to the point repository.
     */
    public static final class ApiServiceProvider implements Provider<Retrofit> {
        public final AppComponentHolder module;

        public ApiServiceProvider(AppComponentHolder module) {
            this.module = module;
        }

        @Override
        public Retrofit get() {
            Retrofit client = module.getRetrofit();
            ViewUtils.requireNonNull(client);
            return client;
        }
    }

    public static final class RewardDataProvider implements Provider<SessionRefresher> {
        public final AppComponentApi module;

        public RewardDataProvider(AppComponentApi module) {
            this.module = module;
        }

        @Override
        public SessionRefresher get() {
            SessionRefresher refresher = module.getSessionRefresher();
            ViewUtils.requireNonNull(refresher);
            return refresher;
        }
    }

    public static final class RedeemDataProvider implements Provider<SessionClearer> {
        public final AppComponentApi module;

        public RedeemDataProvider(AppComponentApi module) {
            this.module = module;
        }

        @Override
        public SessionClearer get() {
            SessionClearer clearer = module.getSessionClearer();
            ViewUtils.requireNonNull(clearer);
            return clearer;
        }
    }

    /**
     * Although fed by AnalyticsModule, its value is typed PaylaterScenarioInfoUseCase.
     */
    public static final class AnalyticsProvider implements Provider<PaylaterScenarioInfoUseCase> {
        public final AnalyticsModule module;

        public AnalyticsProvider(AnalyticsModule module) {
            this.module = module;
        }

        @Override
        public PaylaterScenarioInfoUseCase get() {
            PaylaterScenarioInfoUseCase tracker = module.getAnalyticsTracker();
            ViewUtils.requireNonNull(tracker);
            return tracker;
        }
    }

    /**
     * Reads getSettingsStore from the StorageProvider that CacheProvider also uses.
     */
    public static final class PermissionProvider implements Provider<SharedPrefsPreferenceStore> {
        public final StorageProvider module;

        public PermissionProvider(StorageProvider module) {
            this.module = module;
        }

        @Override
        public SharedPrefsPreferenceStore get() {
            SharedPrefsPreferenceStore store = module.getSettingsStore();
            ViewUtils.requireNonNull(store);
            return store;
        }
    }
}
