/*
 * Builds the product review feature's object graph from eleven other components and exposes the
 * results through ProductReviewApi. The constructor builds a chain of providers: HTTP client and
 * settings, then Retrofit and ReviewApi, then mappers, two repositories (reviews and review
 * discussions), the use cases on top of them, and finally four view model factories.
 * createViewModelFactory puts those four factories in a map keyed by view model class.
 * createEventTracker wraps the analytics tracker in a new EventTracker. The nested static classes
 * each adapt one getter of another component to Provider, so the factories can read those values
 * lazily.
 */
package app.productreview2;

import app.analytic.di.AnalyticComponent;
import app.auth.di.AuthComponent;
import app.auth.otp.VoucherCacheFactory;
import app.contract.AuthRepository;
import app.core.ScopedProvider;
import app.di.home.HomeComponentApi;
import app.di.providers.HelperProviderFactory;
import app.di.providers.ModelProviderFactory;
import app.di.providers.TaskProviderFactory;
import tracker.EventTracker;
import app.holder.ProviderHolder;
import app.holder.EngineProvider;
import app.injection2.ServiceProvider;
import app.logging.ViewUtils;
import app.belvotra.core.ServiceFactory;
import app.mapping.Mapper;
import app.network.DelegatingProvider;
import app.post.ImageUploader;
import app.post.PostHintTextSource;
import app.preference.PreferenceMsaEnabled;
import app.productreview.ProductReviewRepository;
import app.productreview.ProductReviewRepositoryProvider;
import app.productreview.ReviewDiscussionApi;
import app.productreview.ReviewDiscussionRepositoryProvider;
import app.productreview.detail.ProductReviewDetailViewModelFactory;
import app.productreview.usecase.CheckProductReviewHasMoreDataUseCase;
import app.productreview.usecase.DeleteReviewDiscussionUseCase;
import app.productreview.usecase.DeleteReviewUseCase;
import app.productreview.usecase.GetFlowProductReviewsUseCase;
import app.productreview.usecase.GetProductReviewUseCase;
import app.productreview.usecase.GetProductReviewsUseCase;
import app.productreview.usecase.GetProductShareUrlUseCase;
import app.productreview.usecase.GetReviewDiscussionsFlowUseCase;
import app.productreview.usecase.LoadMoreReviewDiscussionsUseCase;
import app.productreview.usecase.ValleVelAction;
import app.productreview.usecase.ProductReviewDataAction;
import app.productreview.usecase.RefreshReviewDiscussionsUseCase;
import app.productreview.usecase.ReviewDetailAction;
import app.productreview.usecase.ReviewDispatcher;
import app.productreview.usecase.ReviewPageAction;
import app.productreview.usecase.ReviewRepository;
import app.productreview.usecase.ReviewValidator;
import app.reaction.ReactionDeletionImpl;
import app.reaction.ReactionLoaderImpl;
import app.reaction.ReactionUpdateImpl;
import app.reaction.StringProvider;
import app.recommendation.RecommendationApi;
import app.remote.api.ShareApi;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;
import app.review.ProductReviewRequest;
import app.review.api.ReviewApi;
import app.review.factory.ProductReviewListViewModelFactory;
import app.settings.SettingsStore;
import app.social.model.ReviewDiscussion;
import app.profile4.ProfileComponent;
import app.profile4.ProfileComponentImpl;
import sellevex.NetworkClientProvider;
import autopost.di.FeatureFactory;
import analytics2.AnalyticsTracker;
import reviews.ProductReviewDataSourceProvider;
import reviews.ProductReviewLocalDataSource;
import reviews.ReviewDiscussionsDataSource;
import reviews.ReviewDiscussionsDataSourceProvider;
import service.ServiceModule;
import service.ServiceModuleApi;
import config.RemoteConfig;
import app.di11.ViewModelFactory;
import di.ServiceComponent;
import di.ServiceComponentImpl;
import javax.inject.Provider;
import delegate.DelegateFactory;
import delegate.ProviderFactory;
import factory.IndexedFactory;
import forceupdate.StateProvider;
import env.DeviceInfoSource;
import env.EnvComponent;
import discussion.GetCreateProductReviewEligibilityUseCase;
import discussion.UnfollowReviewDiscussionUseCase;
import discussion.GetProductDiscussionReportingReasonListUseCase;
import java.util.List;
import java.util.Map;
import config.ConfigComponent;
import config.ConfigComponentApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import provider2.ApiServiceProvider;
import provider2.MiscServiceProvider;
import vallevel.ValleVelList;
import productreview.gallery.CreateReviewFactory;
import dagger.internal.MapBuilder;
import storage.StorageComponent;
import app.api2.ProductService;
import id.belvotra.networkservice.dto.ProductShareDto;
import id.belvotra.product_review.data.dto.CreateReviewDiscussionDto;
import id.belvotra.product_review.data.dto.ValleVelDto;
import id.belvotra.product_review.data.dto.ProductReviewListDto;
import id.belvotra.product_review.data.dto.ProductReviewRequestDto;
import id.belvotra.product_review.data.dto.ReviewDetailDto;
import id.belvotra.product_review.data.dto.ReviewDiscussionsDto;
import id.belvotra.product_review.domain.models.ProductReviewModel;
import id.belvotra.product_review.presentation.ProductReviewListViewModel;
import id.belvotra.product_review.presentation.createreview.CreateProductReviewViewModel;
import id.belvotra.product_review.presentation.createreviewdiscussion.CreateReviewDiscussionViewModel;
import id.belvotra.product_review.presentation.reviewdetail.ProductReviewDetailViewModel;
import id.belvotra.profile.data.respository.UserProfileRepository;
import id.belvotra.socialproduct.data.dto.ImageDto;
import id.belvotra.socialproduct.data.dto.BriteRiaDto;
import id.belvotra.socialproduct.data.dto.ReviewDto;
import id.belvotra.socialproduct.domain.models.FeaturedReview;
import id.belvotra.socialproduct.domain.models.ImageModel;
import id.belvotra.socialproduct.domain.models.BriteRia;
import id.belvotra.socialproduct.domain.models.ValleVel;

