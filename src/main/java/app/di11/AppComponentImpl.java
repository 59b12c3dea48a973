/*
 * Assembles and hands out the object graph the social app runs on. The constructor keeps the
 * modules and feature components. initialize() then turns them into provider fields, and
 * initializeInjectors() turns them into one injector factory provider per injected class; both run
 * only after every component field is set. Providers wrapped in DoubleCheck build their object on
 * the first get() and return that same object afterwards, while plain lambdas build a new object
 * on every get(). inject() gives the application a class-keyed dispatching injector, view models
 * come from a class-keyed ViewModelFactory, and the getters at the end hand single bindings to
 * other components.
 */
package app.di11;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;
import com.google.common.collect.ImmutableMap;

import app.analytic.di.AnalyticComponent;
import app.auth.di.AuthComponent;
import app.balance2.BelvotraBalanceComponent;
import app.briteria.LocalBriteRiaRepository;
import app.di.home.HomeComponentApi;
import app.di.provider.DataServiceFactory;
import app.di4.ProviderFactory;
import app.di8.ServiceProviderImpl;
import app.dispatch.DispatcherProvider;
import app.feed.dao.SocialPostRepository;
import app.image3.ResourceStringProvider;
import app.network.api.LeaderCommunityApi;
import app.network.api.PostApi;
import app.network.api.UserApi;
import app.di.dependencies.PostFeedComponentImpl;
import app.prefs.PreferenceStore;
import app.prefs.SharedPrefsPreferenceStore;
import app.session.SessionPreferences;
import app.contract.MessageListener;
import app.profile4.ProfileComponentImpl;
import app.reaction.LikeFeedLottieUrlProviderImpl;
import app.reaction.StringProvider;
import app.referral.di2.ReferralComponentImpl;
import app.referral.di2.ReferralInfoProvider;
import app.remote.api.GarveroApiProvider;
import app.settings.SettingsStore;
import app.settings.UrlConfig;
import app.mapping.Mapper;
import dialog2.StateDialogController;
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto;
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel;
import id.belvotra.profile.data.respository.BriteRiaRepository;
import id.belvotra.social.database.newsfeed.ReportedPostFeedRepository;
import id.belvotra.social.models.feed.ReportedPostsFeed;
import id.belvotra.social.models.post.Post;
import id.belvotra.social.view.explore.SuggestedCommunityObserver;
import id.belvotra.social.view.explore.SuggestedFriendsObserver;
import id.belvotra.social.view.post.PostLiveData.PostDataViewModel;
import id.belvotra.social.view.post.PostLiveData.UrlPreviewViewUtility;
import id.belvotra.social.view.post.CreateCommunityPostViewModel;
import id.belvotra.social.view.post.CreateUserPostViewModel;
import share.ShareWatermarkFlag;
import app.ui.listener.ShareDialogHandler;
import tour.SheetNavigator;
import app.network.api.SearchApi;
import app.network.api.SuggestedFriendsApi;
import app.network.api.ReferrerApi;
import app.report.PostReportApi;
import app.community.CommunityRepository;
import remoteConfig.FeatureFlag;
import id.belvotra.social.view.post.PostLiveData.PostDataViewUtility;
import id.belvotra.social.view.phone_contacts.PhoneContactViewAdapter;
import share.ShareWatermarkUseCase;
import app.talmezo.SuspendResultSource;
import app.tracking.TrackingComponentApi;
import app.voucher.di.VoucherComponentApi;
import app.voucher2.VoucherCountSource;
import app.wiring.OneInputDependencyProvider;
import config.ConfigComponent;
import config.provider.BelvotraTokoBannerProviderImpl;
import config.provider.CenterBottomNavigationConfigProviderImpl;
import config.provider.CollapsedProductTileProviderImpl;
import config.provider.ExperimentRefresher;
import config.RemoteConfig;
import core.ApplicationComponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import di.ServiceComponentImpl;
import di.providers.AppProviderFactory;
import di.providers.DatabaseProviderFactory;
import env.EnvComponent;
import format.CurrencyFormatter;
import id.belvotra.loginregister.presentation.login.LoginActivity;
import id.belvotra.loginregister.presentation.otp.InputOtpActivity;
import id.belvotra.loginregister.presentation.otp.OtpChannelLimitActivity;
import id.belvotra.loginregister.presentation.otp.OtpLimitActivity;
import id.belvotra.loginregister.presentation.otp.SmsVerificationActivityV2;
import id.belvotra.referral.presentation.MyReferralActivity;
import id.belvotra.social.application.MSAApplication;
import id.belvotra.social.database.community.CommunityProfileRepository;
import id.belvotra.social.database.newsfeed.CommunityNewsFeedRepository;
import id.belvotra.social.database.notification.NotificationResultsRepository;
import id.belvotra.social.feature.norvetra.presentation.NorveTraActivity;
import id.belvotra.social.feature.norvetra.presentation.allpost.AllPostFeedsFragment;
import id.belvotra.social.feature.norvetra.presentation.explore.ExplorePostFeedsFragment;
import id.belvotra.social.feature.norvetra.presentation.mypost.MyPostFeedsFragment;
import id.belvotra.social.feature.norvetra.presentation.reportedpost.ReportedPostsActivity;
import id.belvotra.social.feature.norvetra.presentation.webpage.WebPageFragment;
import id.belvotra.social.life_cycle.ApplicationObserver;
import id.belvotra.social.models.feed.CommunityNewsFeed;
import id.belvotra.social.models.feed.CommunityTimelineFeed;
import id.belvotra.social.models.feed.NewsFeed;
import id.belvotra.social.models.feed.UserWallFeed;
import id.belvotra.social.receiver.referrer.InstallReferrerReceiver;
import id.belvotra.social.services.NotificationService;
import id.belvotra.social.services.ServiceWrapper;
import id.belvotra.social.util.NotificationUtil;
import id.belvotra.social.view.BaseNavigationActivity;
import id.belvotra.social.view.BonusBravomexWebViewActivity;
import id.belvotra.social.view.community.CommunityListsActivity;
import id.belvotra.social.view.community_profile.CommunityProfileActivity;
import id.belvotra.social.view.detail_post.DetailedPostActivity;
import id.belvotra.social.view.explore.SuggestedFriendsActivity;
import id.belvotra.social.view.home.HomeActivity;
import id.belvotra.social.view.home.HomeDataObserver;
import id.belvotra.social.view.leader_list.BriteRiaListActivity;
import id.belvotra.social.view.leader_profile.BriteRiaActivity;
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity;
import id.belvotra.social.view.login.ForceUpdateActivity;
import id.belvotra.social.view.my_profile_setting.MyProfileSettingBottomSheetFragment;
import id.belvotra.social.view.notification.NotificationActivity;
import id.belvotra.social.view.notification.fragments.NotificationListFragment;
import id.belvotra.social.view.post.CreatePostActivity;
import id.belvotra.social.view.post.ImagePreviewActivity;
import id.belvotra.social.view.referral.AppTourSuggestActivity;
import id.belvotra.social.view.referral.CoachApprenticeLinkActivity;
import id.belvotra.social.view.referral.CoachIntroductionActivity;
import id.belvotra.social.view.referral.ContactReferralActivity;
import id.belvotra.social.view.referral.RegisterActivity;
import id.belvotra.social.view.referral.WelcomeActivity;
import id.belvotra.social.view.search.ExploreActivity;
import id.belvotra.social.view.search.SearchActivity;
import id.belvotra.social.view.track_notification.TrackNotificationReceiver;
import id.belvotra.toolkit.helper.permission.PermissionHelperImpl;
import id.belvotra.toolkit.helper.permission.PermissionRequester;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import leader.api.LeaderApi;
import network.NetworkClientFactory;
import okhttp3.OkHttpClient;
import onboarding2.OnboardingComponentApi;
import producttile.di.ProductTileComponentApi;
import sellevex.GarveroGroupCountFetcher;
import storage.StorageComponent;
import app.contract.AuthRepository;
import animation.ScopeComponentKt;
import app.garvero.api.GarveroGroupApi;
import app.mapper2.BriteRiaDataMapper;
import app.mapper2.BriteRiaDtoMapper;
import app.mapping2.CommunityProfileTypeMapper;
import app.mapping2.ImageTypeMapper;
import app.mapping2.MediaRecommendationMapperFactory;
import app.mapping2.ProductTypeMapper;
import app.mapping2.SimpleProductTypeMapper;
import app.mapping3.DtoMapper;
import community.data.CommunityProfileStore;
import di.providers.RepositoryProviderFactory;
import di.providers.ServiceProviderFactory;
import id.belvotra.arisanapi.data.dto.GarveroGroupCountDto;
import id.belvotra.arisanapi.data.dto.GarveroResult;
import id.belvotra.arisanapi.data.repository.GarveroRepositoryImpl;
import id.belvotra.arisanapi.domain.model.GarveroGroupCount;
import id.belvotra.profile.data.respository.CompositeBriteRiaRepositoryImpl;
import id.belvotra.social.database.SuggestedCommunityRepository;
import id.belvotra.social.view.ShareDialogHandlerImpl;
import retrofit2.Retrofit;
import sellevex.MyActiveGarveroCountUseCaseImpl;
import share.SocmedShareHolder;
import tour.TourRouterImpl;
import util.ServiceModule;