public final class ProductReviewComponent implements ProductReviewApi {
    /**
     * Same object as the profileComponent argument, which also backs ProfileCacheProvider and
     * UserProfileRepositoryProvider, but stored under the interface type ProfileComponent.
     */
    public final ProfileComponent profileSource;
    /**
     * Written fully qualified because the nested class StorageProvider shadows the simple name
     * inside this class; the storage component is kept here as that type.
     */
    public final storage.StorageProvider dataSource;
    /**
     * Read by createEventTracker for the analytics tracker each time it is called.
     */
    public final AnalyticComponent configSource;
    /**
     * The config component, kept only through its ConfigComponentApi interface.
     */
    public final ConfigComponentApi resourceSource;
    /**
     * The provider holder argument, kept as EngineProvider; the assignment compiles only because
     * ProviderHolder is an EngineProvider.
     */
    public final EngineProvider analyticsSource;
    /**
     * Retrofit built from ContextProvider's OkHttpClient and DatabaseProvider's SettingsStore; it
     * is the single base of reviewGatewaySupplier.
     */
    public Provider<Retrofit> scopeSupplier;
    /**
     * One ReviewApi source passed to both repositories, so product reviews and review discussions
     * share the same Retrofit-backed API.
     */
    public Provider<ReviewApi> reviewGatewaySupplier;
    public TrackerProvider trackerProvider;
    public LoggerProvider sessionProvider;
    /**
     * Local review data source taken from a shared holder instance with no dependencies of its
     * own.
     */
    public Provider<ProductReviewLocalDataSource> ratingSupplier;
    /**
     * BriteRia mapper that feeds six other mappers: gallery review, review list, detail, featured,
     * discussions list and create discussion.
     */
    public Provider<Mapper<BriteRiaDto, BriteRia>> productSupplier;
    /**
     * Maps a gallery DTO to a list of ValleVel; galleryModelSupplier is built on top of it.
     */
    public Provider<Mapper<ValleVelDto, List<ValleVel>>> galleryReviewSupplier;
    public Provider<Mapper<ValleVelDto, ValleVelList>> galleryModelSupplier;
    public Provider<Mapper<ImageDto, ImageModel>> imageSupplier;
    /**
     * Review list mapper built from both the BriteRia mapper and the image mapper.
     */
    public Provider<Mapper<ProductReviewListDto, List<ProductReviewModel>>> reviewListSupplier;
    public Provider<Mapper<ProductReviewRequest, ProductReviewRequestDto>> requestSupplier;
    public Provider<Mapper<ProductShareDto, String>> shareSupplier;
    public Provider<Mapper<ReviewDetailDto, ProductReviewModel>> detailSupplier;
    /**
     * Product review repository; it is the only input of every review use case assigned after it,
     * including discussionSupplier and reviewWriteSupplier.
     */
    public Provider<ProductReviewRepository> reviewUseCaseSupplier;
    public Provider<ReviewPageAction> viewModelSupplier;
    public Provider<ValleVelAction> reviewStateSupplier;
    public Provider<GetProductReviewsUseCase> reviewActionSupplier;
    public Provider<CheckProductReviewHasMoreDataUseCase> reviewFilterSupplier;
    public Provider<GetFlowProductReviewsUseCase> reviewSortSupplier;
    /**
     * Held as a field, not a local, because the constructor passes this same object to both the
     * list and the detail factories.
     */
    public ApiProvider apiProvider;
    public StorageProvider storageProvider;
    public Provider<DeleteReviewUseCase> likesSupplier;
    public Provider<GetProductShareUrlUseCase> reviewPagingSupplier;
    /**
     * Factory registered under ProductReviewListViewModel in createViewModelFactory; built from
     * the three list use cases, likes, paging and four service-module adapters.
     */
    public ProductReviewListViewModelFactory reviewController;
    /**
     * ImageUploader created from LeaderProvider's RecommendationApi; it is the first input of the
     * create review factory.
     */
    public Provider<ImageUploader> galleryFetcherSupplier;
    /**
     * Kept because three suppliers read remote config through it: galleryDetailsSupplier,
     * reviewLikeSupplier and reviewReportSupplier.
     */
    public ShopProvider shopProvider;
    /**
     * Hint text source built from remote config; shared by the create review and create discussion
     * factories.
     */
    public Provider<PostHintTextSource> galleryDetailsSupplier;
    public Provider<ReviewRepository> reviewWriteSupplier;
    public ReviewRepositoryProvider reviewRepositoryProvider;
    public Provider<ReviewValidator> reviewLikeSupplier;
    /**
     * ReviewDispatcher built from remote config and shared by the create review factory and the
     * create discussion factory.
     */
    public Provider<ReviewDispatcher> reviewReportSupplier;
    /**
     * Factory registered under CreateProductReviewViewModel.
     */
    public CreateReviewFactory reviewCreateController;
    public ProfileCacheProvider profileCacheProvider;
    public UserProfileRepositoryProvider profileRepositoryProvider;
    /**
     * Although used by the detail factory next to the discussion use cases, this use case is built
     * from the product review repository, not the discussion repository.
     */
    public Provider<GetProductReviewUseCase> discussionSupplier;
    public Provider<ReviewDiscussionsDataSource> reviewDiscussionSupplier;
    public Provider<Mapper<ReviewDto, FeaturedReview>> featuredSupplier;
    public Provider<Mapper<ReviewDiscussionsDto, List<ReviewDiscussion>>> discussionsListSupplier;
    public Provider<Mapper<CreateReviewDiscussionDto, ReviewDiscussion>> createDiscussionMapSupplier;
    /**
     * Discussion repository; it reuses reviewGatewaySupplier, sessionProvider and requestSupplier
     * from the review side, and is the input of the five discussion use cases.
     */
    public Provider<ReviewDiscussionApi> discussionUseCaseSupplier;
    public Provider<GetReviewDiscussionsFlowUseCase> discussionActionSupplier;
    public Provider<RefreshReviewDiscussionsUseCase> discussionPresenterSupplier;
    public Provider<LoadMoreReviewDiscussionsUseCase> discussionSortSupplier;
    public Provider<ProductReviewDataAction> discussionFilterSupplier;
    public Provider<DeleteReviewDiscussionUseCase> discussionCountSupplier;
    /**
     * Factory registered under ProductReviewDetailViewModel; it takes fourteen providers.
     */
    public ProductReviewDetailViewModelFactory reviewDetailViewModel;
    public Provider<ReviewDetailAction> createDiscussionViewModelSupplier;
    /**
     * Factory registered under CreateReviewDiscussionViewModel.
     */
    public IndexedFactory createDiscussionViewModel;

    /**
     * Each assignment reads only fields assigned above it, so moving a line above the fields it
     * uses would pass null into that factory. Providers used by a single consumer stay locals;
     * those used more than once become fields.
     */
    public ProductReviewComponent(AuthComponent authComponent, ProfileComponentImpl profileComponent, StorageComponent storageComponent, ServiceModule serviceModule, AnalyticComponent analyticComponent, ProviderHolder providerHolder, RemoteConfigModule.RemoteConfigComponent remoteConfigComponent, ServiceComponentImpl serviceComponent, HomeComponentApi homeComponentApi, ConfigComponent configComponent, EnvComponent envComponent) {
        this.profileSource = profileComponent;
        this.dataSource = storageComponent;
        this.configSource = analyticComponent;
        this.resourceSource = configComponent;
        this.analyticsSource = providerHolder;
        // Both providers are used only to build scopeSupplier below, so they are not kept as
        // fields.
        ContextProvider contextProvider = new ContextProvider(authComponent);
        DatabaseProvider databaseProvider = new DatabaseProvider(envComponent);
        // The raw Provider cast turns off generic checks. The field's declared type is then the
        // only record of what the factory yields, and a mismatch would show up as a
        // ClassCastException where the value is used.
        this.scopeSupplier = ScopedProvider.of((Provider) new app.tracking.ServiceProviderFactory(contextProvider, databaseProvider, 5));
        this.reviewGatewaySupplier = ScopedProvider.of((Provider) new ApiServiceProvider(this.scopeSupplier, 6));
        this.trackerProvider = new TrackerProvider(homeComponentApi);
        this.sessionProvider = new LoggerProvider(serviceModule);
        // This and the other InstanceHolder.INSTANCE values are shared objects that take no
        // constructor arguments, unlike the factories built with new.
        this.ratingSupplier = ScopedProvider.of(ProductReviewDataSourceProvider.ProductReviewDataSourceHolder.INSTANCE);
        this.productSupplier = ScopedProvider.of(TaskProviderFactory.InstanceHolder.INSTANCE);
        // The gallery review mapper needs the BriteRia mapper, so productSupplier must be assigned
        // first.
        this.galleryReviewSupplier = ScopedProvider.of((Provider) new VoucherCacheFactory(this.productSupplier, 7));
        this.galleryModelSupplier = ScopedProvider.of((Provider) new ServiceProvider(this.galleryReviewSupplier, 4));
        this.imageSupplier = ScopedProvider.of(app.di.providers.ServiceProviderFactory.InstanceHolder.INSTANCE);
        // Needs both productSupplier and imageSupplier, so it follows the image mapper assignment.
        this.reviewListSupplier = ScopedProvider.of((Provider) new app.ui.support.ServiceFactory(this.productSupplier, this.imageSupplier, 3));
        this.requestSupplier = ScopedProvider.of(ModelProviderFactory.InstanceHolder.INSTANCE);
        this.shareSupplier = ScopedProvider.of(HelperProviderFactory.InstanceHolder.INSTANCE);
        this.detailSupplier = ScopedProvider.of((Provider) new ProviderFactory(this.productSupplier, this.imageSupplier, 5));
        // The repository gets its nine inputs in this order: API, share API, product service,
        // local data source, gallery model mapper, list mapper, request mapper, share mapper,
        // detail mapper.
        this.reviewUseCaseSupplier = ScopedProvider.of((Provider) new ProductReviewRepositoryProvider(this.reviewGatewaySupplier, this.trackerProvider, this.sessionProvider, this.ratingSupplier, this.galleryModelSupplier, this.reviewListSupplier, this.requestSupplier, this.shareSupplier, this.detailSupplier));
        // The unqualified ServiceFactory is the imported app.belvotra.core class. The other
        // ServiceFactory classes in this constructor carry their package because they share that
        // simple name.
        this.viewModelSupplier = ScopedProvider.of((Provider) new ServiceFactory((Provider) this.reviewUseCaseSupplier, 7));
        // Every use case from here to reviewSortSupplier wraps the same repository supplier and
        // differs only in factory class and integer argument.
        this.reviewStateSupplier = ScopedProvider.of((Provider) new StateProvider(this.reviewUseCaseSupplier, 6));
        this.reviewActionSupplier = ScopedProvider.of((Provider) new app.tracking.ServiceFactory(this.reviewUseCaseSupplier, 8));
        this.reviewFilterSupplier = ScopedProvider.of((Provider) new DelegateFactory(this.reviewUseCaseSupplier, 9));
        this.reviewSortSupplier = ScopedProvider.of((Provider) new NetworkClientProvider(this.reviewUseCaseSupplier, 7));
        this.apiProvider = new ApiProvider(serviceModule);
        this.storageProvider = new StorageProvider(serviceModule);
        // likesSupplier is typed as DeleteReviewUseCase and reviewPagingSupplier as
        // GetProductShareUrlUseCase; go by the declared types, not the field names.
        this.likesSupplier = ScopedProvider.of((Provider) new VoucherCacheFactory(this.reviewUseCaseSupplier, 8));
        this.reviewPagingSupplier = ScopedProvider.of((Provider) new ApiServiceProvider(this.reviewUseCaseSupplier, 7));
        // Used only by the list factory, so it stays local.
        CacheProvider cacheProvider = new CacheProvider(serviceModule);
        // Argument order matters: the factory receives the flow use case first, then the get and
        // has-more use cases, then the adapters and remaining use cases.
        this.reviewController = new ProductReviewListViewModelFactory(this.reviewSortSupplier, this.reviewActionSupplier, this.reviewFilterSupplier, this.apiProvider, this.storageProvider, this.likesSupplier, this.reviewPagingSupplier, cacheProvider);
        LeaderProvider leaderProvider = new LeaderProvider(serviceComponent);
        this.galleryFetcherSupplier = ScopedProvider.of((Provider) new app.di12.ServiceFactory(leaderProvider, 15));
        // Assigned to a local first and then to the field; the next line passes the local, later
        // lines the field, and both are the same object.
        ShopProvider shopProvider = new ShopProvider(remoteConfigComponent);
        this.shopProvider = shopProvider;
        this.galleryDetailsSupplier = ScopedProvider.of((Provider) new ApiServiceProvider(shopProvider, 16));
        // Same StateProvider class as reviewStateSupplier with a different integer argument, yet
        // declared as a ReviewRepository supplier.
        this.reviewWriteSupplier = ScopedProvider.of((Provider) new StateProvider(this.reviewUseCaseSupplier, 5));
        // Supplies AuthRepository from the storage component; only the create review factory
        // receives it.
        this.reviewRepositoryProvider = new ReviewRepositoryProvider(storageComponent);
        this.reviewLikeSupplier = ScopedProvider.of((Provider) new app.di12.ServiceFactory(this.shopProvider, 7));
        this.reviewReportSupplier = ScopedProvider.of((Provider) new FeatureFactory(this.shopProvider, 5));
        // The create review factory takes the uploader, hint text, repository writer, auth
        // repository, validator and dispatcher in that order.
        this.reviewCreateController = new CreateReviewFactory(this.galleryFetcherSupplier, this.galleryDetailsSupplier, this.reviewWriteSupplier, this.reviewRepositoryProvider, this.reviewLikeSupplier, this.reviewReportSupplier);
        this.profileCacheProvider = new ProfileCacheProvider(profileComponent);
        this.profileRepositoryProvider = new UserProfileRepositoryProvider(profileComponent);
        // Built on the review repository before the discussion repository exists; the detail
        // factory receives it.
        this.discussionSupplier = ScopedProvider.of((Provider) new DelegatingProvider(this.reviewUseCaseSupplier, 9));
        this.reviewDiscussionSupplier = ScopedProvider.of(ReviewDiscussionsDataSourceProvider.ReviewDiscussionsDataSourceHolder.INSTANCE);
        // Featured review mapper built on the BriteRia mapper; the discussions list mapper needs
        // it next.
        this.featuredSupplier = ScopedProvider.of((Provider) new DelegatingProvider(this.productSupplier, 8));
        this.discussionsListSupplier = ScopedProvider.of((Provider) new app.ui.bindings.ServiceFactory(this.productSupplier, this.featuredSupplier, 3));
        this.createDiscussionMapSupplier = ScopedProvider.of((Provider) new NetworkClientProvider(this.productSupplier, 6));
        // Must follow the three discussion mappers and the local data source, which it takes as
        // inputs along with the shared API, product service and request mapper.
        this.discussionUseCaseSupplier = ScopedProvider.of((Provider) new ReviewDiscussionRepositoryProvider(this.reviewGatewaySupplier, this.sessionProvider, this.reviewDiscussionSupplier, this.discussionsListSupplier, this.createDiscussionMapSupplier, this.requestSupplier));
        // The five discussion use cases from here to discussionCountSupplier all wrap the
        // discussion repository supplier.
        this.discussionActionSupplier = ScopedProvider.of((Provider) new app.history.scroll.ServiceFactory(this.discussionUseCaseSupplier, 3));
        this.discussionPresenterSupplier = ScopedProvider.of((Provider) new ServiceProvider(this.discussionUseCaseSupplier, 6));
        this.discussionSortSupplier = ScopedProvider.of((Provider) new DelegateFactory(this.discussionUseCaseSupplier, 10));
        this.discussionFilterSupplier = ScopedProvider.of((Provider) new VoucherCacheFactory(this.discussionUseCaseSupplier, 9));
        this.discussionCountSupplier = ScopedProvider.of((Provider) new MiscServiceProvider(this.discussionUseCaseSupplier, 6));
        // These four adapters are read only by the detail factory, so they stay local.
        ConfigProvider configProvider = new ConfigProvider(serviceModule);
        FeatureFlagProvider featureFlagProvider = new FeatureFlagProvider(serviceModule);
        SessionProvider sessionSource = new SessionProvider(serviceModule);
        AccountProvider accountProvider = new AccountProvider(serviceModule);
        // Raw casts are applied to four of the arguments; the factory's parameter types decide
        // what each provider must yield.
        this.reviewDetailViewModel = new ProductReviewDetailViewModelFactory((Provider) this.profileCacheProvider, this.profileRepositoryProvider, this.discussionSupplier, this.discussionActionSupplier, this.discussionPresenterSupplier, this.discussionSortSupplier, this.discussionFilterSupplier, this.discussionCountSupplier, this.apiProvider, (Provider) this.storageProvider, (Provider) configProvider, (Provider) featureFlagProvider, sessionSource, accountProvider);
        // Another ServiceProvider over the discussion repository, with a different integer from
        // discussionPresenterSupplier, declared as a ReviewDetailAction supplier.
        this.createDiscussionViewModelSupplier = ScopedProvider.of((Provider) new ServiceProvider(this.discussionUseCaseSupplier, 5));
        // The create discussion factory reuses the hint text source and dispatcher built for the
        // create review factory.
        this.createDiscussionViewModel = new IndexedFactory(this.galleryDetailsSupplier, this.createDiscussionViewModelSupplier, this.reviewReportSupplier, 2);
    }