/**
 * The application's root component, built once in MSAApplication.onCreate from the app's modules
 * and the feature components. The injectors in this package read its fields: the components under
 * the module names they use, one provider per binding, and one injector factory provider per
 * activity, fragment, service and receiver that the dispatching injector serves.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Passed to every injector factory provider and to HomeDataObserverFactory, so each of them
     * reaches the provider fields below through one reference; it is the same object as this.
     */
    public final AppComponentImpl self = this;

    // Modules handed in by the application.
    public final app.util.AppUtils utilModule;
    /**
     * Passed as the first argument to the factories that build the JSON converter, the feed and
     * community profile repositories, the notification results and the other leader's repository.
     */
    public final NetworkClientFactory networkClientFactory;
    /**
     * Read only by the image request manager binding.
     */
    public final app.prefs.AppUtils appModule;
    public final app.util.AppUtils scrollModule;
    public final CurrencyFormatter currencyFormatter;

    // Feature components, under the names the injectors read.
    public final ApplicationComponent applicationContext;
    /**
     * Storage component: it gives the user store, the settings store, the session preferences, the
     * message listener, the auth repository and the local leader DAO. Bindings built on method
     * references to it ask it again on every get().
     */
    public final StorageComponent preferenceModule;
    /**
     * Analytic component: it gives the analytics tracker, the analytics object injected into the
     * application, and the intent error handler of the segment tile use case.
     */
    public final AnalyticComponent contextProvider;
    /**
     * Auth component: it backs the auth service adapter, the HTTP client of the partners service
     * on the register screen, and the mission component of the welcome screen.
     */
    public final AuthComponent locationModule;
    /**
     * Home component; only its LeaderApi is read, on every get() of leaderPreferencesProvider.
     */
    public final HomeComponentApi leaderModule;
    /**
     * Source of the OkHttp client under every Retrofit service that service() builds, and under
     * the post API and the image upload client.
     */
    public final ServiceProviderImpl serviceProvider;
    public final Object viewComponent;
    /**
     * Service component; it supplies the upload service of the leader's own profile view model.
     */
    public final ServiceComponentImpl uploadModule;
    /**
     * Voucher component; getVoucherCountSource returns its count repository.
     */
    public final VoucherComponentApi voucherApiComponent;
    /**
     * Referral component; getSuspendResultSource returns its status on every call.
     */
    public final ReferralComponentImpl referralApiComponent;
    public final GarveroApiProvider garveroApiComponent;
    /**
     * Env component: its settings store backs getSettingsStore, the image upload client, the
     * partners service and the mission component.
     */
    public final EnvComponent analyticsModule;
    public final TrackingComponentApi trackingComponent;
    /**
     * Config component; it is handed to the share holder together with the analytic component.
     */
    public final ConfigComponent configModule;
    /**
     * Profile component: it gives the referral identity, the leader fetcher of the post detail and
     * the profile screens, and the customer profile use case.
     */
    public final ProfileComponentImpl profileModule;
    public final Object mainComponent;
    /**
     * Balance component; it is read only through the result fetcher adapter of the leader's own
     * profile view model.
     */
    public final BelvotraBalanceComponent belvotraBalanceComponent;
    /**
     * Post-feed component: it gives the feed remote source, the session and config stores, the
     * network monitor, the logger, the scheduler and the cache used by the feed and community view
     * models.
     */
    public final PostFeedComponentImpl profileApiComponent;
    /**
     * Its info use case feeds every feed view model, and it also backs the referral repository
     * adapter of the community screens.
     */
    public final ReferralInfoProvider sessionModule;
    /**
     * Onboarding component; it backs the phone number, auth notes and strings adapters.
     */
    public final OnboardingComponentApi settingsComponent;
    /**
     * Product tile component; it gives the tile state of the bottom navigation view model and the
     * trending tile source.
     */
    public final ProductTileComponentApi walletComponent;

    // Bindings.
    public Provider<Context> appContextProvider;
    /**
     * Memoized. It sits under the URL config, the share and lottie flags, the navigation and
     * banner config providers, and the community use cases, so all of them see one remote config
     * object.
     */
    public Provider<RemoteConfig> remoteConfigProvider;
    /**
     * Memoized dispatcher provider; the repository scope, the local leader repository, the
     * community repository and the auto-post key repository all get this one instance.
     */
    public Provider<DispatcherProvider> dispatcherProvider;
    /**
     * One coroutine scope for the component, built over the memoized dispatcher; getCoroutineScope
     * returns it to every caller.
     */
    public Provider<CoroutineScope> repositoryScopeProvider;
    /**
     * One request manager, built over the application context on its first get().
     */
    public Provider<RequestManager> glideRequestManager;
    /**
     * One ServiceWrapper per component; the context is fetched only when the wrapper is first
     * built.
     */
    public Provider<ServiceWrapper> socialServiceWrapper;
    /**
     * Not memoized, so every get() builds a new PermissionHelperImpl.
     */
    public Provider<PermissionRequester> permissionHelperProvider;
    /**
     * Typed Object; the inline repositories cast its value to MSADb.
     */
    public Provider<Object> msaDbProvider;
    /**
     * Typed Object; the inline feed repositories cast its value to JsonConverter.
     */
    public Provider<Object> jsonConverterProvider;
    /**
     * The five feed repositories are each memoized, so the repository getters and the feed view
     * models of one feed type share one repository over the shared database and converter.
     */
    public Provider<SocialPostRepository<NewsFeed>> newsFeedPostRepositoryProvider;
    public Provider<SocialPostRepository<UserWallFeed>> userWallFeedRepositoryProvider;
    public Provider<SocialPostRepository<CommunityTimelineFeed>> communityTimelineFeedRepositoryProvider;
    public Provider<SocialPostRepository<CommunityNewsFeed>> communityNewsFeedRepositoryProvider;
    public Provider<SocialPostRepository<ReportedPostsFeed>> reportedPostsFeedRepositoryProvider;
    /**
     * Memoized; the share dialog handler, the community list view model and the community profile
     * stores all wrap this one repository.
     */
    public Provider<CommunityProfileRepository> communityProfileRepositoryProvider;
    public Provider<NotificationResultsRepository> notificationResultsProvider;
    /**
     * Not cached here: serviceProvider is asked for its API client on every get().
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    /**
     * A new UrlConfig on each get(), built over the memoized remote config.
     */
    public Provider<UrlConfig> urlConfigProvider;
    /**
     * The post API, memoized; nearly every repository and view model in this component takes this
     * one proxy.
     */
    public Provider<PostApi> contentServiceProvider;
    public Provider<NotificationUtil> notificationUtilProvider;
    /**
     * The leader community service, memoized by service(); the repositories, observers and the
     * phone contacts adapter share this one proxy.
     */
    public Provider<LeaderCommunityApi> suggestedConnectionProvider;
    /**
     * Memoized; the register view model is the one reader in this class.
     */
    public Provider<LeaderApi> leaderDataSourceProvider;
    /**
     * Not memoized: each get() builds a new ShareWatermarkFlag over the shared remote config.
     */
    public Provider<ShareWatermarkUseCase> shareWatermarkUseCaseProvider;
    /**
     * Not memoized: each get() builds a new lottie URL provider over the shared remote config.
     */
    public Provider<StringProvider> likeFeedAnimationProvider;
    /**
     * Not memoized; each feed view model gets its own preview utility.
     */
    public Provider<UrlPreviewViewUtility> urlPreviewViewUtilityProvider;
    /**
     * Not memoized; each get() builds a new factory over a new class map.
     */
    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * The user service, memoized by service(); the suggested community repository, the phone
     * contacts adapter and getUserApi share it.
     */
    public Provider<UserApi> bannerProvider;
    // The auth view model's dependencies (AuthViewModelFactory) and the login repository's.
    public AppComponent.ProvidesPhoneNumber authApiProvider;
    /**
     * The AppComponent adapters are built once in initialize(); of them, the register view model
     * reads the referral identity, analytics and strings adapters when it is built.
     */
    public AppComponent.ProvidesAuthNotes authRepositoryProvider;
    public AppComponent.ProvidesAuthService authSessionProvider;
    public AppComponent.ProvidesReferralIdentity otpRepositoryProvider;
    public AppComponent.ProvidesAnalytics deviceInfoProvider;
    public AppComponent.ProvidesAnalyticsTracker analyticsTrackerProvider;
    public AppComponent.ProvidesStrings stringSupplierProvider;
    /**
     * Reads the storage component's settings store on every get(), under the
     * SharedPrefsPreferenceStore type.
     */
    public Provider<SharedPrefsPreferenceStore> leaderServiceProvider;
    /**
     * Reads the session preferences from the storage component on every get().
     */
    public Provider<SessionPreferences> leaderCacheProvider;
    /**
     * Returns the home component's LeaderApi on every get(), not a proxy built here.
     */
    public Provider<app.remote.api.LeaderApi> leaderPreferencesProvider;
    /**
     * Reads the message listener from the storage component on every get().
     */
    public Provider<MessageListener> messageListenerProvider;
    // The social services on their base URLs, and what the injected screens build over them.
    public Provider<SearchApi> searchApiProvider;
    /**
     * Memoized by service(), like searchApiProvider; each service has its own UrlConfig getter as
     * base URL.
     */
    public Provider<SuggestedFriendsApi> suggestedCommunityProvider;
    /**
     * Memoized by service() at the URL from UrlConfig.getLanguage().
     */
    public Provider<ReferrerApi> phoneContactsProvider;
    /**
     * Not memoized: each get() builds a new ContentRepositoryImpl over the shared post API and the
     * current user store.
     */
    public Provider<PostReportApi> postReportApiProvider;
    /**
     * No DoubleCheck wraps this one, unlike the dispatcher and the scope built from the same
     * factory class.
     */
    public Provider<FeatureFlag> psProvider;
    /**
     * Not memoized; each get() builds a new utility and asks the analytic component for its
     * tracker.
     */
    public Provider<PostDataViewUtility> postDataViewUtilityProvider;
    /**
     * A provider over the factory with no DoubleCheck; the factory gets the three feed
     * repositories that a community post touches.
     */
    public Provider<CreateCommunityPostViewModel> createCommunityPostViewModelProvider;
    /**
     * A provider over the factory with no DoubleCheck; it gets the user wall and news feed
     * repositories.
     */
    public Provider<CreateUserPostViewModel> createUserPostViewModelProvider;
    // The view models that viewModelFactoryProvider's factory creates, by class (not joined yet).
    public Provider<ViewModel> otherBriteRiaViewModelProvider;
    /**
     * Each of these is a value in viewModelProviders(); ImmutableMap rejects a null value, so each
     * must be assigned before the view model factory is first used.
     */
    public Provider<ViewModel> notificationViewModelProvider;
    public Provider<ViewModel> welcomeActivityViewModelProvider;
    public Provider<ViewModel> registerViewModelProvider;
    public Provider<ViewModel> leaderViewModelProvider;
    public Provider<ViewModel> myPostFeedsViewModelProvider;
    public Provider<ViewModel> allPostFeedsViewModelProvider;
    public Provider<ViewModel> norveTraViewModelProvider;
    public Provider<ViewModel> explorePostFeedsViewModelProvider;
    public Provider<ViewModel> communityListViewModelProvider;
    public Provider<ViewModel> postDetailViewModelProvider;
    public Provider<ViewModel> communityProfileViewModelProvider;
    public Provider<ViewModel> reportedPostsViewModelProvider;
    // Bindings whose factories are not joined here yet (see initialize()).
    public Provider<ExperimentRefresher> setSegmentTileUseCaseProvider;
    /**
     * Memoized composite repository; the feed view models, the register view model, the community
     * profile repositories and getLocalBriteRiaRepository all share it.
     */
    public Provider<LocalBriteRiaRepository> briteRiaRepositoryProvider;
    /**
     * Not memoized; every get() builds a new use case, repository and API proxy.
     */
    public Provider<GarveroGroupCountFetcher> garveroGroupCountProvider;
    public Provider<BriteRiaRepository> leaderRepositoryProvider;
    public Provider<StateDialogController> shareSocmedWrapperProvider;
    /**
     * Memoized, so every feed view model shares one recommendation mapper.
     */
    public Provider<Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel>> productRecommendationMapperProvider;
    /**
     * Not memoized; createSuggestedCommunityObserver returns a new observer on every call.
     */
    public Provider<SuggestedCommunityObserver> suggestedCommunityObserverProvider;
    /**
     * Not memoized; createShareDialogHandler builds a new handler on each call.
     */
    public Provider<ShareDialogHandler> shareDialogHandlerProvider;
    public Provider<SheetNavigator> appTourHandlerProvider;
    /**
     * Memoized; every community adapter, store and status provider below wraps this one
     * repository.
     */
    public Provider<CommunityRepository> communityRepositoryProvider;
    /**
     * Not memoized; each get() builds a new adapter with its own popup handlers.
     */
    public Provider<PhoneContactViewAdapter> phoneContactsViewModelProvider;
    public Provider<HomeDataObserver> homeDataObserverProvider;

    // Injector factories, one per injected class.
    public Provider<Object> activityInjectorDetailed;
    /**
     * Each injector field holds a provider of a per-class injector factory; injectorFactories()
     * keys them by the class they inject.
     */
    public Provider<Object> briteRiaActivityInjectorProvider;
    public Provider<Object> reportedPostsActivityInjectorProvider;
    public Provider<Object> otherBriteRiaActivityInjectorProvider;
    public Provider<Object> createPostActivityInjectorProvider;
    public Provider<Object> communityListsActivityInjectorProvider;
    public Provider<Object> communityProfileActivityInjectorProvider;
    public Provider<Object> coachApprenticeLinkActivityInjectorProvider;
    public Provider<Object> coachIntroductionActivityInjectorProvider;
    public Provider<Object> registerActivityInjectorProvider;
    public Provider<Object> loginActivityInjectorProvider;
    public Provider<Object> smsVerificationActivityV2InjectorProvider;
    public Provider<Object> baseNavigationActivityInjectorProvider;
    public Provider<Object> contactReferralActivityInjectorProvider;
    public Provider<Object> briteRiaListActivityInjectorProvider;
    public Provider<Object> exploreActivityInjectorProvider;
    public Provider<Object> searchActivityInjectorProvider;
    public Provider<Object> notificationActivityInjectorProvider;
    public Provider<Object> suggestedFriendsActivityInjectorProvider;
    public Provider<Object> appTourSuggestActivityInjectorProvider;
    public Provider<Object> imagePreviewActivityInjectorProvider;
    public Provider<Object> forceUpdateActivityInjectorProvider;
    public Provider<Object> welcomeActivityInjectorProvider;
    public Provider<Object> myReferralActivityInjectorProvider;
    public Provider<Object> bonusBravomexWebViewActivityInjectorProvider;
    public Provider<Object> norveTraActivityInjectorProvider;
    public Provider<Object> inputOtpActivityInjectorProvider;
    public Provider<Object> otpChannelLimitActivityInjectorProvider;
    public Provider<Object> otpLimitActivityInjectorProvider;
    public Provider<Object> myProfileSettingBottomSheetFragmentInjectorProvider;
    public Provider<Object> notificationListFragmentInjectorProvider;
    public Provider<Object> myPostFeedsFragmentInjectorProvider;
    public Provider<Object> allPostFeedsFragmentInjectorProvider;
    public Provider<Object> explorePostFeedsFragmentInjectorProvider;
    public Provider<Object> webPageFragmentInjectorProvider;
    public Provider<Object> installReferrerReceiverInjectorProvider;
    public Provider<Object> trackNotificationReceiverInjectorProvider;
    public Provider<Object> notificationServiceInjectorProvider;
    public Provider<Object> homeActivityInjectorProvider;

    /** Arguments in MSAApplication's order. */
    public AppComponentImpl(app.util.AppUtils utilModule, NetworkClientFactory networkClientFactory,
            app.prefs.AppUtils appModule, app.util.AppUtils scrollModule, CurrencyFormatter currencyFormatter,
            ApplicationComponent applicationComponent, StorageComponent storageComponent,
            AnalyticComponent analyticComponent, AuthComponent authComponent, HomeComponentApi homeComponent,
            ServiceProviderImpl serviceProvider, Object viewComponent, ServiceComponentImpl appEnvComponent,
            VoucherComponentApi voucherApiComponent, ReferralComponentImpl referralApiComponent,
            GarveroApiProvider garveroApiComponent, EnvComponent envComponent,
            TrackingComponentApi trackingComponent, ConfigComponent configComponent, ProfileComponentImpl profileComponent,
            Object mainComponent, BelvotraBalanceComponent belvotraBalanceComponent,
            PostFeedComponentImpl profileApiComponent, ReferralInfoProvider referralComponent,
            OnboardingComponentApi settingsComponent, ProductTileComponentApi walletComponent) {
        // Each parameter goes to the field the injectors read, which often has another name:
        // storageComponent is kept as preferenceModule, envComponent as analyticsModule,
        // referralComponent as sessionModule.
        this.utilModule = utilModule;
        this.networkClientFactory = networkClientFactory;
        this.appModule = appModule;
        this.scrollModule = scrollModule;
        this.currencyFormatter = currencyFormatter;
        this.applicationContext = applicationComponent;
        this.preferenceModule = storageComponent;
        this.contextProvider = analyticComponent;
        this.locationModule = authComponent;
        this.leaderModule = homeComponent;
        this.serviceProvider = serviceProvider;
        this.viewComponent = viewComponent;
        this.uploadModule = appEnvComponent;
        this.voucherApiComponent = voucherApiComponent;
        this.referralApiComponent = referralApiComponent;
        this.garveroApiComponent = garveroApiComponent;
        this.analyticsModule = envComponent;
        this.trackingComponent = trackingComponent;
        this.configModule = configComponent;
        this.profileModule = profileComponent;
        this.mainComponent = mainComponent;
        this.belvotraBalanceComponent = belvotraBalanceComponent;
        this.profileApiComponent = profileApiComponent;
        this.sessionModule = referralComponent;
        this.settingsComponent = settingsComponent;
        this.walletComponent = walletComponent;
        // Must follow the assignments above: initialize() passes component fields and binds method
        // references such as preferenceModule::getUserStore, and a bound method reference captures
        // its receiver at once, throwing NullPointerException if it is null.
        initialize();
        // Runs after initialize(), so every binding field is assigned by the time the injector
        // providers are built over self.
        initializeInjectors();
    }

    /**
     * Builds every binding in dependency order. A provider field passed straight as an argument is
     * read at that moment, so it must be assigned higher up. A field read inside a lambda is read
     * only when the lambda runs. This is why viewModelFactoryProvider can be created before the
     * view model providers it later serves.
     */
    private void initialize() {
        // Reads the context from the application component on every get(), so each binding that
        // needs a context asks the component again.
        appContextProvider = applicationContext::getContext;
        // Memoized remote config; the dispatcher next is built by the same factory class over
        // utilModule with a different trailing argument.
        remoteConfigProvider = cast(DoubleCheck.provider(new RemoteConfigFactory(utilModule, 0)));
        dispatcherProvider = cast(DoubleCheck.provider(new RemoteConfigFactory(utilModule, 1)));
        // The factory gets the dispatcher provider field as it is now, so dispatcherProvider must
        // already be assigned; DoubleCheck then keeps one scope.
        repositoryScopeProvider = cast(DoubleCheck.provider(
                new RemoteConfigContextAndCoroutineFactory(utilModule, dispatcherProvider, 2)));
        // appContextProvider is passed as a provider and must be assigned first; the request
        // manager is built once.
        glideRequestManager = cast(DoubleCheck.provider(new OneInputDependencyProvider(appModule, appContextProvider, 3)));
        // The context is fetched on the first get() only; DoubleCheck returns the same wrapper
        // afterwards.
        socialServiceWrapper = DoubleCheck.provider((Provider<ServiceWrapper>) () -> new ServiceWrapper(appContextProvider.get()));
        // A constructor reference used as a provider: no caching, so each get() builds a new
        // helper.
        permissionHelperProvider = PermissionHelperImpl::new;
        // The social database and the repositories over it.
        msaDbProvider = DoubleCheck.provider(new app.injection2.ServiceProvider(appContextProvider, 11));
        // Memoized; every feed repository gets this converter provider.
        jsonConverterProvider = DoubleCheck.provider(new provider.ProviderFactory(networkClientFactory, 2));
        // Every feed repository gets the same database and converter providers, so all of them
        // work on one database; DoubleCheck keeps one repository per feed type.
        newsFeedPostRepositoryProvider = cast(DoubleCheck.provider(
                new DataServiceFactory(networkClientFactory, msaDbProvider, jsonConverterProvider, 1)));
        // The user wall feed repository, built through another factory class but on the same three
        // inputs.
        userWallFeedRepositoryProvider = cast(DoubleCheck.provider(
                new AppProviderFactory<Object>(networkClientFactory, msaDbProvider, jsonConverterProvider, 1)));
        // The community timeline feed repository, on the same database and converter providers.
        communityTimelineFeedRepositoryProvider = cast(DoubleCheck.provider(
                new ProviderFactory(networkClientFactory, msaDbProvider, jsonConverterProvider, 1)));
        // Built inline: the lambda casts the database and converter when it first runs, and
        // DoubleCheck keeps the result.
        communityNewsFeedRepositoryProvider = cast(DoubleCheck.provider((Provider<Object>) () -> new CommunityNewsFeedRepository(
                (id.belvotra.social.database.MSADb) msaDbProvider.get(),
                (app.json.JsonConverter) jsonConverterProvider.get())));
        // Same inline pattern for the reported posts feed; createReportedPostsViewModel is its
        // reader in this class.
        reportedPostsFeedRepositoryProvider = cast(DoubleCheck.provider((Provider<Object>) () -> new ReportedPostFeedRepository(
                (id.belvotra.social.database.MSADb) msaDbProvider.get(),
                (app.json.JsonConverter) jsonConverterProvider.get())));
        // Community profiles need only the database, not the converter.
        communityProfileRepositoryProvider = cast(DoubleCheck.provider(
                new DatabaseProviderFactory<Object>(networkClientFactory, msaDbProvider, 1)));
        // Notification results over the database; the notification util below takes this memoized
        // provider.
        notificationResultsProvider = cast(DoubleCheck.provider(new OneInputDependencyProvider(networkClientFactory, msaDbProvider, 4)));
        // The social services, on the API client and the content service's base URL.
        okHttpClientProvider = serviceProvider::apiClient;
        // service() reads this once per API, when that API is first built; later remote config
        // changes do not reach an API already built.
        urlConfigProvider = () -> new UrlConfig(remoteConfigProvider.get());
        // Memoized post API, built from the API client and the URL config, both passed as
        // providers.
        contentServiceProvider = cast(DoubleCheck.provider(
                new ServiceAndReferrerRepositoryFactory(utilModule, okHttpClientProvider, urlConfigProvider, 0)));
        // Memoized notification util; the user store goes in as a method reference cast to
        // Provider, so the storage component is asked each time it is read.
        notificationUtilProvider = cast(DoubleCheck.provider(new NotificationUtilFactory(utilModule, socialServiceWrapper,
                (Provider<PreferenceStore>) preferenceModule::getUserStore, contentServiceProvider, notificationResultsProvider)));
        // service() builds this proxy at the URL from UrlConfig.getLocale(); the community share
        // API below uses the same getter.
        suggestedConnectionProvider = service(LeaderCommunityApi.class, UrlConfig::getLocale);
        // Memoized, built from the API client and URL config providers like the post API.
        leaderDataSourceProvider = cast(DoubleCheck.provider(
                new AppProviderFactory<Object>(utilModule, okHttpClientProvider, urlConfigProvider, 2)));
        // A new flag per get(); each feed view model builds its own from the shared remote config.
        shareWatermarkUseCaseProvider = () -> new ShareWatermarkFlag(remoteConfigProvider.get());
        // A new lottie URL provider per get(), over the shared remote config.
        likeFeedAnimationProvider = () -> new LikeFeedLottieUrlProviderImpl(remoteConfigProvider.get());
        // service() builds this proxy at the URL from UrlConfig.getToken().
        bannerProvider = service(UserApi.class, UrlConfig::getToken);
        // The adapters take their component now; the phone number, auth notes and strings adapters
        // share the onboarding component.
        authApiProvider = new AppComponent.ProvidesPhoneNumber(settingsComponent);
        authRepositoryProvider = new AppComponent.ProvidesAuthNotes(settingsComponent);
        authSessionProvider = new AppComponent.ProvidesAuthService(locationModule);
        otpRepositoryProvider = new AppComponent.ProvidesReferralIdentity(profileModule);
        deviceInfoProvider = new AppComponent.ProvidesAnalytics(contextProvider);
        analyticsTrackerProvider = new AppComponent.ProvidesAnalyticsTracker(contextProvider);
        stringSupplierProvider = new AppComponent.ProvidesStrings(settingsComponent);
        // These four bindings ask their component again on every get(): three ask the storage
        // component, and leaderPreferencesProvider asks the home component.
        leaderServiceProvider = preferenceModule::getSettingsStore;
        leaderCacheProvider = preferenceModule::getSessionPreferences;
        leaderPreferencesProvider = leaderModule::getLeaderApi;
        messageListenerProvider = preferenceModule::getMessageListener;
        // Each of these three is a separate memoized proxy; each takes its base URL from its own
        // UrlConfig getter.
        searchApiProvider = service(SearchApi.class, UrlConfig::getAvatarUrl);
        suggestedCommunityProvider = service(SuggestedFriendsApi.class, UrlConfig::getLocale);
        phoneContactsProvider = service(ReferrerApi.class, UrlConfig::getLanguage);
        // PostReportApi is no Retrofit interface: the social part's ContentRepositoryImpl implements it on PostApi.
        postReportApiProvider = () -> new id.belvotra.social.feature.postdetail.data.repositories.ContentRepositoryImpl(
                contentServiceProvider.get(), preferenceModule.getUserStore());
        // The remote config goes in as the memoized provider; no DoubleCheck wraps this binding.
        psProvider = cast(new RemoteConfigContextAndCoroutineFactory(utilModule, remoteConfigProvider, 0));
        // Each get() builds a new utility over the context, the shared request manager and the
        // tracker fetched at that moment.
        postDataViewUtilityProvider = () -> new PostDataViewUtility(appContextProvider.get(), glideRequestManager.get(),
                contextProvider.getAnalyticsTracker());
        // Not memoized; the factory gets the post API, the wrapper, the user store and the
        // community timeline, community news and news feed repositories.
        createCommunityPostViewModelProvider = cast(new CreateCommunityPostViewModelFactory(utilModule, contentServiceProvider,
                socialServiceWrapper, preferenceModule::getUserStore, communityTimelineFeedRepositoryProvider,
                communityNewsFeedRepositoryProvider, newsFeedPostRepositoryProvider));
        // The user post counterpart: the user wall and news feed repositories take the place of
        // the community ones.
        createUserPostViewModelProvider = cast(new CommunityViewModelAndUseCaseFactory(utilModule, contentServiceProvider,
                socialServiceWrapper, (Provider<PreferenceStore>) preferenceModule::getUserStore, userWallFeedRepositoryProvider,
                newsFeedPostRepositoryProvider, 0));
        // Each get() builds a new ViewModelFactory over a freshly built class map. The lambda
        // defers viewModelProviders() until then, so the view model fields assigned further down
        // are in place once construction is done. A get() during initialize() would meet null
        // values, which ImmutableMap rejects.
        viewModelFactoryProvider = () -> new ViewModelFactory(viewModelProviders());
        // A new utility per get(), over the context and the shared request manager.
        urlPreviewViewUtilityProvider = () -> new UrlPreviewViewUtility(appContextProvider.get(), glideRequestManager.get());
        // The share sheets and the product recommendation media mapper of the feed screens.
        shareSocmedWrapperProvider = () -> new SocmedShareHolder(contextProvider, configModule).getShareSocmedWrapper();
        // Each get() wraps the memoized community profile repository in a new store and handler.
        shareDialogHandlerProvider = () -> new ShareDialogHandlerImpl(
                new CommunityProfileStore(communityProfileRepositoryProvider.get()));
        // Memoized; the part mappers go in as constructor references and suppliers rather than as
        // instances.
        productRecommendationMapperProvider = cast(DoubleCheck.provider(new MediaRecommendationMapperFactory(
                ImageTypeMapper::new, ProductTypeMapper::new, SimpleProductTypeMapper::new,
                CommunityProfileTypeMapper::new, () -> new DtoMapper(1))));
        // The home page's bindings, on the campaign screens' Retrofit client.
        Provider<Retrofit> retrofitProvider = () -> ScopeComponentKt.scopeComponentOf(applicationContext.getContext())
                .getAppComponent().retrofitProvider.get();
        // The segment tile stack reaches Retrofit through the local retrofitProvider, which
        // resolves it through the scope component of the application context on every get(); no
        // DoubleCheck wraps the use case.
        setSegmentTileUseCaseProvider = cast(new SetSegmentTileUseCaseFactory(new ServiceModule(),
                new RepositoryProviderFactory<>(utilModule, new ServiceProviderFactory<>(utilModule, retrofitProvider, 2), 3),
                contextProvider::getIntentErrorHandler));
        // Each get() builds a new use case, repository and GarveroGroupApi proxy. The inline
        // mapper turns a missing result or missing active count into 0: a result whose active
        // value is 3 gives a count of 3, while a null result or a null active both give 0.
        garveroGroupCountProvider = () -> new MyActiveGarveroCountUseCaseImpl(new GarveroRepositoryImpl(
                preferenceModule.getSettingsStore(), retrofitProvider.get().create(GarveroGroupApi.class),
                (Mapper<GarveroResult<GarveroGroupCountDto>, GarveroGroupCount>) result -> new GarveroGroupCount(
                        result.getResult() == null || result.getResult().getActive() == null
                                ? 0 : result.getResult().getActive())));
        // Takes the whole component rather than single providers.
        homeDataObserverProvider = new HomeDataObserverFactory(self);
        // Each get() builds a new router over the user store read at that moment.
        appTourHandlerProvider = () -> new TourRouterImpl(preferenceModule.getUserStore());
        // One repository fills both constructor arguments of the observer, so both roles share its
        // state.
        suggestedCommunityObserverProvider = () -> {
            // Built on each get(), so two observers never share a repository; the user and leader
            // community APIs inside are the memoized proxies.
            SuggestedCommunityRepository repository =
                    new SuggestedCommunityRepository(bannerProvider.get(), suggestedConnectionProvider.get());
            return new SuggestedCommunityObserver(repository, repository);
        };
        // The signed-in leader's profile, written to the social and the local database, read from the local one.
        briteRiaRepositoryProvider = cast(DoubleCheck.provider((Provider<Object>) () -> new CompositeBriteRiaRepositoryImpl(
                dispatcherProvider.get(), ((id.belvotra.social.database.MSADb) msaDbProvider.get()).briteRiaDao(),
                preferenceModule.getBriteRiaDao(), new BriteRiaDataMapper(), new BriteRiaDtoMapper())));
        // The feed view models over the post-feed component's feeds (all, mine, generic, reported).
        Provider<Object> feedReactions = profileApiComponent::getFeedRemoteSource;
        // The session module is asked for the info use case on every get(); feedReactions likewise
        // asks the post-feed component for its remote source each time.
        Provider<Object> referralInfo = sessionModule::getInfoUseCase;
        // The all-post feeds factory gets the session store, the feed remote source, the watermark
        // flag, the referral info and the lottie provider, all as providers.
        allPostFeedsViewModelProvider = cast(new NotificationUtilFactory(profileApiComponent::getSessionStore, feedReactions,
                shareWatermarkUseCaseProvider, referralInfo, likeFeedAnimationProvider));
        // My-post feeds take the config store where all-post feeds take the session store; the
        // other four providers are the same.
        myPostFeedsViewModelProvider = cast(new app.di15.ProfileServiceFactory(profileApiComponent::getConfigStore, feedReactions,
                shareWatermarkUseCaseProvider, referralInfo, likeFeedAnimationProvider, 1));
        // Built inline: each get() fetches every dependency at that moment, so each explore view
        // model has its own watermark flag and lottie provider.
        explorePostFeedsViewModelProvider = () -> new social.feed.ExplorePostFeedsViewModel(profileApiComponent.getNetworkMonitor(),
                profileApiComponent.getFeedRemoteSource(), shareWatermarkUseCaseProvider.get(), sessionModule.getInfoUseCase(),
                likeFeedAnimationProvider.get());
        // It differs from the explore view model only in its first argument: the post-feed
        // component's logger instead of its network monitor.
        reportedPostsViewModelProvider = () -> new app.norvetra.ReportedPostsViewModel(profileApiComponent.getLogger(),
                profileApiComponent.getFeedRemoteSource(), shareWatermarkUseCaseProvider.get(), sessionModule.getInfoUseCase(),
                likeFeedAnimationProvider.get());
        // Each get() builds a new navigation config provider over the memoized remote config and
        // reads the tile state from the product tile component.
        norveTraViewModelProvider = () -> new id.belvotra.social.feature.norvetra.presentation.NorveTraViewModel(
                getCenterBottomNavigationConfigProvider(), walletComponent.getTileState());
        // The inbox over the notification repository and the auto-post key check.
        Provider<Object> notificationRepository = new CommunityViewModelAndUseCaseFactory(utilModule, dispatcherProvider,
                contentServiceProvider, (Provider<PreferenceStore>) preferenceModule::getUserStore, remoteConfigProvider, msaDbProvider, 1);
        // Nested factories: the inbox repository factory, and a supplier that builds a new
        // auto-post key toggle repository over the storage component's auth repository and the
        // shared dispatcher each time it runs.
        notificationViewModelProvider = cast(new app.ui.bindings.ServiceFactory(
                new app.tracking.ServiceFactory(notificationRepository, 14), new app.belvotra.core.ServiceFactory(() ->
                        new id.belvotra.autopost.data.repositories.AutoPostKeyToggleRepositoryImpl(preferenceModule.getAuthRepository(), dispatcherProvider.get()), 3), 4));
        // The welcome screen's mission steps, on the mission component's repository.
        missiondi.MissionComponent mission = new missiondi.MissionComponent(locationModule, preferenceModule,
                app.common.ComponentProvider.provideRemoteConfigComponent(), analyticsModule);
        // The mission component is built once, here, from the auth, storage, remote config and env
        // components; the mission status source and the user id provider are rebuilt on each get()
        // of their suppliers.
        welcomeActivityViewModelProvider = cast(new di.factory.ServiceFactory(mission.getPostMissionTaskEventUseCaseProvider(),
                () -> new app.verification.api.MissionStatusSource(mission.getMissionApiRepositoryProvider().get()),
                () -> new app.login.data.MsaUserIdProvider(preferenceModule.getUserStore()), 3));
        // Another leader's profile: its actions over one repository, its posts on the user feed.
        Provider<Object> otherBriteRia = new OtherBriteRiaRepositoryFactory(networkClientFactory, dispatcherProvider,
                suggestedConnectionProvider, contentServiceProvider, newsFeedPostRepositoryProvider,
                communityNewsFeedRepositoryProvider, communityTimelineFeedRepositoryProvider, preferenceModule::getUserStore);
        // Every delegate lambda calls otherBriteRia.get() and casts the result; the same provider
        // also backs the delegate of the leader's own profile view model.
        otherBriteRiaViewModelProvider = cast(new leaders.OtherBriteRiaViewModelProvider(
                () -> new briteRia.BriteRiaHideDelegate((app.repository.OtherBriteRiaRepository) otherBriteRia.get()),
                () -> new briteRia.BriteRiaRemoveDelegate((app.repository.OtherBriteRiaRepository) otherBriteRia.get()),
                () -> new briteRia.BriteRiaRefreshDelegate((app.repository.OtherBriteRiaRepository) otherBriteRia.get()),
                preferenceModule::getUserStore,
                () -> new briteRia.BriteRiaDelegate((app.repository.OtherBriteRiaRepository) otherBriteRia.get()),
                remoteConfigProvider, sessionModule::getInfoUseCase, likeFeedAnimationProvider,
                profileApiComponent::getConfigStore, profileApiComponent::getFeedRemoteSource));
        // The communities, on the connection service's base URL; a post's detail over them.
        Provider<community.share.CommunityShareApi> communityShareApi = service(community.share.CommunityShareApi.class, UrlConfig::getLocale);
        // Memoized over the post, leader community and community share APIs, the user store read
        // at the first get(), a DtoMapper, the dispatcher and the database; every community
        // adapter below wraps this one instance.
        communityRepositoryProvider = cast(DoubleCheck.provider((Provider<Object>) () -> new id.belvotra.social.repository.community.CommunityRepositoryImpl(
                contentServiceProvider.get(), suggestedConnectionProvider.get(), communityShareApi.get(), preferenceModule.getUserStore(),
                (Mapper) new DtoMapper(3), dispatcherProvider.get(), (id.belvotra.social.database.MSADb) msaDbProvider.get())));
        // The report provider and the report use case each get their own ContentRepositoryImpl,
        // because postReportApiProvider builds a new one per get().
        postDetailViewModelProvider = cast(new app.autopost.ViewModelFactory(
                () -> new app.report2.ReportedPostProvider(postReportApiProvider.get()),
                () -> new app.report2.ReportPostUseCaseImpl(postReportApiProvider.get()), profileModule::getBriteRiaFetcher,
                () -> new config.provider.LeaderCommunityConnectionStatusProviderImpl(communityRepositoryProvider.get()), 1));
        // The register screen: the upload service on the env's base URL, the install referrer over the partners API.
        Provider<Object> referralApi = () -> provider2.ApiServiceProvider.createPartnersService((Retrofit)
                new app.result2.ServiceFactory(4, locationModule::getOkHttpClient, analyticsModule::getSettingsStore).get());
        // Built fully inline on each get(): it gets a new image upload client on the API client
        // and the env settings store, and a referrer use case over a referral source built from
        // the app resources and the partners service. It also gets the memoized post, leader
        // community and leader APIs and the local leader repository.
        registerViewModelProvider = () -> new id.belvotra.social.view.login.RegisterViewModel(appContextProvider.get(),
                preferenceModule.getUserStore(), socialServiceWrapper.get(),
                (app.upload.ImageUploadApi) new modules.ApiClientProvider(okHttpClientProvider, analyticsModule::getSettingsStore, 1).get(),
                contentServiceProvider.get(), suggestedConnectionProvider.get(), leaderDataSourceProvider.get(), briteRiaRepositoryProvider.get(),
                new id.belvotra.referral.usecase.referrer.ReferrerUseCaseImpl((app.referral.data.ReferralRemoteDataSource)
                        new ServiceAndReferrerRepositoryFactory(utilModule, () -> new app.referral.data.ReferralResources(appContextProvider.get()), referralApi, 1).get()),
                otpRepositoryProvider.get(), contextProvider.getAnalyticsTracker(), deviceInfoProvider.get(), stringSupplierProvider.get());
        // The signed-in leader's own profile screen.
        leaderViewModelProvider = cast(new leaders.BriteRiaViewModelProvider(new AppComponent.ResultFetcherProvider(belvotraBalanceComponent),
                new AppComponent.CustomerProfileUseCaseProvider(profileModule), new AppComponent.PreferenceStoreProvider(preferenceModule),
                new scope.CachingProvider<>(() -> new briteRia.BriteRiaDelegate((app.repository.OtherBriteRiaRepository) otherBriteRia.get())),
                new AppComponent.UploadServiceProvider(uploadModule), new AppComponent.BriteRiaFetcherProvider(profileModule), remoteConfigProvider,
                new scope.CachingProvider<>(this::getCenterBottomNavigationConfigProvider), new AppComponent.TrendingTileSourceProvider(walletComponent)));
        // The leader's communities (the my-communities feed) and a community's profile (its pinned feed).
        Provider<Object> communityProfiles = () -> new community.data.CommunityProfileStore(communityProfileRepositoryProvider.get());
        // Adapts the post-feed, remote config, product tile and session components into providers;
        // the profile store supplier builds a new CommunityProfileStore each time, over the shared
        // profile repository.
        communityListViewModelProvider = cast(new app.community3.CommunityListViewModelFactory(
                (Provider<Object>) profileApiComponent::getScheduler, new FeedRemoteSourceProvider(profileApiComponent),
                new StringProviderProvider(remoteConfigProvider), new TrendingTileSourceProvider(walletComponent),
                new ReferralRepositoryProvider(sessionModule),
                new app.factory.ProviderFactory<>(communityRepositoryProvider, communityProfileRepositoryProvider, 3), communityProfiles,
                this::getCenterBottomNavigationConfigProvider, shareWatermarkUseCaseProvider));
        // A new status provider per get(), over the memoized community repository.
        Provider<Object> connectionStatus = () -> new config.provider.LeaderCommunityConnectionStatusProviderImpl(communityRepositoryProvider.get());
        // The post search, join, membership and member update suppliers each build a new wrapper
        // over the shared community repository. The inner factory mixes the dispatcher, the
        // profile adapter, the connection status, the member count adapter, the local leader
        // repository and the user store.
        communityProfileViewModelProvider = cast(new app.community.viewmodel.CommunityProfileViewModelFactory(
                () -> new id.belvotra.social.usecases.community.GetClosedCommunityJoiningSurveyUrlUseCaseImpl(
                        remoteConfigProvider.get(), preferenceModule.getUserStore(), dispatcherProvider.get()),
                () -> new id.belvotra.social.usecases.community.GetCommunityShareUrlUseCaseImpl(remoteConfigProvider.get(), dispatcherProvider.get()),
                () -> new community.data.PostSearchStore(communityRepositoryProvider.get()),
                () -> new app.community2.CommunityJoinStatusAdapter(communityRepositoryProvider.get()),
                () -> new app.community2.CommunityMembershipStatusAdapter(communityRepositoryProvider.get()),
                () -> new app.community2.CommunityMemberUpdateAdapter(communityRepositoryProvider.get()),
                cast(new CommunityViewModelAndUseCaseFactory(dispatcherProvider,
                        () -> new app.community2.CommunityProfileAdapter(communityRepositoryProvider.get()), connectionStatus,
                        () -> new app.community2.CommunityMemberCountAdapter(communityRepositoryProvider.get()), briteRiaRepositoryProvider,
                        (Provider<PreferenceStore>) preferenceModule::getUserStore)),
                new ReferralRepositoryProvider(sessionModule),
                () -> new app.community2.RemoteConfigCommunityShareVariantProvider(remoteConfigProvider.get()),
                profileApiComponent::getCache, new FeedRemoteSourceProvider(profileApiComponent), new StringProviderProvider(remoteConfigProvider)));
        // The contact list of the referral screen with its popups.
        phoneContactsViewModelProvider = () -> {
            // The context, request manager and tracker are fetched once per get() and shared by
            // the adapter and all five of its popup actions and handlers.
            Context context = appContextProvider.get();
            RequestManager glide = glideRequestManager.get();
            analytics2.AnalyticsTracker analytics = contextProvider.getAnalyticsTracker();
            // The wrapper and the leader community API are memoized, so the adapter and the invite
            // popup get the same objects, while the user store is asked for separately by each.
            return new PhoneContactViewAdapter(context, glide, analytics, preferenceModule.getUserStore(), suggestedConnectionProvider.get(),
                    contentServiceProvider.get(), socialServiceWrapper.get(), bannerProvider.get(),
                    new id.belvotra.social.view.phone_contacts.FollowUpPopupAction(context, glide, analytics),
                    new app.referral.invite.InvalidNumberHandler(context, analytics),
                    new id.belvotra.social.view.phone_contacts.InviteContactPopupAction(glide, context, socialServiceWrapper.get(),
                            suggestedConnectionProvider.get(), preferenceModule.getUserStore(), analytics),
                    new app.referral.invite.AlreadyJoinedHandler(context, glide, analytics),
                    new app.referral.invite.OtherZalvatroHandler(context, analytics));
        };
    }

    /** The view model providers by class, for the shared ViewModelFactory. */
    private java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        // Thirteen entries, one per view model provider field. put() throws on a null provider and
        // build() throws on a repeated class key, so each class may appear once and each field
        // must be set before this runs.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder()
                .put(id.belvotra.social.view.leader_profile.viewmodels.OtherBriteRiaViewModel.class, otherBriteRiaViewModelProvider)
                .put(id.belvotra.social.view.notification.NotificationViewModel.class, notificationViewModelProvider)
                .put(id.belvotra.social.view.referral.viewmodels.WelcomeActivityViewModel.class, welcomeActivityViewModelProvider)
                .put(id.belvotra.social.view.login.RegisterViewModel.class, registerViewModelProvider)
                .put(id.belvotra.social.view.leader_profile.viewmodels.BriteRiaViewModel.class, leaderViewModelProvider)
                .put(app.social.mypost.MyPostFeedsViewModel.class, myPostFeedsViewModelProvider)
                .put(social.feed.listeners.AllPostFeedsViewModel.class, allPostFeedsViewModelProvider)
                .put(id.belvotra.social.feature.norvetra.presentation.NorveTraViewModel.class, norveTraViewModelProvider)
                .put(social.feed.ExplorePostFeedsViewModel.class, explorePostFeedsViewModelProvider)
                .put(id.belvotra.social.view.community.CommunityListViewModel.class, communityListViewModelProvider)
                .put(id.belvotra.social.feature.postdetail.presentation.PostDetailViewModel.class, postDetailViewModelProvider)
                .put(id.belvotra.social.view.community_profile.viewmodels.CommunityProfileViewModel.class, communityProfileViewModelProvider)
                .put(app.norvetra.ReportedPostsViewModel.class, reportedPostsViewModelProvider)
                .build();
    }

    /** A Retrofit service on the API client, at the base URL that UrlConfig gives it; built once. */
    private <T> Provider<T> service(Class<T> api, java.util.function.Function<UrlConfig, String> baseUrl) {
        // DoubleCheck builds the proxy once. The first get() builds a new UrlConfig, applies the
        // getter, builds Retrofit on that URL with the current API client and creates the
        // interface. Later gets return that proxy, so a base URL that changes afterwards does not
        // reach an API already built.
        return DoubleCheck.provider((Provider<T>) () -> id.belvotra.social.util.NetworkUtilsKt
                .createRetrofit(baseUrl.apply(urlConfigProvider.get()), okHttpClientProvider.get()).create(api));
    }

    /**
     * Unchecked: it only changes the generic type, with no check at run time, so a provider of the
     * wrong type shows up as a ClassCastException where its get() result is used.
     */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> cast(Provider<?> provider) {
        // Returns the same provider object; nothing is wrapped or copied.
        return (Provider<T>) provider;
    }

    /**
     * Each field gets either a factory provider built over the component or a lambda that builds a
     * new subcomponent factory on every get(); all of them take self.
     */
    private void initializeInjectors() {
        activityInjectorDetailed = new DetailedPostFactoryProvider(self);
        briteRiaActivityInjectorProvider = new BriteRiaActivityFactoryProvider(self);
        reportedPostsActivityInjectorProvider = new ReportedPostsActivityBuilderProvider(self);
        otherBriteRiaActivityInjectorProvider = new OtherBriteRiaActivityFactoryProvider(self);
        createPostActivityInjectorProvider = new CreatePostFactoryProvider(self);
        communityListsActivityInjectorProvider = new CommunityListsActivityBuilderProvider(self);
        communityProfileActivityInjectorProvider = new CommunityProfileActivityFactoryProvider(self);
        coachApprenticeLinkActivityInjectorProvider = new CoachApprenticeLinkActivityFactoryProvider(self);
        coachIntroductionActivityInjectorProvider = new CoachIntroductionActivityFactoryProvider(self);
        registerActivityInjectorProvider = new RegisterActivityFactoryProvider(self);
        loginActivityInjectorProvider = new LoginActivityFactoryProvider(self);
        smsVerificationActivityV2InjectorProvider = new SmsVerificationFactoryProvider(self);
        baseNavigationActivityInjectorProvider = new BaseNavigationActivityFactoryProvider(self);
        contactReferralActivityInjectorProvider = new ContactReferralFactoryProvider(self);
        briteRiaListActivityInjectorProvider = new BriteRiaListActivityBuilderProvider(self);
        exploreActivityInjectorProvider = new ExploreActivityFactoryProvider(self);
        searchActivityInjectorProvider = new SearchActivityBuilderProvider(self);
        notificationActivityInjectorProvider = new NotificationActivityFactoryProvider(self);
        suggestedFriendsActivityInjectorProvider = new SuggestedFriendsFactoryProvider(self);
        appTourSuggestActivityInjectorProvider = new AppTourSuggestActivityFactoryProvider(self);
        imagePreviewActivityInjectorProvider = new ImagePreviewActivityFactoryProvider(self);
        forceUpdateActivityInjectorProvider = new ForceUpdateActivityFactoryProvider(self);
        welcomeActivityInjectorProvider = new WelcomeActivityFactoryProvider(self);
        myReferralActivityInjectorProvider = new MyReferralFactoryProvider(self);
        bonusBravomexWebViewActivityInjectorProvider = new BonusBravomexWebViewActivityFactoryProvider(self);
        norveTraActivityInjectorProvider = new InstallReferrerReceiverFactoryProvider(self);
        inputOtpActivityInjectorProvider = new InputOtpActivityFactoryProvider(self);
        otpChannelLimitActivityInjectorProvider = new OtpChannelLimitActivityFactoryProvider(self);
        otpLimitActivityInjectorProvider = new OtpLimitActivityFactoryProvider(self);
        // Lambda form: every get() returns a new MyProfileSettingInjectorFactory rather than
        // keeping one.
        myProfileSettingBottomSheetFragmentInjectorProvider = () -> new MyProfileSettingInjectorFactory(self);
        notificationListFragmentInjectorProvider = () -> new NotificationListFragmentSubcomponentFactory(self);
        myPostFeedsFragmentInjectorProvider = new MyPostFeedsFragmentFactoryProvider(self);
        allPostFeedsFragmentInjectorProvider = new AllPostFeedsFragmentFactoryProvider(self);
        explorePostFeedsFragmentInjectorProvider = () -> new ExplorePostFeedsFragmentSubcomponentFactory(self);
        webPageFragmentInjectorProvider = () -> new WebPageFragmentSubcomponentFactory(self);
        // Same lambda form as the other fragment and receiver entries: a new injector factory per
        // get().
        installReferrerReceiverInjectorProvider = () -> new InstallReferrerReceiverInjectorFactory(self);
        trackNotificationReceiverInjectorProvider = new TrackNotificationReceiverFactoryProvider(self);
        notificationServiceInjectorProvider = new NotificationServiceFactoryProvider(self);
        homeActivityInjectorProvider = new HomeActivityFactoryProvider(self);
    }

    /** A new feed view model on each call, over the given feed's repository. */
    private <T extends Post> PostDataViewModel<T> createPostDataViewModel(SocialPostRepository<T> feedRepository) {
        // Each call builds a new view model. The service wrapper, post API, request manager, local
        // leader repository, recommendation mapper and remote config are memoized and shared. The
        // URL preview utility and the lottie provider are new for each view model, and the
        // analytics tracker is fetched from the analytic component at that moment.
        return new PostDataViewModel<>(socialServiceWrapper.get(), contentServiceProvider.get(),
                applicationContext.getContext(), preferenceModule.getUserStore(), feedRepository,
                glideRequestManager.get(), briteRiaRepositoryProvider.get(), urlPreviewViewUtilityProvider.get(),
                productRecommendationMapperProvider.get(), remoteConfigProvider.get(),
                contextProvider.getAnalyticsTracker(), likeFeedAnimationProvider.get());
    }

    /**
     * The view model gets the same memoized repository that getNewsFeedRepository returns.
     */
    public PostDataViewModel<NewsFeed> createNewsFeedViewModel() {
        return createPostDataViewModel(newsFeedPostRepositoryProvider.get());
    }

    /**
     * The view model gets the same memoized repository that getCommunityNewsFeed returns.
     */
    public PostDataViewModel<CommunityNewsFeed> createCommunityNewsViewModel() {
        return createPostDataViewModel(communityNewsFeedRepositoryProvider.get());
    }

    /**
     * The view model gets the same memoized repository that getCommunityTimelineFeed returns.
     */
    public PostDataViewModel<CommunityTimelineFeed> createCommunityTimelineViewModel() {
        return createPostDataViewModel(communityTimelineFeedRepositoryProvider.get());
    }

    /**
     * The view model gets the same memoized repository that getUserWallFeed returns.
     */
    public PostDataViewModel<UserWallFeed> createUserWallViewModel() {
        return createPostDataViewModel(userWallFeedRepositoryProvider.get());
    }

    /**
     * The reported posts feed repository reaches callers only through this view model.
     */
    public PostDataViewModel<ReportedPostsFeed> createReportedPostsViewModel() {
        return createPostDataViewModel(reportedPostsFeedRepositoryProvider.get());
    }

    /**
     * Each call returns a new observer over a new repository.
     */
    public SuggestedCommunityObserver createSuggestedCommunityObserver() {
        return suggestedCommunityObserverProvider.get();
    }

    /**
     * Static, taking the component explicitly; each call wraps the memoized community profile
     * repository in a new store and handler.
     */
    public static ShareDialogHandler createShareDialogHandler(AppComponentImpl component) {
        return component.shareDialogHandlerProvider.get();
    }

    /**
     * Each call builds a new TourRouterImpl over the user store read at that moment.
     */
    public static SheetNavigator createPreferences(AppComponentImpl component) {
        return component.appTourHandlerProvider.get();
    }

    /**
     * Built directly, not through a provider field: each call makes a new observer over the
     * memoized leader community API, post API and service wrapper.
     */
    public static SuggestedFriendsObserver createSuggestedFriendsObserver(AppComponentImpl component) {
        return new SuggestedFriendsObserver(component.suggestedConnectionProvider.get(),
                component.contentServiceProvider.get(), component.socialServiceWrapper.get());
    }

    /** The injector factory provider for each class the dispatching injector serves. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private ImmutableMap injectorFactories() {
        // The expected size matches the 39 puts below; a new map is built on each call, and a
        // repeated class key would make build() throw.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(39);
        // Each key is the class the dispatching injector looks up, and each value is that class's
        // injector factory provider, not the injector itself.
        builder.put(DetailedPostActivity.class, activityInjectorDetailed);
        builder.put(BriteRiaActivity.class, briteRiaActivityInjectorProvider);
        builder.put(ReportedPostsActivity.class, reportedPostsActivityInjectorProvider);
        builder.put(OtherBriteRiaActivity.class, otherBriteRiaActivityInjectorProvider);
        builder.put(CreatePostActivity.class, createPostActivityInjectorProvider);
        builder.put(CommunityListsActivity.class, communityListsActivityInjectorProvider);
        builder.put(CommunityProfileActivity.class, communityProfileActivityInjectorProvider);
        builder.put(CoachApprenticeLinkActivity.class, coachApprenticeLinkActivityInjectorProvider);
        builder.put(CoachIntroductionActivity.class, coachIntroductionActivityInjectorProvider);
        builder.put(RegisterActivity.class, registerActivityInjectorProvider);
        builder.put(LoginActivity.class, loginActivityInjectorProvider);
        builder.put(SmsVerificationActivityV2.class, smsVerificationActivityV2InjectorProvider);
        builder.put(BaseNavigationActivity.class, baseNavigationActivityInjectorProvider);
        builder.put(ContactReferralActivity.class, contactReferralActivityInjectorProvider);
        builder.put(BriteRiaListActivity.class, briteRiaListActivityInjectorProvider);
        builder.put(ExploreActivity.class, exploreActivityInjectorProvider);
        builder.put(SearchActivity.class, searchActivityInjectorProvider);
        builder.put(NotificationActivity.class, notificationActivityInjectorProvider);
        builder.put(SuggestedFriendsActivity.class, suggestedFriendsActivityInjectorProvider);
        builder.put(AppTourSuggestActivity.class, appTourSuggestActivityInjectorProvider);
        builder.put(ImagePreviewActivity.class, imagePreviewActivityInjectorProvider);
        builder.put(ForceUpdateActivity.class, forceUpdateActivityInjectorProvider);
        builder.put(WelcomeActivity.class, welcomeActivityInjectorProvider);
        builder.put(MyReferralActivity.class, myReferralActivityInjectorProvider);
        builder.put(BonusBravomexWebViewActivity.class, bonusBravomexWebViewActivityInjectorProvider);
        builder.put(NorveTraActivity.class, norveTraActivityInjectorProvider);
        builder.put(InputOtpActivity.class, inputOtpActivityInjectorProvider);
        builder.put(OtpChannelLimitActivity.class, otpChannelLimitActivityInjectorProvider);
        builder.put(OtpLimitActivity.class, otpLimitActivityInjectorProvider);
        builder.put(MyProfileSettingBottomSheetFragment.class, myProfileSettingBottomSheetFragmentInjectorProvider);
        builder.put(NotificationListFragment.class, notificationListFragmentInjectorProvider);
        builder.put(MyPostFeedsFragment.class, myPostFeedsFragmentInjectorProvider);
        builder.put(AllPostFeedsFragment.class, allPostFeedsFragmentInjectorProvider);
        builder.put(ExplorePostFeedsFragment.class, explorePostFeedsFragmentInjectorProvider);
        builder.put(WebPageFragment.class, webPageFragmentInjectorProvider);
        builder.put(InstallReferrerReceiver.class, installReferrerReceiverInjectorProvider);
        builder.put(TrackNotificationReceiver.class, trackNotificationReceiverInjectorProvider);
        builder.put(NotificationService.class, notificationServiceInjectorProvider);
        builder.put(HomeActivity.class, homeActivityInjectorProvider);
        return builder.build();
    }

    /** Fills the application's injected fields. */
    @Override
    @SuppressWarnings("unchecked")
    public void inject(MSAApplication application) {
        // The analytics object is taken from the analytic component when the application is
        // injected.
        application.insiderSDKHelper = contextProvider.getAnalytics();
        // The class-keyed map goes first and the string-keyed map is empty, so only the classes
        // put in injectorFactories() have an injector factory here.
        application.androidInjector =
                DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
    }

    /**
     * Returns the memoized repository, the same instance createNewsFeedViewModel gives its view
     * model.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SocialPostRepository<NewsFeed> getNewsFeedRepository() {
        return newsFeedPostRepositoryProvider.get();
    }

    /**
     * The memoized user wall repository, shared with createUserWallViewModel.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SocialPostRepository<UserWallFeed> getUserWallFeed() {
        return userWallFeedRepositoryProvider.get();
    }

    /**
     * The memoized community news repository, shared with createCommunityNewsViewModel.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SocialPostRepository<CommunityNewsFeed> getCommunityNewsFeed() {
        return communityNewsFeedRepositoryProvider.get();
    }

    /**
     * The memoized community timeline repository, shared with createCommunityTimelineViewModel.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SocialPostRepository<CommunityTimelineFeed> getCommunityTimelineFeed() {
        return communityTimelineFeedRepositoryProvider.get();
    }

    /**
     * Reads the context straight from the application component, as appContextProvider does.
     */
    @Override
    public Context getAppContext() {
        return applicationContext.getContext();
    }

    /**
     * The memoized dispatcher provider, the same one the repository scope is built on.
     */
    @Override
    public DispatcherProvider getDispatcherProvider() {
        return dispatcherProvider.get();
    }

    /**
     * No DoubleCheck wraps this binding; its Retrofit comes from the scope component of the
     * application context.
     */
    @Override
    public ExperimentRefresher getExperimentRefresher() {
        return setSegmentTileUseCaseProvider.get();
    }

    /**
     * A new provider per call, over the memoized remote config.
     */
    @Override
    public CollapsedProductTileProviderImpl getCollapsedProductTileProvider() {
        return new CollapsedProductTileProviderImpl(remoteConfigProvider.get());
    }

    /**
     * A new provider per call, over the memoized remote config.
     */
    @Override
    public BelvotraTokoBannerProviderImpl getBelvotraTokoBannerProvider() {
        return new BelvotraTokoBannerProviderImpl(remoteConfigProvider.get());
    }

    /**
     * A new provider per call; the bottom navigation, leader profile and community list view
     * models call it too.
     */
    @Override
    public CenterBottomNavigationConfigProviderImpl getCenterBottomNavigationConfigProvider() {
        return new CenterBottomNavigationConfigProviderImpl(remoteConfigProvider.get());
    }

    /**
     * The memoized proxy at the UrlConfig.getLocale() base URL.
     */
    @Override
    public LeaderCommunityApi getLeaderCommunityApi() {
        return suggestedConnectionProvider.get();
    }

    /**
     * The memoized composite repository, the instance the feed and register view models also get.
     */
    @Override
    public LocalBriteRiaRepository getLocalBriteRiaRepository() {
        return briteRiaRepositoryProvider.get();
    }

    /**
     * A new helper on each call, since its provider does no caching.
     */
    @Override
    public PermissionRequester getPermissionHelper() {
        return permissionHelperProvider.get();
    }

    /**
     * Asks the referral component for its status on every call.
     */
    @Override
    public SuspendResultSource getSuspendResultSource() {
        return referralApiComponent.getStatus();
    }

    /**
     * Reads the user store from the storage component on every call.
     */
    @Override
    public PreferenceStore getPreferenceStore() {
        return preferenceModule.getUserStore();
    }

    /**
     * Each call builds a new use case, repository and API proxy.
     */
    @Override
    public GarveroGroupCountFetcher getGarveroGroupCountFetcher() {
        return garveroGroupCountProvider.get();
    }

    /**
     * Reads the auth repository from the storage component on every call.
     */
    @Override
    public AuthRepository getAuthRepository() {
        return preferenceModule.getAuthRepository();
    }

    /**
     * The memoized user service proxy at the UrlConfig.getToken() base URL.
     */
    @Override
    public UserApi getUserApi() {
        return bannerProvider.get();
    }

    /**
     * The memoized notification results repository over the shared database.
     */
    @Override
    public NotificationResultsRepository getNotificationResultsRepository() {
        return notificationResultsProvider.get();
    }

    /**
     * The memoized profile repository that the community stores wrap.
     */
    @Override
    public CommunityProfileRepository getCommunityProfileRepository() {
        return communityProfileRepositoryProvider.get();
    }

    /**
     * The one service wrapper of this component.
     */
    @Override
    public ServiceWrapper getServiceWrapper() {
        return socialServiceWrapper.get();
    }

    /**
     * The memoized notification util.
     */
    @Override
    public NotificationUtil getNotificationUtil() {
        return notificationUtilProvider.get();
    }

    /**
     * Each call builds a new observer over the context and the tracker fetched at that moment.
     */
    @Override
    public ApplicationObserver getApplicationObserver() {
        return new ApplicationObserver(applicationContext.getContext(), contextProvider.getAnalyticsTracker());
    }

    /**
     * The env component's settings store, not the storage component's one that
     * leaderServiceProvider reads.
     */
    @Override
    public SettingsStore getSettingsStore() {
        return analyticsModule.getSettingsStore();
    }

    /**
     * The one request manager of this component.
     */
    @Override
    public RequestManager getImageLoader() {
        return glideRequestManager.get();
    }

    /**
     * The memoized post API that almost every repository here is built on.
     */
    @Override
    public PostApi getPostRemoteSource() {
        return contentServiceProvider.get();
    }

    /**
     * Each call builds a new string provider over the application context.
     */
    @Override
    public ResourceStringProvider getResourceStringProvider() {
        return new ResourceStringProvider(applicationContext.getContext());
    }

    /**
     * Asks the voucher component for its count repository on every call.
     */
    @Override
    public VoucherCountSource getVoucherCountSource() {
        return voucherApiComponent.getCountRepository();
    }

    /**
     * The memoized scope built on the dispatcher, shared by every caller.
     */
    @Override
    public CoroutineScope getCoroutineScope() {
        return repositoryScopeProvider.get();
    }
}