    // Maps each view model class to the factory that builds it.
    @Override // app.productreview2.ProductReviewApi
    public final ViewModelFactory createViewModelFactory() {
        // The expected size of 4 matches the four entries put below.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(4);
        // Every call builds a new map and a new ViewModelFactory, but the four factory objects are
        // the same fields each time, so state they hold is shared across calls.
        mapBuilder.put(ProductReviewListViewModel.class, this.reviewController);
        mapBuilder.put(CreateProductReviewViewModel.class, this.reviewCreateController);
        mapBuilder.put(ProductReviewDetailViewModel.class, this.reviewDetailViewModel);
        mapBuilder.put(CreateReviewDiscussionViewModel.class, this.createDiscussionViewModel);
        Map map = mapBuilder.build();
        return new ViewModelFactory(map);
    }

    /**
     * Asks configSource for the tracker on every call and wraps it in a new EventTracker, so no
     * tracker is cached here.
     */
    @Override // app.productreview2.ProductReviewApi
    public final EventTracker createEventTracker() {
        AnalyticsTracker analyticsTracker = this.configSource.getAnalyticsTracker();
        // Passed to ViewUtils.log like every value the nested adapters return, before it is
        // wrapped.
        ViewUtils.log(analyticsTracker);
        return new EventTracker(analyticsTracker);
    }

    /**
     * Each nested provider adapts one component getter to Provider. get() asks the source again
     * on every call, passes the result to ViewUtils.log and returns that same reference. The
     * adapter keeps nothing besides its source. This one supplies the StringProvider given last to
     * the detail view model factory.
     */
    public static final class AccountProvider implements Provider<StringProvider> {
        /**
         * Like every service-module adapter below, the constructor takes ServiceModule but the
         * field keeps only ServiceModuleApi, so only that interface's getters are reachable.
         */
        public final ServiceModuleApi source;

        public AccountProvider(ServiceModule serviceModule) {
            this.source = serviceModule;
        }

        @Override // dependency.Provider
        public final StringProvider get() {
            StringProvider stringProvider = this.source.getStringProvider();
            ViewUtils.log(stringProvider);
            return stringProvider;
        }
    }

    /**
     * Returns the service module's UnfollowReviewDiscussionUseCase, used only by the detail view model factory.
     */
    public static final class SessionProvider implements Provider<UnfollowReviewDiscussionUseCase> {
        public final ServiceModuleApi source;

        public SessionProvider(ServiceModule serviceModule) {
            this.source = serviceModule;
        }

        @Override // dependency.Provider
        public final UnfollowReviewDiscussionUseCase get() {
            UnfollowReviewDiscussionUseCase networkHolder = this.source.getUnfollowReviewDiscussionUseCase();
            ViewUtils.log(networkHolder);
            return networkHolder;
        }
    }

    /**
     * Supplies the service module's ReactionLoaderImpl; only the detail factory receives it.
     */
    public static final class FeatureFlagProvider implements Provider<ReactionLoaderImpl> {
        public final ServiceModuleApi source;

        public FeatureFlagProvider(ServiceModule serviceModule) {
            this.source = serviceModule;
        }

        @Override // dependency.Provider
        public final ReactionLoaderImpl get() {
            ReactionLoaderImpl reactionLoader = this.source.getReactionLoader();
            ViewUtils.log(reactionLoader);
            return reactionLoader;
        }
    }

    /**
     * Supplies the service module's ReactionDeletionImpl; only the detail factory receives it,
     * after a raw cast.
     */
    public static final class ConfigProvider implements Provider<ReactionDeletionImpl> {
        public final ServiceModuleApi source;

        public ConfigProvider(ServiceModule serviceModule) {
            this.source = serviceModule;
        }

        @Override // dependency.Provider
        public final ReactionDeletionImpl get() {
            ReactionDeletionImpl reactionDeletion = this.source.getReactionDeletion();
            ViewUtils.log(reactionDeletion);
            return reactionDeletion;
        }
    }

    /**
     * Supplies the profile component's UserProfileRepository to the detail factory.
     */
    public static final class UserProfileRepositoryProvider implements Provider<UserProfileRepository> {
        public final ProfileComponent source;

        /**
         * Takes the concrete ProfileComponentImpl but keeps it as ProfileComponent, the same
         * object the outer class stores in profileSource.
         */
        public UserProfileRepositoryProvider(ProfileComponentImpl profileComponent) {
            this.source = profileComponent;
        }

        @Override // dependency.Provider
        public final UserProfileRepository get() {
            UserProfileRepository repository = this.source.getUserProfileRepository();
            ViewUtils.log(repository);
            return repository;
        }
    }

    /**
     * Supplies PreferenceMsaEnabled from the profile component; the detail factory receives it as
     * its first argument through a raw cast.
     */
    public static final class ProfileCacheProvider implements Provider<PreferenceMsaEnabled> {
        public final ProfileComponent source;

        public ProfileCacheProvider(ProfileComponentImpl profileComponent) {
            this.source = profileComponent;
        }

        @Override // dependency.Provider
        public final PreferenceMsaEnabled get() {
            PreferenceMsaEnabled cacheStore = this.source.getPreferenceMsaEnabled();
            ViewUtils.log(cacheStore);
            return cacheStore;
        }
    }

    /**
     * Supplies the storage component's AuthRepository; only the create review factory receives it.
     */
    public static final class ReviewRepositoryProvider implements Provider<AuthRepository> {
        public final storage.StorageProvider source;

        /**
         * The storage component is kept as storage.StorageProvider, the same type as the outer
         * dataSource field.
         */
        public ReviewRepositoryProvider(StorageComponent storageComponent) {
            this.source = storageComponent;
        }

        @Override // dependency.Provider
        public final AuthRepository get() {
            AuthRepository sessionStore = this.source.getAuthRepository();
            ViewUtils.log(sessionStore);
            return sessionStore;
        }
    }

    /**
     * Returns the remote config component's remoteConfig() value on every call.
     */
    public static final class ShopProvider implements Provider<RemoteConfig> {
        public final RemoteConfigAccess source;

        public ShopProvider(RemoteConfigModule.RemoteConfigComponent remoteConfigComponent) {
            this.source = remoteConfigComponent;
        }

        @Override // dependency.Provider
        public final RemoteConfig get() {
            RemoteConfig remoteConfig = this.source.remoteConfig();
            ViewUtils.log(remoteConfig);
            return remoteConfig;
        }
    }

    /**
     * Supplies the service component's getUseCase() value as a RecommendationApi, the only input
     * of the ImageUploader supplier.
     */
    public static final class LeaderProvider implements Provider<RecommendationApi> {
        public final ServiceComponent source;

        public LeaderProvider(ServiceComponentImpl serviceComponent) {
            this.source = serviceComponent;
        }

        @Override // dependency.Provider
        public final RecommendationApi get() {
            RecommendationApi useCase = this.source.getUseCase();
            ViewUtils.log(useCase);
            return useCase;
        }
    }

    /**
     * Returns the service module's GetCreateProductReviewEligibilityUseCase. It is used only by the list view model factory.
     */
    public static final class CacheProvider implements Provider<GetCreateProductReviewEligibilityUseCase> {
        public final ServiceModuleApi source;

        public CacheProvider(ServiceModule serviceModule) {
            this.source = serviceModule;
        }

        @Override // dependency.Provider
        public final GetCreateProductReviewEligibilityUseCase get() {
            GetCreateProductReviewEligibilityUseCase databaseHolder = this.source.getCreateProductReviewEligibilityUseCase();
            ViewUtils.log(databaseHolder);
            return databaseHolder;
        }
    }

    /**
     * Supplies the service module's ReactionUpdateImpl; the same object goes to both the list and
     * detail factories.
     */
    public static final class StorageProvider implements Provider<ReactionUpdateImpl> {
        public final ServiceModuleApi source;

        public StorageProvider(ServiceModule serviceModule) {
            this.source = serviceModule;
        }

        @Override // dependency.Provider
        public final ReactionUpdateImpl get() {
            ReactionUpdateImpl reactionUpdate = this.source.getReactionUpdate();
            ViewUtils.log(reactionUpdate);
            return reactionUpdate;
        }
    }

    /**
     * Returns the service module's GetProductDiscussionReportingReasonListUseCase. The same ApiProvider object is given to both the
     * list and detail view model factories.
     */
    public static final class ApiProvider implements Provider<GetProductDiscussionReportingReasonListUseCase> {
        public final ServiceModuleApi source;

        public ApiProvider(ServiceModule serviceModule) {
            this.source = serviceModule;
        }

        @Override // dependency.Provider
        public final GetProductDiscussionReportingReasonListUseCase get() {
            GetProductDiscussionReportingReasonListUseCase sessionHolder = this.source.getProductDiscussionReportingReasonListUseCase();
            ViewUtils.log(sessionHolder);
            return sessionHolder;
        }
    }

    /**
     * Supplies the service module's ProductService; as sessionProvider it is passed to both the
     * review and the discussion repository providers.
     */
    public static final class LoggerProvider implements Provider<ProductService> {
        public final ServiceModuleApi source;

        public LoggerProvider(ServiceModule serviceModule) {
            this.source = serviceModule;
        }

        @Override // dependency.Provider
        public final ProductService get() {
            ProductService productService = this.source.getProductService();
            ViewUtils.log(productService);
            return productService;
        }
    }

    /**
     * Returns the home component's getShareApi() value as the ShareApi the product review repository
     * is built with.
     */
    public static final class TrackerProvider implements Provider<ShareApi> {
        public final HomeComponentApi source;

        public TrackerProvider(HomeComponentApi homeComponentApi) {
            this.source = homeComponentApi;
        }

        @Override // dependency.Provider
        public final ShareApi get() {
            ShareApi orders = this.source.getShareApi();
            ViewUtils.log(orders);
            return orders;
        }
    }

    /**
     * Supplies the environment component's SettingsStore, the second input of the Retrofit
     * factory.
     */
    public static final class DatabaseProvider implements Provider<SettingsStore> {
        public final DeviceInfoSource source;

        /**
         * Takes EnvComponent but keeps only its DeviceInfoSource side, which declares
         * getSettingsStore.
         */
        public DatabaseProvider(EnvComponent envComponent) {
            this.source = envComponent;
        }

        @Override // dependency.Provider
        public final SettingsStore get() {
            SettingsStore settings = this.source.getSettingsStore();
            ViewUtils.log(settings);
            return settings;
        }
    }

    /**
     * Supplies the auth component's auth service as the OkHttpClient. It is used only to build
     * scopeSupplier.
     */
    public static final class ContextProvider implements Provider<OkHttpClient> {
        public final AuthComponent source;

        public ContextProvider(AuthComponent authComponent) {
            this.source = authComponent;
        }

        @Override // dependency.Provider
        public final OkHttpClient get() {
            // Read each time the Retrofit factory calls get; how often that happens depends on
            // that factory and ScopedProvider, not on this adapter.
            OkHttpClient authService = this.source.getOkHttpClient();
            ViewUtils.log(authService);
            return authService;
        }
    }
}
