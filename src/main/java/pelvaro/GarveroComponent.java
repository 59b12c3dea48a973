/*
 * Wires one feature's object graph from twenty-one outside components, turning each dependency
 * into a javax.inject Provider field. The constructor chains these fields from HTTP and API
 * clients through mappers, repositories and use cases, ending in view model factories. Most
 * intermediate bindings are built as a plain factory and then passed through ScopedProvider.of,
 * and later bindings take the wrapped field, while the view model factories stay unwrapped. The
 * nested Provide* adapters read one object from an outside component on each get() and reject null
 * with Dagger's Preconditions. viewModelFactory() collects the view model factories into a map
 * keyed by view model class, and three small accessor methods expose the tracker, share sheet and
 * permission helper.
 */
package pelvaro;

import id.belvotra.arisanapi.data.repository.mapanshop.BelvotraShopFirestoreRepositoryImpl;
import id.belvotra.arisanclientlibrary.LorlaVik;
import id.belvotra.networkservice.dto.GarveroBenefitDto;
import id.belvotra.networkservice.dto.GarveroDetailBenefitDto;
import id.belvotra.networkservice.dto.GarveroGroupsDto;
import id.belvotra.networkservice.dto.GarveroPossibleIncomeDto;
import id.belvotra.networkservice.dto.GarveroStatusCountDto;
import id.belvotra.networkservice.dto.CaptureMelleNexShareDto;
import id.belvotra.networkservice.dto.CreatePaymentResponseDto;
import id.belvotra.networkservice.dto.DraftRkaDto;
import id.belvotra.networkservice.dto.ProductShareDto;
import id.belvotra.networkservice.dto.payment.GarveroPaymentListDto;
import id.belvotra.networkservice.dto.paymentinfo.CancelGarveroPaymentDto;
import id.belvotra.networkservice.dto.paymentinfo.GetGarveroPaymentInfoDto;
import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam;
import id.belvotra.xarisanv2.data.dto.GarveroTypeDto;
import id.belvotra.xarisanv2.data.dto.ErrorReserve;
import id.belvotra.xarisanv2.data.dto.MemberResult;
import id.belvotra.xarisanv2.data.dto.MembersDto;
import id.belvotra.xarisanv2.data.dto.CyroViaResponse;
import id.belvotra.xarisanv2.data.dto.ResponseGallery;
import id.belvotra.xarisanv2.data.dto.draft.MelleNexDto;
import id.belvotra.xarisanv2.data.dto.draft.CreateMelleNexResponse;
import id.belvotra.xarisanv2.data.dto.draft.GetMelleNexDetailResponse;
import id.belvotra.xarisanv2.data.dto.draft.GetMelleNexListResponse;
import id.belvotra.xarisanv2.data.repository.garvero.MelleNexRepositoryImpl;
import id.belvotra.xarisanv2.data.repository.garvero.GarveroGroupsRepositoryImpl;
import id.belvotra.xarisanv2.data.repository.garvero.CreateGroupRepositoryImpl;
import id.belvotra.xarisanv2.data.repository.garvero.GroupRepositoryImpl;
import id.belvotra.xarisanv2.data.repository.garvero.KocokanDateRepositoryImpl;
import id.belvotra.xarisanv2.data.repository.garvero.PaymentRepositoryImpl;
import id.belvotra.xarisanv2.data.repository.garvero.PossibleIncomeRepositoryImpl;
import id.belvotra.xarisanv2.data.repository.garvero.PromotionLimitRepositoryImpl;
import id.belvotra.xarisanv2.data.repository.catalog.CollectionRepositoryImpl;
import id.belvotra.xarisanv2.data.repository.catalog.ProductRepositoryImpl;
import id.belvotra.xarisanv2.data.repository.member.PreviousMemberRepositoryImpl;
import id.belvotra.xarisanv2.data.repository.order.GarveroOrderRepositoryImpl;
import id.belvotra.xarisanv2.data.repository.purchase.ProductPurchaseRepositoryImpl;
import id.belvotra.xarisanv2.domain.model.arisandetail.GarveroDetailMapper;
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel;
import id.belvotra.xarisanv2.domain.model.gallery.GalleryModel;
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel;
import id.belvotra.xarisanv2.domain.model.groupregistration.Member;
import id.belvotra.xarisanv2.domain.model.paymentinfo.GarveroPaymentInfoUiModel;
import id.belvotra.xarisanv2.domain.usecase.GarveroAnnouncementUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.GetPagedListGarveroProductSearchUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.GetPagedListGarveroProductUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.CreateAndValidateOrderUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.CreateGroupUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.GetGarveroDetailUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.GetAvailableKocokanDateUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.GetOrderItemTrackingHistoryUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.GetProductDetailUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.GetProductShareCaptionUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.GetRefundCardDetailUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.GetSequenceKocokanDateUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.GetTotalGarveroPossibleIncomeUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.PromoLimitUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.pdp.GeneralInterestUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.pdp.ProductWishlistUseCaseImpl;
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel;
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberViewModel;
import id.belvotra.xarisanv2.presentation.page.announcement.AnnouncementViewModel;
import id.belvotra.xarisanv2.presentation.page.arisandetail.GarveroDetailViewModel;
import id.belvotra.xarisanv2.presentation.page.catalog.collection.CollectionViewModel;
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailViewModel;
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberViewModel;
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardViewModel;
import id.belvotra.xarisanv2.presentation.page.deliverydate.DeliveryDateViewModel;
import id.belvotra.xarisanv2.presentation.page.dropshipaddress.DropshipAddressViewModel;
import id.belvotra.xarisanv2.presentation.page.gallery.vm.GalleryProductViewModel;
import id.belvotra.xarisanv2.presentation.page.incomecounter.viewmodel.IncomeCounterViewModel;
import id.belvotra.xarisanv2.presentation.page.memberaddress.AddressViewModel;
import id.belvotra.xarisanv2.presentation.page.memberaddress.map.MapViewModel;
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryViewModel;
import id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding.PaymentOnboardingViewModel;
import id.belvotra.xarisanv2.presentation.page.paymentinfo.viewmodels.PaymentInfoViewModel;
import id.belvotra.xarisanv2.presentation.page.previousmember.PreviousMemberViewModel;

import java.util.List;
import java.util.Map;

import app.listeners.AddedMemberViewModelFactory;
import addresspage.AddressViewModelFactory;
import app.analytic.di.AnalyticComponent;
import app.remote.api.GarveroApi;
import app.remote.api.GarveroOrderApi;
import app.remote.api.CatalogApi;
import app.remote.api.ShareApi;
import app.component2.AppComponent;
import app.component2.AppComponentApi;
import app.remote.api.GarveroApiProvider;
import app.lorlavik.LorlaVikProvider;
import app.lorlavik.LorlaVikSupplier;
import arisandetail.GarveroDetailViewModelFactory;
import app.garvero.model.GarveroBenefitUiModel;
import app.garvero.model.GarveroDetailBenefitUiModel;
import app.garvero.model.GarveroGroupUiModel;
import app.garvero.model.GarveroStatusCountUiModel;
import app.contract.AuthRepository;
import app.contract.TokenStore;
import dagger.internal.MapBuilder;
import syvavia.GarveroCancellationSurveyUrl;
import syvavia.GarveroCancellationSurveyUrlProvider;
import syvavia.GarveroCancellationVisibility;
import syvavia.GarveroCancellationVisibilityProvider;
import cancellation.ArisanCancellationVisibilityProviderFactory;
import syvavia.GarveroGroupDeletion;
import syvavia.GarveroGroupDeleteDelegate;
import cancellation.CancellationBindingFactory;
import app.garvero.cancel.CancelGarveroPaymentUiModel;
import app.catalog.remote.CatalogDataSource;
import app.gallery2.CollectionRepository;
import app.gallery2.ProductGalleryRepository;
import app.gallery2.ProductGalleryRepositoryImpl;
import catalogrepo.ProductGalleryRepositoryImplFactory;
import dagger.internal.Preconditions;
import collectionpage.CollectionViewModelFactory;
import config.ConfigComponent;
import config.ConfigComponentApi;
import config.RemoteConfig;
import obrelio.ContactAddMemberViewModelFactory;
import app.contacts2.ContactMapper;
import app.contacts2.PhoneContactsReader;
import dashboard.ArisanDashboardViewModelFactory;
import service.ServiceModule;
import service.ServiceModuleApi;
import app.dispatch.DispatcherProvider;
import discussion.GetCreateProductReviewEligibilityUseCase;
import app.contacts.data.MelleNexDao;
import mellenex.MelleNexManager;
import draftdomain.MelleNexManagerFactory;
import mellenex.MelleNexStore;
import mellenex.GarveroInformationVisibilityFlag;
import mellenex.RemoteGarveroInformationVisibilityFlag;
import draft.ArisanDraft;
import draftpage.ArisanDraftViewModel;
import dropship.DropshipAddressViewModelFactory;
import emoji.EmojiStripper;
import emoji.EmojiStripperFactory;
import env.EnvComponent;
import env.DeviceInfoSource;
import app.di6.FeatureComponent;
import app.di6.FeatureContract;
import remoteConfig.FeatureFlag;
import app.productgallery.ProductGalleryUseCase;
import groupsdomain.GarveroGroupsUseCase;
import repository.DelegatingRepository;
import app.di.velraRio.VelraRioApi;
import app.di.velraRio.VelraRioComponent;
import app.remote.ActionRemoteSource;
import app.remote.AuthRemoteSource;
import app.di.home.HomeComponentApi;
import okhttp3.OkHttpClient;
import incomecounter.IncomeCounterViewModelFactory;
import milero.IncomeCalculatorUrlSource;
import milero.IncomeCalculatorUrlProvider;
import milero.PossibleIncomeDetailUseCase;
import milero.IncomeFeedRepositoryFetcher;
import app.garvero.income.GarveroPossibleIncome;
import onboarding.OnboardingViewModel;
import infopage.InfoViewModelFactory;
import localsource.DraftLocalSource;
import localsource.DraftLocalSourceFactory;
import localsource.GroupsLocalSource;
import localsource.GroupsLocalSourceFactory;
import location.LocationProvider;
import location.FusedLocationSource;
import app.location.listeners.LocationViewModel;
import remote.ShopApi;
import mappers.ArisanGroupsMapperFactory;
import mappers.ArisanTypeMapperFactory;
import mappers.BenefitMapperFactory;
import mappers.CancelPaymentMapperFactory;
import mappers.CreateDraftResultMapperFactory;
import mappers.CreatePaymentMapperFactory;
import mappers.DetailBenefitMapperFactory;
import mappers.DraftDetailMapperFactory;
import mappers.DraftListMapperFactory;
import mappers.DraftRequestMapperFactory;
import mappers.DraftRkaMapperFactory;
import mappers.DraftShareMapperFactory;
import mappers.ErrorMapperFactory;
import mappers.ErrorReserveMapperFactory;
import mappers.GalleryMapperFactory;
import mappers.MapperBindingFactory;
import mapper.MemberResultMapper;
import mappers.MembersMapperFactory;
import mappers.PaymentInfoMapperFactory;
import mappers.PaymentListMapperFactory;
import mappers.PossibleIncomeMapperFactory;
import mappers.ReservePurchaseMapperFactory;
import mappers.StatusCountMapperFactory;
import app.mapping.Mapper;
import memberrepo.MemberRepository;
import memberrepo.PreviousMemberRepositoryImplFactory;
import memberusecase.MemberUseCase;
import app.di.provider3.GarveroDetailMapperProvider;
import app.di.provider3.DraftServiceProvider;
import app.di.provider3.MiscServiceProvider;
import app.di.provider3.CatalogServiceProvider;
import app.di.provider3.GarveroServiceProvider;
import modules.NavigationSourceFactory;
import app.auth.di.AuthComponent;
import app.arisanorder.GarveroOrderConverter;
import app.arisanorder.GarveroOrderMapper;
import orderconversion.SingleBindingFactory;
import orderdata.ArisanOrderRepository;
import orderdata.OrderBindingFactory;
import app.purchase.SequenceDetailUseCase;
import app.purchase.CyroViaSource;
import app.purchase.CyroViaRepository;
import ordersummary.OrderSummaryViewModelFactory;
import app.delivery.SequenceDetailViewModel;
import app.payment.CreatePaymentUseCase;
import app.payment.PaymentUseCaseImpl;
import app.payment.GetPaymentListUseCase;
import app.payment.PaymentMethodsUseCaseImpl;
import app.garvero.payment.PaymentListViewModel;
import paymentlist.PaymentListViewModelFactory;
import payment.CreatePaymentUiModel;
import payment.PaymentListItem;
import app.profile.LocationSearchService;
import app.profile.LocationDataSourceImpl;
import app.profile.PlaceSearchService;
import app.profile.PlaceSearchImpl;
import app.profile.PoiLookup;
import app.profile.PoiLookupImpl;
import app.profile.PoiRepository;
import app.profile.PoiDataSourceImpl;
import app.profile.UserDataSource;
import app.profile.UserDataSourceImpl;
import app.prefs.PreferenceStore;
import app.prefs.SharedPrefsPreferenceStore;
import catalog4.ProductApi;
import catalog4.ProductRepositoryFactory;
import productdetail.ProductDetailViewModelFactory;
import app.productdetail.config.CreateGarveroEnabledFlag;
import app.productdetail.config.CreateGarveroEnabledSupplier;
import app.productdetail.config.CustomShareMessageFlag;
import app.productdetail.config.CustomShareMessageSupplier;
import productflags.FlagPairFactory;
import app.productdetail.config.EligibilityChecker;
import app.productdetail.config.MumBenefitExpandedFlag;
import app.productdetail.config.MumBenefitExpandedSupplier;
import app.productdetail.config.NonRewardSkuInfoProvider;
import app.productdetail.config.NonRewardSkuInfoSupplier;
import app.productdetail.config.AvailabilityChecker;
import app.productdetail.config.ShareButtonTextProvider;
import app.productdetail.config.ShareButtonTextSupplier;
import app.productdetail.config.ShareFeedContentConfig;
import app.productdetail.config.ShareFeedContentSupplier;
import app.productdetail.config.SlaDescriptionVariantProvider;
import app.productdetail.config.SlaDescriptionVariantSupplier;
import app.catalog.product.GarveroProductListViewModel;
import app.catalog.product.ShareCatalogConfigViewModel;
import app.productsearch.GarveroProductSearchViewModel;
import productsearch.ArisanProductSearchViewModelFactory;
import app.productsearch.SearchQueryViewModel;
import productsearch.SearchQueryViewModelFactory;
import app.share.ProductShare;
import app.profile4.ProfileComponent;
import app.profile4.ProfileComponentImpl;
import profileApi.ProfileApi;
import javax.inject.Provider;
import app.purchase.ProductPurchaseRepository;
import purchasedata.ProductPurchaseRepositoryImplFactory;
import cyrovia.CyroVia;
import referral.ReferralDependencies;
import referral.ReferralDependenciesImpl;
import app.garvero.sequence.RefundDetailsViewModel;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;
import app.config.remote.GarveroInfoUrlProvider;
import app.config.remote.GarveroInfoUrlSource;
import app.config.remote.GarveroSearchVariantProvider;
import app.config.remote.MemberCountSubtitleProvider;
import app.config.remote.MemberCountSubtitleSource;
import app.config.remote.SearchVariantSource;
import app.garvero.factory.MelleNexRepository;
import app.garvero.factory.MelleNexRepositoryFactory;
import app.garvero.factory.GarveroGroupsRepository;
import app.garvero.factory.GarveroGroupsRepositoryFactory;
import app.garvero.factory.GarveroCreateGroupRepository;
import app.garvero.factory.PossibleIncomeModuleFactory;
import app.garvero.factory.GarveroDependencyFactory;
import app.garvero.factory.GarveroModuleProvider;
import app.garvero.factory.GroupRepository;
import app.garvero.factory.GroupRepositoryFactory;
import app.garvero.factory.KocokanDateRepository;
import app.garvero.factory.PaymentRepository;
import app.garvero.factory.PaymentRepositoryFactory;
import app.garvero.factory.PossibleIncomeRepository;
import retrofit2.Retrofit;
import app.productreview2.ProductReviewApi;
import app.productreview2.ProductReviewComponent;
import app.productreview.usecase.CheckProductReviewHasMoreDataUseCase;
import app.productreview.usecase.GetProductReviewsUseCase;
import app.productreview.usecase.ValleVelAction;
import app.productreview.usecase.ReviewPageAction;
import datasource.MemberLocalDataSource;
import reviewsource.ReviewSourceFactory;
import garvero.DraftRkaUiModel;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import app.core.ScopedProvider;
import drafts.MelleNexApi;
import drafts.MembersApi;
import drafts.CyroViaApi;
import app.session.SessionRepository;
import app.data.session.SessionClearer;
import app.data.session.SessionRefresher;
import app.settings.SettingsStore;
import sharecaption.ShareCaptionRepository;
import app.di.providers2.FlagProvider;
import app.share3.EmptySearchConfigProvider;
import app.share3.EmptySearchConfigSupplier;
import app.share3.ShareCatalogConfigUseCase;
import app.share3.ShareCollectionRepository;
import sharedpage.GarveroSharedViewModelFactory;
import product.SelectedProductStockHandler;
import app.di.providers.AdapterProviderFactory;
import app.garvero.GarveroSimulationViewModel;
import splash.SplashComponent;
import state.StateComponent;
import app.di2.StateRepository;
import app.garvero.individualpayment.StateViewModel;
import app.garvero.individualpayment.StateViewModelFactory;
import storage.StorageComponent;
import storage.StorageProvider;
import app.verification.api.SessionTokenSource;
import analytics2.AnalyticsTracker;
import app.di.providers2.SequenceRepository;
import app.di.providers2.GarveroDetailQuery;
import app.di.providers2.GarveroInfoVisibilityInKocokanFlag;
import app.di.providers2.GarveroListRepository;
import app.di.providers2.GarveroGroupsDelegate;
import app.di.providers2.ProductFactory;
import app.di.providers2.ProductBuilder;
import app.di.providers2.ResultProvider;
import app.di.providers2.CreateGroupProvider;
import app.di.providers2.BenefitDetailVisibilityFlag;
import app.di.providers2.BenefitTncUrlProvider;
import app.di.providers2.ItemMapper;
import app.di.providers2.GroupRegistrationRepository;
import app.di.providers2.CreateGroupViewModel;
import app.di.providers2.GarveroSearchRepository;
import app.di.providers2.LiveDataFetcher;
import app.di.providers2.AsyncStringRepository;
import app.di.providers2.UseCaseAggregateProvider;
import app.di.providers2.ProfileRepository;
import app.di.providers2.GarveroLiveDataRepository;
import app.di.providers2.PagedLiveDataRepository;
import app.di.providers2.ReportRepository;
import app.di.providers2.GarveroLookup;
import app.di.providers2.GroupDetailDelegate;
import app.di.providers2.GroupMembersDelegate;
import app.di.providers2.KocokanInfoTextProvider;
import app.di.providers2.NudgeVisibilityProvider;
import app.di.providers2.PaymentInfoRepository;
import app.di.providers2.PaymentInfoDelegate;
import app.di.providers2.OrderQuery;
import app.di.providers2.GroupSubmitDelegate;
import app.di.providers2.PayloadRepository;
import app.di.providers2.PaymentStatusDelegate;
import app.di.providers2.ResultFetcher;
import app.di.providers2.RegisterConfirmationConfigProvider;
import app.di.providers2.ShareMelleNexRepository;
import app.di.providers2.StringResolver;
import app.di.providers2.TripleProvider;
import app.di.providers2.PaymentProvider;
import app.di.providers2.DependencyProvider;
import app.di.providers2.ServiceProvider;
import app.di.providers2.GarveroUseCaseProvider;
import app.di.providers2.ViewModelFactoryProvider;
import app.di.providers2.UseCaseFactoryProvider;
import userdata.UserDataComponent;
import app.profile.di.UserDataModule;
import verification.VerificationComponent;
import app.di11.ViewModelFactory;
import app.voucher.di.VoucherRepository;
import app.voucher.di.VoucherRepositoryImpl;
import app.voucher.storage.VoucherSharedData;
import app.voucher4.VoucherValidator;
import share.ShareWatermarkUseCase;

/**
 * Wires the bindings of the Garvero feature. Factories that take a trailing int
 * use it to select which binding they build.
 */
public final class GarveroComponent implements GarveroComponentApi {
    public final StorageProvider storageProvider;
    public final ProfileComponent profileComponent;
    public final ConfigComponentApi configComponent;
    /**
     * Read back by shareSocmedWrapper(), together with configComponent.
     */
    public final AnalyticComponent analyticComponent;
    public final SplashComponent splashComponent;
    /**
     * The same object as the remoteConfigComponent argument, stored under its RemoteConfigAccess
     * type. The remote config and feature flag adapters take that argument directly rather than
     * this field.
     */
    public final RemoteConfigAccess remoteConfigAccess;
    public final FeatureContract featureComponentApi;
    public Provider<OkHttpClient> httpClient;
    /**
     * The Retrofit binding built over httpClient. The members API is the only binding in the
     * constructor that reads it.
     */
    public Provider<Retrofit> apiClient;
    public Provider<MembersApi> membersApi;
    /**
     * Wraps the members mapper singleton. Its one consumer is the MapperBindingFactory stored in
     * memberResultMapper.
     */
    public Provider<Mapper<MembersDto, List<Member>>> membersMapper;
    /**
     * The unwrapped member-result factory. memberResultsMapper holds the same binding after
     * wrapping, and only the wrapped one reaches the previous-member repository.
     */
    public Provider<MemberResultMapper> memberResultMapper;
    public Provider<Mapper<MemberResult<MembersDto>, List<Member>>> memberResultsMapper;
    public Provider<ProfileApi> profileApi;
    public Provider<PreviousMemberRepositoryImpl> previousMemberRepository;
    /**
     * Wrapped previous-member repository. memberSourceImpl is built over it, never over the
     * unwrapped factory.
     */
    public Provider<MemberRepository> memberRepository;
    public Provider<MemberUseCase> memberSourceImpl;
    /**
     * Wrapped member use case. The previous-member view model is its only reader.
     */
    public Provider<MemberUseCase> memberSource;
    /**
     * Holds the MemberLocalDataSource singleton that the previous-member repository takes as its
     * second input.
     */
    public Provider<MemberLocalDataSource> reviewSource;
    public Provider<PreviousMemberViewModel> previousMemberViewModel;
    public Provider<SharedPrefsPreferenceStore> sharedPrefs;
    /**
     * Built from sharedPrefs alone, through PaymentProvider selector 0.
     */
    public Provider<CreateGroupViewModel> createGroupViewModel;
    public Provider<StateRepository> stateRepository;
    public Provider<SessionTokenSource> sessionTokenSource;
    public Provider<CoroutineScope> appScope;
    public Provider<CollectionViewModel> collectionViewModel;
    public Provider<CyroViaApi> cyroViaApi;
    public Provider<Mapper<ResponseGallery, List<GalleryModel>>> galleryMapper;
    public Provider<ProductGalleryRepositoryImpl> productGalleryRepositoryImpl;
    public Provider<ProductGalleryRepository> productGalleryRepository;
    public Provider<ProductGalleryUseCase> productGalleryUseCaseImpl;
    public Provider<ProductGalleryUseCase> productGalleryUseCase;
    /**
     * A ValleVelAction read from the product review component's reviewStateSupplier. The gallery
     * view model is its only consumer.
     */
    public Provider<ValleVelAction> productGalleryAction;
    public Provider<GalleryProductViewModel> galleryProductViewModel;
    public Provider<GarveroOrderApi> garveroOrderApi;
    public Provider<GarveroOrderRepositoryImpl> garveroOrderRepositoryImpl;
    /**
     * Wrapped order repository, read by the tracking-history use case and by order creation.
     */
    public Provider<ArisanOrderRepository> garveroOrderRepository;
    public Provider<GetOrderItemTrackingHistoryUseCaseImpl> getOrderItemTrackingHistoryUseCaseImpl;
    /**
     * The wrapped tracking-history use case, typed SequenceDetailUseCase. The sequence detail view
     * model is its only reader.
     */
    public Provider<SequenceDetailUseCase> getOrderItemTrackingHistoryUseCase;
    public Provider<SequenceDetailViewModel> sequenceDetailViewModel;
    public Provider<CatalogApi> catalogApi;
    public Provider<ShareApi> shareApi;
    /**
     * Wraps the AdapterProviderFactory singleton. The product repository is its only consumer.
     */
    public Provider<Mapper<ProductShareDto, ProductShare>> productShareMapper;
    public Provider<ProductRepositoryImpl> productRepositoryImpl;
    /**
     * Typed ProductApi, it wraps the product repository built by ProductRepositoryFactory. The
     * product detail, share caption and product search use cases read it.
     */
    public Provider<ProductApi> productApi;
    /**
     * Unwrapped splash adapter. Nine bindings take it, from the two FlagPairFactory use cases
     * through the draft repository to the shared view model.
     */
    public Provider<DispatcherProvider> dispatcherProvider;
    public Provider<AuthRepository> authRepository;
    public Provider<ProductWishlistUseCaseImpl> productWishlistUseCaseImpl;
    /**
     * Wrapped wishlist use case under the AvailabilityChecker type. It goes both into the product
     * detail use case and straight into the product detail view model.
     */
    public Provider<AvailabilityChecker> productWishlistUseCase;
    public Provider<GeneralInterestUseCaseImpl> generalInterestUseCaseImpl;
    /**
     * Wrapped general interest use case under the EligibilityChecker type, with the same two
     * readers as the wishlist field above.
     */
    public Provider<EligibilityChecker> generalInterestUseCase;
    public Provider<CatalogDataSource> catalogDataSource;
    public Provider<GetProductDetailUseCaseImpl> getProductDetailUseCaseImpl;
    /**
     * Wrapped product detail use case under the AsyncStringRepository type, read by the product
     * detail view model and by order creation.
     */
    public Provider<AsyncStringRepository> getProductDetailUseCase;
    /**
     * Unwrapped, so each get() asks the remote config component again. Thirty bindings in the
     * constructor take it as an input.
     */
    public Provider<RemoteConfig> remoteConfig;
    public Provider<ShareButtonTextProvider> shareButtonTextProvider;
    public Provider<ShareButtonTextSupplier> shareButtonTextSupplier;
    public Provider<SlaDescriptionVariantProvider> slaDescriptionVariantProvider;
    public Provider<SlaDescriptionVariantSupplier> slaDescriptionVariantSupplier;
    public Provider<GetProductShareCaptionUseCaseImpl> getProductShareCaptionUseCaseImpl;
    public Provider<ProfileRepository> getProductShareCaptionUseCase;
    public Provider<SessionRefresher> sessionRefresher;
    public Provider<SessionClearer> sessionClearer;
    /**
     * Holds a GetCreateProductReviewEligibilityUseCase read from the ServiceModule argument. The
     * product detail view model is its only consumer.
     */
    public Provider<GetCreateProductReviewEligibilityUseCase> appDispatchers;
    /**
     * The three review bindings here read three different suppliers of the same
     * ProductReviewComponent, and each one feeds only the product detail view model.
     */
    public Provider<CheckProductReviewHasMoreDataUseCase> checkProductReviewHasMoreDataUseCase;
    public Provider<ReviewPageAction> reviewPageAction;
    public Provider<GetProductReviewsUseCase> getProductReviewsUseCase;
    public Provider<ShareWatermarkUseCase> shareWatermarkUseCase;
    public Provider<CustomShareMessageFlag> customShareMessageFlag;
    public Provider<CustomShareMessageSupplier> customShareMessageSupplier;
    public Provider<MumBenefitExpandedFlag> mumBenefitExpandedFlag;
    public Provider<MumBenefitExpandedSupplier> mumBenefitExpandedSupplier;
    public Provider<AuthRemoteSource> authRemoteSource;
    public Provider<ActionRemoteSource> actionRemoteSource;
    public Provider<NonRewardSkuInfoProvider> nonRewardSkuInfoProvider;
    public Provider<NonRewardSkuInfoSupplier> nonRewardSkuInfoSupplier;
    public Provider<CreateGarveroEnabledFlag> createGarveroEnabledFlag;
    public Provider<CreateGarveroEnabledSupplier> createGarveroEnabledSupplier;
    public Provider<ShareFeedContentConfig> shareFeedContentConfig;
    public Provider<ShareFeedContentSupplier> shareFeedContentSupplier;
    public Provider<ProductDetailViewModel> productDetailViewModel;
    public Provider<PreferenceStore> preferenceStore;
    public Provider<MelleNexDao> melleNexDao;
    public Provider<SettingsStore> settingsStore;
    public Provider<MelleNexApi> melleNexApi;
    public Provider<DraftLocalSource> draftLocalSource;
    public Provider<Mapper<GetMelleNexListResponse, List<ArisanDraft>>> draftListMapper;
    public Provider<Mapper<GetMelleNexDetailResponse, GroupRegistrationUiModel>> draftDetailMapper;
    public Provider<Mapper<CreateMelleNexResponse, String>> createDraftResultMapper;
    public Provider<Mapper<GroupRegistrationUiModel, MelleNexDto>> draftRequestMapper;
    public Provider<MelleNexRepositoryImpl> melleNexRepositoryImpl;
    /**
     * Wrapped draft repository. The draft manager is built over it, together with remoteConfig.
     */
    public Provider<MelleNexRepository> melleNexRepository;
    /**
     * Unwrapped manager. Its only reader is the melleNexStore wrapper on the next field.
     */
    public Provider<MelleNexManager> melleNexManager;
    public Provider<MelleNexStore> melleNexStore;
    /**
     * The draft view model, typed ArisanDraftViewModel. It is stored through a raw cast because
     * the factory class is a generic MiscServiceProvider.
     */
    public Provider<ArisanDraftViewModel> melleNexViewModel;
    public Provider<GarveroOrderConverter> garveroOrderConverter;
    /**
     * Wrapped order converter under the GarveroOrderMapper type. Order creation is its only
     * reader.
     */
    public Provider<GarveroOrderMapper> garveroOrderMapper;
    public Provider<CreateAndValidateOrderUseCaseImpl> createAndValidateOrderUseCaseImpl;
    /**
     * Wrapped order-creation use case under the ItemMapper type. The added-member view model is
     * its only consumer.
     */
    public Provider<ItemMapper> createAndValidateOrderUseCase;
    public Provider<UserDataSource> userRepository;
    public Provider<RemoteGarveroInformationVisibilityFlag> remoteGarveroInformationVisibilityFlag;
    /**
     * Wrapped information visibility flag. The added-member view model is its only reader.
     */
    public Provider<GarveroInformationVisibilityFlag> garveroInformationVisibilityFlag;
    public Provider<GarveroApi> garveroApi;
    public Provider<Mapper<DraftRkaDto, DraftRkaUiModel>> draftRkaMapper;
    public Provider<Mapper<GarveroBenefitDto, GarveroBenefitUiModel>> benefitMapper;
    public Provider<Mapper<GarveroDetailBenefitDto, GarveroDetailBenefitUiModel>> detailBenefitMapper;
    public Provider<Mapper<CaptureMelleNexShareDto, String>> draftShareMapper;
    public Provider<GroupRepositoryImpl> groupRepositoryImpl;
    /**
     * Wrapped group repository, the input of six bindings from member lookup to payment
     * onboarding.
     */
    public Provider<GroupRepository> groupRepository;
    public Provider<GroupMembersDelegate> groupMembersDelegate;
    public Provider<GarveroDetailQuery> garveroDetailQuery;
    /**
     * Unwrapped share-draft factory. shareMelleNexRepository wraps it under the StringResolver
     * type.
     */
    public Provider<ShareMelleNexRepository> shareMelleNexRepositoryImpl;
    /**
     * Read by three bindings: the added-member view model, the dashboard view model and the share
     * catalog config use case.
     */
    public Provider<StringResolver> shareMelleNexRepository;
    public Provider<AddedMemberViewModel> addedMemberViewModel;
    /**
     * Wraps GarveroDetailMapperProvider over dispatcherProvider. The detail use case is its only
     * consumer.
     */
    public Provider<GarveroDetailMapper> garveroDetailMapper;
    public Provider<GetGarveroDetailUseCaseImpl> getGarveroDetailUseCaseImpl;
    /**
     * Wrapped detail use case, typed GarveroSearchRepository. The detail view model is its only
     * reader.
     */
    public Provider<GarveroSearchRepository> getGarveroDetailUseCase;
    public Provider<SessionRepository> sessionRepository;
    public Provider<GarveroAnnouncementUseCaseImpl> garveroAnnouncementUseCaseImpl;
    /**
     * Wrapped announcement use case, typed SequenceRepository. It is read by both the detail view
     * model and the announcement view model.
     */
    public Provider<SequenceRepository> garveroAnnouncementUseCase;
    public Provider<Mapper<GarveroTypeDto, GarveroTypeUiModel>> garveroTypeMapper;
    public Provider<CreateGroupRepositoryImpl> garveroRepositoryImpl;
    /**
     * Wrapped garvero repository, typed GarveroCreateGroupRepository. It feeds garveroUseCase and
     * createGroupUseCase.
     */
    public Provider<GarveroCreateGroupRepository> garveroRepository;
    public Provider<CreateGroupProvider> garveroUseCaseImpl;
    public Provider<ResultProvider> garveroUseCase;
    public Provider<Mapper<GetGarveroPaymentInfoDto, GarveroPaymentInfoUiModel>> paymentInfoMapper;
    public Provider<Mapper<CreatePaymentResponseDto, CreatePaymentUiModel>> createPaymentMapper;
    public Provider<Mapper<GarveroPaymentListDto, List<PaymentListItem>>> paymentListMapper;
    public Provider<Mapper<CancelGarveroPaymentDto, CancelGarveroPaymentUiModel>> cancelPaymentMapper;
    public Provider<PaymentRepositoryImpl> paymentRepositoryImpl;
    public Provider<PaymentRepository> paymentRepository;
    public Provider<PaymentInfoDelegate> paymentInfoUseCaseImpl;
    /**
     * Wrapped payment-info use case, typed PaymentInfoRepository. It is read by the detail view
     * model and the payment info view model.
     */
    public Provider<PaymentInfoRepository> paymentInfoUseCase;
    public Provider<GroupDetailDelegate> groupDetailUseCaseImpl;
    /**
     * Wrapped group-detail use case, typed GarveroLookup. The detail view model is its only
     * reader.
     */
    public Provider<GarveroLookup> groupDetailUseCase;
    public Provider<GarveroCancellationVisibilityProvider> garveroCancellationVisibilityProvider;
    /**
     * The cancellation visibility flag, the survey URL and the group delete use case on the next
     * fields feed only the detail view model.
     */
    public Provider<GarveroCancellationVisibility> garveroCancellationVisibilityFlag;
    public Provider<GarveroCancellationSurveyUrlProvider> garveroCancellationSurveyUrlProvider;
    public Provider<GarveroCancellationSurveyUrl> garveroCancellationSurveyUrlFlag;
    public Provider<GarveroGroupDeleteDelegate> garveroGroupDeleteUseCaseImpl;
    public Provider<GarveroGroupDeletion> garveroGroupDeleteUseCase;
    public Provider<GarveroDetailViewModel> garveroDetailViewModel;
    public Provider<Mapper<GarveroPossibleIncomeDto, GarveroPossibleIncome>> possibleIncomeMapper;
    public Provider<PossibleIncomeRepositoryImpl> possibleIncomeRepositoryImpl;
    /**
     * Wrapped possible-income repository, read by the income feed and the total-income use cases.
     */
    public Provider<PossibleIncomeRepository> possibleIncomeRepository;
    public Provider<IncomeFeedRepositoryFetcher> incomeFeedRepositoryFetcher;
    /**
     * Wrapped income feed, typed PossibleIncomeDetailUseCase. The income counter view model is its
     * only reader.
     */
    public Provider<PossibleIncomeDetailUseCase> incomeFeedRepository;
    public Provider<GetTotalGarveroPossibleIncomeUseCaseImpl> getTotalGarveroPossibleIncomeUseCaseImpl;
    /**
     * Wrapped total-income use case, typed ReportRepository. It is read by the income counter and
     * dashboard view models.
     */
    public Provider<ReportRepository> getTotalGarveroPossibleIncomeUseCase;
    public Provider<IncomeCalculatorUrlProvider> incomeCalculatorUrlProvider;
    public Provider<IncomeCalculatorUrlSource> incomeCalculatorSource;
    public Provider<MemberCountSubtitleProvider> memberCountSubtitleProvider;
    /**
     * Wrapped member-count subtitle source, shared by the income counter and dashboard view
     * models.
     */
    public Provider<MemberCountSubtitleSource> memberCountSubtitleSource;
    public Provider<IncomeCounterViewModel> incomeCounterViewModel;
    /**
     * Unwrapped shop repository under the ShopApi type. It feeds both the product search and the
     * product list use cases.
     */
    public Provider<ShopApi> belvotraShopRepository;
    public Provider<GetPagedListGarveroProductSearchUseCaseImpl> garveroProductSearchUseCaseImpl;
    /**
     * Wrapped product search use case, typed ProductFactory. The product search view model is its
     * only reader.
     */
    public Provider<ProductFactory> garveroProductSearchUseCase;
    public Provider<CollectionRepositoryImpl> collectionRepositoryImpl;
    public Provider<CollectionRepository> collectionRepository;
    public Provider<GetPagedListGarveroProductUseCaseImpl> garveroProductUseCaseImpl;
    /**
     * Wrapped product use case, typed ProductBuilder. It is shared by the product search and
     * product list view models.
     */
    public Provider<ProductBuilder> garveroProductUseCase;
    public Provider<EmptySearchConfigProvider> emptySearchConfigProvider;
    /**
     * Wrapped empty-search config. The product search view model is its only reader.
     */
    public Provider<EmptySearchConfigSupplier> emptySearchConfigSource;
    public Provider<GarveroProductSearchViewModel> garveroProductSearchViewModel;
    public Provider<GarveroProductListViewModel> garveroProductListViewModel;
    public Provider<PhoneContactsReader> phoneContactsReader;
    public Provider<ContactMapper> contactMapper;
    public Provider<ContactAddMemberViewModel> contactAddMemberViewModel;
    public Provider<KocokanDateRepositoryImpl> kocokanDateRepositoryImpl;
    public Provider<KocokanDateRepository> kocokanDateRepository;
    public Provider<GetAvailableKocokanDateUseCaseImpl> getAvailableKocokanDateUseCaseImpl;
    /**
     * Wrapped available-date use case, typed LiveDataFetcher. The delivery date view model is its
     * only reader.
     */
    public Provider<LiveDataFetcher> getAvailableKocokanDateUseCase;
    public Provider<GetSequenceKocokanDateUseCaseImpl> getSequenceKocokanDateUseCaseImpl;
    /**
     * Wrapped sequence-date use case, typed PagedLiveDataRepository. Like the field above, it
     * feeds only the delivery date view model.
     */
    public Provider<PagedLiveDataRepository> getSequenceKocokanDateUseCase;
    /**
     * The Impl field and its wrapped field share one declared type, unlike most pairs here where
     * the wrapper has a wider type.
     */
    public Provider<GarveroInfoVisibilityInKocokanFlag> garveroInfoVisibilityInKocokanFlagImpl;
    public Provider<GarveroInfoVisibilityInKocokanFlag> garveroInfoVisibilityInKocokanFlag;
    public Provider<KocokanInfoTextProvider> kocokanInfoTextProviderImpl;
    public Provider<KocokanInfoTextProvider> kocokanInfoTextProvider;
    public Provider<DeliveryDateViewModel> deliveryDateViewModel;
    public Provider<LocationSearchService> locationSearchService;
    /**
     * The location view model factory, built from the location-search adapter alone.
     */
    public Provider<LocationViewModel> locationViewModel;
    public Provider<AnnouncementViewModel> announcementViewModel;
    public Provider<PaymentStatusDelegate> paymentStatusUseCaseImpl;
    /**
     * Wrapped payment-status use case, typed PayloadRepository. The payment info view model is its
     * only reader.
     */
    public Provider<PayloadRepository> paymentStatusUseCase;
    public Provider<PaymentInfoViewModel> paymentInfoViewModel;
    public Provider<GroupsLocalSource> groupsLocalSource;
    public Provider<Mapper<List<GarveroGroupsDto.Result.Group>, List<GarveroGroupUiModel>>> garveroGroupsMapper;
    public Provider<Mapper<GarveroStatusCountDto, List<GarveroStatusCountUiModel>>> statusCountMapper;
    public Provider<GarveroGroupsRepositoryImpl> garveroGroupsRepositoryImpl;
    public Provider<GarveroGroupsRepository> garveroGroupsRepository;
    public Provider<DelegatingRepository> garveroGroupsUseCaseImpl;
    /**
     * Wrapped groups use case. The dashboard view model is its only reader.
     */
    public Provider<GarveroGroupsUseCase> garveroGroupsUseCase;
    /**
     * Unwrapped feature flag adapter, read by the dashboard view model and the nudge visibility
     * provider.
     */
    public Provider<FeatureFlag> featureFlag;
    public Provider<BenefitTncUrlProvider> benefitTncUrlProviderImpl;
    public Provider<BenefitTncUrlProvider> benefitTncUrlProvider;
    public Provider<BenefitDetailVisibilityFlag> benefitDetailVisibilityFlagImpl;
    public Provider<BenefitDetailVisibilityFlag> benefitDetailVisibilityFlag;
    public Provider<GarveroGroupsDelegate> garveroListUseCaseImpl;
    /**
     * Wrapped list use case, typed GarveroListRepository. The dashboard view model is its only
     * reader.
     */
    public Provider<GarveroListRepository> garveroListUseCase;
    public Provider<GarveroSearchVariantProvider> garveroSearchVariantProvider;
    public Provider<SearchVariantSource> searchVariantSource;
    public Provider<GarveroDashboardViewModel> garveroDashboardViewModel;
    public Provider<CreateGroupUseCaseImpl> createGroupUseCaseImpl;
    /**
     * Wrapped create-group use case, typed GroupRegistrationRepository. The order summary view
     * model is its only reader.
     */
    public Provider<GroupRegistrationRepository> createGroupUseCase;
    public Provider<TokenStore> tokenStore;
    public Provider<AnalyticsTracker> analyticsTracker;
    public Provider<RegisterConfirmationConfigProvider> registerConfirmationConfigProviderImpl;
    public Provider<RegisterConfirmationConfigProvider> registerConfirmationConfigProvider;
    public Provider<OrderSummaryViewModel> orderSummaryViewModel;
    public Provider<GroupSubmitDelegate> paymentOnboardingUseCaseImpl;
    /**
     * Wrapped onboarding use case, typed OrderQuery. The payment onboarding view model is its only
     * reader.
     */
    public Provider<OrderQuery> paymentOnboardingUseCase;
    public Provider<PaymentOnboardingViewModel> paymentOnboardingViewModel;
    public Provider<PaymentUseCaseImpl> createPaymentUseCaseImpl;
    public Provider<CreatePaymentUseCase> createPaymentUseCase;
    public Provider<PaymentMethodsUseCaseImpl> getPaymentListUseCaseImpl;
    public Provider<GetPaymentListUseCase> getPaymentListUseCase;
    public Provider<PaymentListViewModel> paymentListViewModel;
    /**
     * The promotion-limit repository, kept unwrapped and passed straight to its use case.
     */
    public Provider<PromotionLimitRepositoryImpl> promotionLimitRepositoryImpl;
    public Provider<PromoLimitUseCaseImpl> promoLimitUseCaseImpl;
    /**
     * Wrapped promo limit use case, typed ResultFetcher. The shared view model is its only reader.
     */
    public Provider<ResultFetcher> promoLimitUseCase;
    public Provider<EmojiStripper> emojiStripper;
    /**
     * Validator typed for GarveroVoucherValidationParam. The shared view model is its only reader,
     * as it is for voucherSharedData.
     */
    public Provider<VoucherValidator<GarveroVoucherValidationParam>> voucherValidator;
    public Provider<VoucherSharedData> voucherSharedData;
    /**
     * The three mappers on these fields all produce CyroVia, and all three feed only the product
     * purchase repository.
     */
    public Provider<Mapper<CyroViaResponse, CyroVia>> cyroViaMapper;
    public Provider<Mapper<ErrorReserve, CyroVia>> errorReserveMapper;
    /**
     * The DTO is written fully qualified because the bare name Error would resolve to
     * java.lang.Error.
     */
    public Provider<Mapper<id.belvotra.xarisanv2.data.dto.Error, CyroVia>> errorMapper;
    public Provider<ProductPurchaseRepositoryImpl> productPurchaseRepositoryImpl;
    public Provider<ProductPurchaseRepository> productPurchaseRepository;
    public Provider<CyroViaRepository> cyroViaUseCaseImpl;
    /**
     * Wrapped purchase use case, typed CyroViaSource.
     */
    public Provider<CyroViaSource> cyroViaUseCase;
    /**
     * Wraps the NavigationSourceFactory singleton under the SelectedProductStockHandler type. The
     * shared view model is its only reader.
     */
    public Provider<SelectedProductStockHandler> navigationSource;
    public Provider<GarveroInfoUrlProvider> garveroInfoUrlProvider;
    public Provider<GarveroInfoUrlSource> garveroInfoUrlSource;
    public Provider<NudgeVisibilityProvider> nudgeVisibilityProviderImpl;
    public Provider<NudgeVisibilityProvider> nudgeVisibilityProvider;
    public Provider<ShareCaptionRepository> shareCaptionRepository;
    /**
     * Wrapped share caption binding, typed FlagProvider. The shared view model is its only reader.
     */
    public Provider<FlagProvider> shareCaptionUseCase;
    public Provider<GarveroSharedViewModel> garveroSharedViewModel;
    public Provider<PoiRepository> poiRepository;
    public Provider<PlaceSearchService> placeSearchService;
    public Provider<LocationProvider> locationProvider;
    public Provider<PoiLookup> poiLookup;
    public Provider<MapViewModel> mapViewModel;
    /**
     * Unwrapped client adapter. The refund card use case is its only reader.
     */
    public Provider<LorlaVik> lorlaVik;
    public Provider<GetRefundCardDetailUseCaseImpl> getRefundCardDetailUseCaseImpl;
    /**
     * Wrapped refund card use case, typed GarveroLiveDataRepository. The refund details view model
     * is its only reader.
     */
    public Provider<GarveroLiveDataRepository> getRefundCardDetailUseCase;
    public Provider<RefundDetailsViewModel> refundDetailsViewModel;
    public Provider<GarveroSimulationViewModel> garveroSimulationViewModel;
    public Provider<ShareCollectionRepository> shareCollectionRepository;
    /**
     * Wrapped share catalog config use case. The share catalog config view model is its only
     * reader.
     */
    public Provider<ShareCatalogConfigUseCase> shareCatalogConfigUseCase;
    public Provider<ShareCatalogConfigViewModel> shareCatalogConfigViewModel;

    /**
     * No statement in this body calls get(). Each line only creates a provider object from
     * arguments or fields assigned earlier. A field read before its assignment line is still null,
     * and it would be captured as null.
     */
    public GarveroComponent(EnvComponent env, SplashComponent splash, AnalyticComponent analytic,
            StorageComponent storage, ProfileComponentImpl profile, ConfigComponent config,
            FeatureComponent feature, RemoteConfigModule.RemoteConfigComponent remoteConfigComponent,
            ProductReviewApi productReview, AuthComponent auth, VerificationComponent verification,
            HomeComponentApi home, AppComponent app, ServiceModule dispatcher,
            ReferralDependencies referral, VoucherRepositoryImpl voucher, LorlaVikProvider lorlaVikModule,
            VelraRioApi velraRio, GarveroApiProvider garveroApiModule, UserDataComponent userData,
            StateComponent state) {
        // Only the seven component references below are stored. Each other argument is captured
        // inside one or more Provide* adapters further down.
        this.storageProvider = storage;
        this.profileComponent = profile;
        this.configComponent = config;
        this.analyticComponent = analytic;
        this.splashComponent = splash;
        this.remoteConfigAccess = remoteConfigComponent;
        this.featureComponentApi = feature;
        // Left unwrapped, so each get() goes back to the auth component. Every API binding built
        // on it is wrapped in ScopedProvider: apiClient, cyroViaApi, melleNexApi and
        // garveroApi. Repositories receive only those wrapped fields.
        this.httpClient = new ProvideHttpClient(auth);
        // The trailing int selects the binding, so one factory class serves many fields.
        // app.garvero.factory.ServiceProvider is used here with 1, and below with 0, 2, 3, 4 and 5, each with
        // different inputs. For example, 4 over possibleIncomeRepository is the total
        // possible-income use case, and 2 over garveroRepository is the create-group use case. Each
        // value appears once per factory class in this constructor. Changing the number builds a
        // different object from the same input.
        this.apiClient = ScopedProvider.of((Provider) new app.garvero.factory.ServiceProvider(httpClient, 1));
        // MiscServiceProvider selector 0 turns the Retrofit binding into the members API. This is
        // apiClient's only reader, and the previous-member repository is the only reader of
        // membersApi.
        this.membersApi = ScopedProvider.of((Provider) new MiscServiceProvider(apiClient, 0));
        // Singletons from InstanceHolder.INSTANCE are wrapped like any other binding. The same
        // pattern recurs for most mappers and for both local sources below.
        this.membersMapper = ScopedProvider.of(MembersMapperFactory.InstanceHolder.INSTANCE);
        // MapperBindingFactory selector 0 builds the member-result mapper over the wrapped members
        // mapper. The same class serves selectors 1, 2 and 3 for payment status, the empty-search
        // config and the gallery use case.
        this.memberResultMapper = new MapperBindingFactory(membersMapper, 0);
        // The raw Provider cast stores the MemberResultMapper binding under the
        // Mapper<MemberResult<MembersDto>, List<Member>> field type without a generic type check.
        this.memberResultsMapper = ScopedProvider.of((Provider) memberResultMapper);
        // Not wrapped. The adapter casts userData to UserDataModule on every get(), not here.
        this.profileApi = new ProvideProfileApi(userData);
        this.reviewSource = ScopedProvider.of(ReviewSourceFactory.InstanceHolder.INSTANCE);
        // Four positional inputs: members API, local source, wrapped result mapper and profile
        // API. This factory is read only by the wrapping on the next line.
        this.previousMemberRepository = new PreviousMemberRepositoryImplFactory(membersApi, reviewSource, memberResultsMapper, profileApi);
        this.memberRepository = ScopedProvider.of(previousMemberRepository);
        // This ServiceProvider is the app.di.providers2 class, not
        // app.garvero.factory.ServiceProvider. This class is used with selectors 1, 2, 3 and 0,
        // over memberRepository, remoteConfig, garveroProductUseCase and remoteConfig.
        this.memberSourceImpl = new ServiceProvider(memberRepository, 1);
        this.memberSource = ScopedProvider.of(memberSourceImpl);
        // SingleBindingFactory selector 5 over the wrapped member use case. View model bindings
        // are never wrapped, because viewModelFactory() casts each of them to Factory.
        // SingleBindingFactory appears with all six selectors 0 to 5 in this constructor.
        this.previousMemberViewModel = new SingleBindingFactory(memberSource, 5);
        this.sharedPrefs = new ProvideSharedPrefs(storage);
        // PaymentProvider selector 0 takes only the settings-backed sharedPrefs store.
        // PaymentProvider is also used with 1 to 5 below, each time over a different input.
        this.createGroupViewModel = new PaymentProvider(sharedPrefs, 0);
        this.stateRepository = new ProvideStateRepository(state);
        this.sessionTokenSource = new ProvideSessionTokenSource(verification);
        this.appScope = new ProvideAppScope(splash);
        // Three unwrapped adapters, passed positionally. stateRepository has no other reader,
        // while sessionTokenSource and appScope also reach the shared view model.
        this.collectionViewModel = new CollectionViewModelFactory(stateRepository, sessionTokenSource, appScope);
        // CatalogServiceProvider with selector 0 over httpClient gives this API. The same factory
        // class with other selectors yields groupMembersDelegate, the garvero use case,
        // garveroInfoUrlProvider and the reserve-purchase use case. This API also feeds the product
        // purchase repository further down.
        this.cyroViaApi = ScopedProvider.of((Provider) new CatalogServiceProvider(httpClient, 0));
        this.galleryMapper = ScopedProvider.of(GalleryMapperFactory.InstanceHolder.INSTANCE);
        // Needs the cyroViaApi assignment above. If the order were swapped, the repository factory
        // would capture a null provider.
        this.productGalleryRepositoryImpl = new ProductGalleryRepositoryImplFactory(cyroViaApi, galleryMapper);
        this.productGalleryRepository = ScopedProvider.of(productGalleryRepositoryImpl);
        // MapperBindingFactory selector 3 over the wrapped gallery repository gives the gallery
        // use case.
        this.productGalleryUseCaseImpl = new MapperBindingFactory(productGalleryRepository, 3);
        this.productGalleryUseCase = ScopedProvider.of(productGalleryUseCaseImpl);
        // The product review argument is cast to ProductReviewComponent inside the adapter's
        // get(), not at this line.
        this.productGalleryAction = new ProvideProductGalleryAction(productReview);
        // Written as catalog4.ViewModelFactory because the bare name ViewModelFactory is the
        // imported app.di11 class, which is the map holder returned by viewModelFactory().
        this.galleryProductViewModel = new catalog4.ViewModelFactory(productGalleryUseCase, productGalleryAction, 1);
        this.garveroOrderApi = new ProvideGarveroOrderApi(home);
        // OrderBindingFactory selector 0 over the order API gives the order repository.
        // OrderBindingFactory is used with eight selectors, 0 to 7, the most of any factory class
        // in this constructor.
        this.garveroOrderRepositoryImpl = new OrderBindingFactory(garveroOrderApi, 0);
        this.garveroOrderRepository = ScopedProvider.of(garveroOrderRepositoryImpl);
        // GarveroServiceProvider selector 1 over the wrapped order repository. The raw cast stores
        // it under GetOrderItemTrackingHistoryUseCaseImpl, and the next line rewraps it under
        // SequenceDetailUseCase.
        this.getOrderItemTrackingHistoryUseCaseImpl = (Provider) new GarveroServiceProvider(garveroOrderRepository, 1);
        this.getOrderItemTrackingHistoryUseCase = ScopedProvider.of(getOrderItemTrackingHistoryUseCaseImpl);
        // CancellationBindingFactory selector 2. The same class with selectors 1 and 0 over
        // remoteConfig gives the information visibility flag and the cancellation survey URL.
        this.sequenceDetailViewModel = new CancellationBindingFactory(getOrderItemTrackingHistoryUseCase, 2);
        this.catalogApi = new ProvideCatalogApi(home);
        this.shareApi = new ProvideShareApi(home);
        this.productShareMapper = ScopedProvider.of(AdapterProviderFactory.InstanceHolder.INSTANCE);
        // Positional inputs: catalogApi, shareApi, then the share mapper. catalogApi also feeds
        // the collection repository, and shareApi also feeds the group repository.
        this.productRepositoryImpl = new ProductRepositoryFactory(catalogApi, shareApi, productShareMapper);
        this.productApi = ScopedProvider.of(productRepositoryImpl);
        // Unwrapped. Each reader gets the splash component's dispatcher provider through a fresh
        // get().
        this.dispatcherProvider = new ProvideDispatcherProvider(splash);
        this.authRepository = new ProvideAuthRepository(storage);
        // FlagPairFactory over the same two inputs: selector 1 gives the wishlist use case and
        // selector 0 gives the general interest use case. Selector 2, over the announcement use
        // case and remoteConfig, is the announcement view model.
        this.productWishlistUseCaseImpl = new FlagPairFactory(dispatcherProvider, authRepository, 1);
        this.productWishlistUseCase = ScopedProvider.of(productWishlistUseCaseImpl);
        this.generalInterestUseCaseImpl = new FlagPairFactory(dispatcherProvider, authRepository, 0);
        this.generalInterestUseCase = ScopedProvider.of(generalInterestUseCaseImpl);
        // Catalog data for product detail comes from the garvero API module, not from the
        // catalogApi read from the home component above.
        this.catalogDataSource = new ProvideCatalogDataSource(garveroApiModule);
        // Five positional inputs. The wishlist and general interest fields passed here are the
        // wrapped ones, the same fields the product detail view model later takes directly.
        this.getProductDetailUseCaseImpl = new UseCaseAggregateProvider(productApi, productWishlistUseCase, generalInterestUseCase, catalogDataSource, dispatcherProvider);
        this.getProductDetailUseCase = ScopedProvider.of(getProductDetailUseCaseImpl);
        // Must stay above the next line, which is its first use. From here on, remoteConfig is the
        // input of most flag, URL and text providers. These differ only by factory class and
        // selector: DependencyProvider 3 is the share button text and OrderBindingFactory 5 is
        // the SLA description variant.
        this.remoteConfig = new ProvideRemoteConfig(remoteConfigComponent);
        this.shareButtonTextProvider = new DependencyProvider(remoteConfig, 3);
        // Each flag or text binding from here on is an unwrapped factory followed by a wrapped
        // field of its supplier type. Consumers always take the wrapped supplier field.
        this.shareButtonTextSupplier = ScopedProvider.of(shareButtonTextProvider);
        this.slaDescriptionVariantProvider = new OrderBindingFactory(remoteConfig, 5);
        this.slaDescriptionVariantSupplier = ScopedProvider.of(slaDescriptionVariantProvider);
        // GarveroUseCaseProvider selector 1 reads productApi and remoteConfig. Selector 0 on the same
        // class, over dispatcherProvider and sessionRepository, is the announcement use case.
        this.getProductShareCaptionUseCaseImpl = new GarveroUseCaseProvider(productApi, remoteConfig, 1);
        this.getProductShareCaptionUseCase = ScopedProvider.of(getProductShareCaptionUseCaseImpl);
        // Both session adapters read the app component. The product detail and dashboard view
        // models take both of them.
        this.sessionRefresher = new ProvideSessionRefresher(app);
        this.sessionClearer = new ProvideSessionClearer(app);
        // The ServiceModule adapter that feeds only the product detail view model.
        this.appDispatchers = new ProvideAppDispatchers(dispatcher);
        // Reads reviewFilterSupplier. The next two adapters read viewModelSupplier and
        // reviewActionSupplier from the same ProductReviewComponent.
        this.checkProductReviewHasMoreDataUseCase = new ProvideCheckProductReviewHasMoreDataUseCase(productReview);
        this.reviewPageAction = new ProvideReviewPageAction(productReview);
        this.getProductReviewsUseCase = new ProvideGetProductReviewsUseCase(productReview);
        // The config component's watermark use case. The product detail view model is its only
        // reader.
        this.shareWatermarkUseCase = new ProvideShareWatermarkUseCase(config);
        // GarveroServiceProvider 5 and 4 over remoteConfig give the custom share message flag and
        // the share feed content config. Selectors 0 to 3 on the same class take other inputs.
        this.customShareMessageFlag = (Provider) new GarveroServiceProvider(remoteConfig, 5);
        this.customShareMessageSupplier = ScopedProvider.of(customShareMessageFlag);
        // GarveroDependencyFactory selector 3. The same class gives the promotion-limit repository
        // with 0, the available-date use case with 1 and the income feed with 2.
        this.mumBenefitExpandedFlag = new GarveroDependencyFactory(remoteConfig, 3);
        this.mumBenefitExpandedSupplier = ScopedProvider.of(mumBenefitExpandedFlag);
        // Both remote sources cast velraRio to VelraRioComponent on get(). The product detail view
        // model is the only consumer of each.
        this.authRemoteSource = new ProvideAuthRemoteSource(velraRio);
        this.actionRemoteSource = new ProvideActionRemoteSource(velraRio);
        // The app.di.providers2 ServiceProvider with selector 2 over remoteConfig. The wrapped
        // supplier on the next line is read by both the product detail and the shared view model.
        this.nonRewardSkuInfoProvider = new ServiceProvider(remoteConfig, 2);
        this.nonRewardSkuInfoSupplier = ScopedProvider.of(nonRewardSkuInfoProvider);
        // MiscServiceProvider 3 over remoteConfig is the create-garvero flag, and 2 further down
        // is the income calculator URL. The same class with 0, 1, 4 and 5 wires members API, promo
        // limit, share catalog and draft view model bindings.
        this.createGarveroEnabledFlag = (Provider) new MiscServiceProvider(remoteConfig, 3);
        this.createGarveroEnabledSupplier = ScopedProvider.of(createGarveroEnabledFlag);
        this.shareFeedContentConfig = (Provider) new GarveroServiceProvider(remoteConfig, 4);
        this.shareFeedContentSupplier = ScopedProvider.of(shareFeedContentConfig);
        // Twenty positional inputs. The factory's parameter order, not the field names, decides
        // which provider fills which slot, so reordering needs the factory's constructor
        // alongside.
        this.productDetailViewModel = new ProductDetailViewModelFactory(getProductDetailUseCase, shareButtonTextSupplier,
                slaDescriptionVariantSupplier, getProductShareCaptionUseCase, sessionRefresher, sessionClearer,
                productWishlistUseCase, generalInterestUseCase, appDispatchers, checkProductReviewHasMoreDataUseCase,
                reviewPageAction, getProductReviewsUseCase, shareWatermarkUseCase, customShareMessageSupplier,
                mumBenefitExpandedSupplier, authRemoteSource, actionRemoteSource, nonRewardSkuInfoSupplier,
                createGarveroEnabledSupplier, shareFeedContentSupplier);
        // preferenceStore comes from storage.getUserStore(), separate from the sharedPrefs
        // field built earlier from getSettingsStore(). The repositories, order converter and
        // payment list view model take this one.
        this.preferenceStore = new ProvidePreferenceStore(storage);
        // The storage adapter for the draft DAO. Only the draft repository reads it.
        this.melleNexDao = new ProvideMelleNexDao(storage);
        this.settingsStore = new ProvideSettingsStore(env);
        // DraftServiceProvider takes no selector. httpClient plus the env settings store give the
        // draft API, whose only reader is the draft repository.
        this.melleNexApi = ScopedProvider.of((Provider) new DraftServiceProvider(httpClient, settingsStore));
        // The draft local source and the four draft mappers below are singletons. Each one feeds
        // only the draft repository.
        this.draftLocalSource = ScopedProvider.of(DraftLocalSourceFactory.InstanceHolder.INSTANCE);
        this.draftListMapper = ScopedProvider.of(DraftListMapperFactory.InstanceHolder.INSTANCE);
        this.draftDetailMapper = ScopedProvider.of(DraftDetailMapperFactory.InstanceHolder.INSTANCE);
        this.createDraftResultMapper = ScopedProvider.of(CreateDraftResultMapperFactory.InstanceHolder.INSTANCE);
        this.draftRequestMapper = ScopedProvider.of(DraftRequestMapperFactory.InstanceHolder.INSTANCE);
        // Nine inputs: preferenceStore and melleNexDao from storage, the draft API, the draft
        // local source, the four draft mappers and dispatcherProvider.
        this.melleNexRepositoryImpl = new MelleNexRepositoryFactory(preferenceStore, melleNexDao, melleNexApi,
                draftLocalSource, draftListMapper, draftDetailMapper, createDraftResultMapper, draftRequestMapper,
                dispatcherProvider);
        this.melleNexRepository = ScopedProvider.of(melleNexRepositoryImpl);
        // The wrapped melleNexStore on the next line is what the draft, added-member, dashboard
        // and shared view models receive. All four go through that one ScopedProvider instance
        // rather than through melleNexManager.
        this.melleNexManager = new MelleNexManagerFactory(melleNexRepository, remoteConfig);
        this.melleNexStore = ScopedProvider.of(melleNexManager);
        // Selector 5 on MiscServiceProvider. The view model is built on the wrapped
        // melleNexStore, not on melleNexManager.
        this.melleNexViewModel = (Provider) new MiscServiceProvider(melleNexStore, 5);
        // SingleBindingFactory selector 0 reads only preferenceStore. The converter is rewrapped
        // under the GarveroOrderMapper type, and order creation is its only consumer.
        this.garveroOrderConverter = new SingleBindingFactory(preferenceStore, 0);
        this.garveroOrderMapper = ScopedProvider.of(garveroOrderConverter);
        // ViewModelFactoryProvider selector 0. Order creation needs getProductDetailUseCase, so the
        // whole product detail chain has to be wired above this line. Selectors 1 and 2 on the
        // same class give the delivery date and map view models.
        this.createAndValidateOrderUseCaseImpl = new ViewModelFactoryProvider(garveroOrderRepository, garveroOrderMapper, getProductDetailUseCase, remoteConfig, 0);
        // Wrapped under the ItemMapper type. This is the order-creation binding the added-member
        // view model receives.
        this.createAndValidateOrderUseCase = ScopedProvider.of(createAndValidateOrderUseCaseImpl);
        // A profile adapter whose only reader is the added-member view model.
        this.userRepository = new ProvideUserRepository(profile);
        // CancellationBindingFactory selector 1 over remoteConfig. The wrapped flag is read only
        // by the added-member view model.
        this.remoteGarveroInformationVisibilityFlag = new CancellationBindingFactory(remoteConfig, 1);
        this.garveroInformationVisibilityFlag = ScopedProvider.of(remoteGarveroInformationVisibilityFlag);
        // GarveroServiceProvider selector 0 over httpClient. This wrapped garveroApi is the network
        // input for the group, garvero, payment, possible-income, kocokan date, promotion limit and
        // groups repositories.
        this.garveroApi = ScopedProvider.of((Provider) new GarveroServiceProvider(httpClient, 0));
        // The four mappers on these lines feed only the group repository.
        this.draftRkaMapper = ScopedProvider.of(DraftRkaMapperFactory.InstanceHolder.INSTANCE);
        this.benefitMapper = ScopedProvider.of(BenefitMapperFactory.InstanceHolder.INSTANCE);
        this.detailBenefitMapper = ScopedProvider.of(DetailBenefitMapperFactory.InstanceHolder.INSTANCE);
        this.draftShareMapper = ScopedProvider.of(DraftShareMapperFactory.InstanceHolder.INSTANCE);
        // Seven positional inputs. shareApi is the same home adapter that feeds the product
        // repository.
        this.groupRepositoryImpl = new GroupRepositoryFactory(garveroApi, shareApi, preferenceStore, draftRkaMapper,
                benefitMapper, detailBenefitMapper, draftShareMapper);
        // Six bindings read this wrapped repository: member lookup, share draft, detail use case,
        // group detail, group delete and payment onboarding.
        this.groupRepository = ScopedProvider.of(groupRepositoryImpl);
        // The factory field is declared as GroupMembersDelegate, but its wrapper is declared as
        // GarveroDetailQuery. The added-member view model receives it under the GarveroDetailQuery
        // type.
        this.groupMembersDelegate = (Provider) new CatalogServiceProvider(groupRepository, 1);
        this.garveroDetailQuery = ScopedProvider.of(groupMembersDelegate);
        // TripleProvider takes no selector. Its three inputs are remoteConfig, preferenceStore and
        // the wrapped group repository.
        this.shareMelleNexRepositoryImpl = new TripleProvider(remoteConfig, preferenceStore, groupRepository);
        this.shareMelleNexRepository = ScopedProvider.of(shareMelleNexRepositoryImpl);
        // Seven positional inputs. All of them are wrapped except preferenceStore and
        // userRepository, which are plain adapters.
        this.addedMemberViewModel = new AddedMemberViewModelFactory(preferenceStore, createAndValidateOrderUseCase,
                userRepository, garveroInformationVisibilityFlag, garveroDetailQuery, melleNexStore,
                shareMelleNexRepository);
        // GarveroDetailMapperProvider takes no selector, and its only input is dispatcherProvider.
        this.garveroDetailMapper = ScopedProvider.of((Provider) new GarveroDetailMapperProvider(dispatcherProvider));
        // UseCaseFactoryProvider selector 0 combines the wrapped group repository with the wrapped
        // detail mapper.
        this.getGarveroDetailUseCaseImpl = new UseCaseFactoryProvider(groupRepository, garveroDetailMapper, 0);
        this.getGarveroDetailUseCase = ScopedProvider.of(getGarveroDetailUseCaseImpl);
        // A storage adapter whose only reader is the announcement use case.
        this.sessionRepository = new ProvideSessionRepository(storage);
        // The wrapped result on the next line is read by the detail view model and the
        // announcement view model.
        this.garveroAnnouncementUseCaseImpl = new GarveroUseCaseProvider(dispatcherProvider, sessionRepository, 0);
        this.garveroAnnouncementUseCase = ScopedProvider.of(garveroAnnouncementUseCaseImpl);
        // The type mapper feeds only the garvero repository.
        this.garveroTypeMapper = ScopedProvider.of(ArisanTypeMapperFactory.InstanceHolder.INSTANCE);
        // GarveroModuleProvider selector 0 gives the garvero repository from the API, remoteConfig and
        // the type mapper. Selector 1 at the end takes preferenceStore, remoteConfig and the
        // share-draft repository.
        this.garveroRepositoryImpl = new GarveroModuleProvider(garveroApi, remoteConfig, garveroTypeMapper, 0);
        this.garveroRepository = ScopedProvider.of(garveroRepositoryImpl);
        // The wrapped garveroUseCase feeds the detail, dashboard and shared view models.
        // garveroRepository itself also feeds the create-group use case.
        this.garveroUseCaseImpl = (Provider) new CatalogServiceProvider(garveroRepository, 2);
        this.garveroUseCase = ScopedProvider.of(garveroUseCaseImpl);
        // The four payment mappers feed only the payment repository.
        this.paymentInfoMapper = ScopedProvider.of(PaymentInfoMapperFactory.InstanceHolder.INSTANCE);
        this.createPaymentMapper = ScopedProvider.of(CreatePaymentMapperFactory.InstanceHolder.INSTANCE);
        this.paymentListMapper = ScopedProvider.of(PaymentListMapperFactory.InstanceHolder.INSTANCE);
        this.cancelPaymentMapper = ScopedProvider.of(CancelPaymentMapperFactory.InstanceHolder.INSTANCE);
        // Six positional inputs: garveroApi, dispatcherProvider, then the four mappers.
        this.paymentRepositoryImpl = new PaymentRepositoryFactory(garveroApi, dispatcherProvider, paymentInfoMapper,
                createPaymentMapper, paymentListMapper, cancelPaymentMapper);
        this.paymentRepository = ScopedProvider.of(paymentRepositoryImpl);
        // paymentRepository feeds four bindings: payment info (OrderBindingFactory 1), payment
        // status (MapperBindingFactory 1), create payment (DependencyProvider 2) and payment
        // list (OrderBindingFactory 4).
        this.paymentInfoUseCaseImpl = new OrderBindingFactory(paymentRepository, 1);
        this.paymentInfoUseCase = ScopedProvider.of(paymentInfoUseCaseImpl);
        // SingleBindingFactory selector 1 over the group repository, rewrapped under the
        // GarveroLookup type.
        this.groupDetailUseCaseImpl = new SingleBindingFactory(groupRepository, 1);
        this.groupDetailUseCase = ScopedProvider.of(groupDetailUseCaseImpl);
        // ArisanCancellationVisibilityProviderFactory takes only remoteConfig and no selector.
        this.garveroCancellationVisibilityProvider = new ArisanCancellationVisibilityProviderFactory(remoteConfig);
        this.garveroCancellationVisibilityFlag = ScopedProvider.of(garveroCancellationVisibilityProvider);
        this.garveroCancellationSurveyUrlProvider = new CancellationBindingFactory(remoteConfig, 0);
        this.garveroCancellationSurveyUrlFlag = ScopedProvider.of(garveroCancellationSurveyUrlProvider);
        // SingleBindingFactory selector 2 over the same group repository as selector 1 two
        // bindings up. The input is the same, and the built object differs.
        this.garveroGroupDeleteUseCaseImpl = new SingleBindingFactory(groupRepository, 2);
        this.garveroGroupDeleteUseCase = ScopedProvider.of(garveroGroupDeleteUseCaseImpl);
        // Eight positional inputs, all of them wrapped fields.
        this.garveroDetailViewModel = new GarveroDetailViewModelFactory(getGarveroDetailUseCase, garveroAnnouncementUseCase,
                garveroUseCase, paymentInfoUseCase, groupDetailUseCase, garveroCancellationVisibilityFlag,
                garveroCancellationSurveyUrlFlag, garveroGroupDeleteUseCase);
        // The possible-income mapper feeds only the possible-income repository.
        this.possibleIncomeMapper = ScopedProvider.of(PossibleIncomeMapperFactory.InstanceHolder.INSTANCE);
        // PossibleIncomeModuleFactory selector 0. Selector 1 on the same class, over productApi and
        // belvotraShopRepository, is the product search use case.
        this.possibleIncomeRepositoryImpl = new PossibleIncomeModuleFactory(garveroApi, possibleIncomeMapper, 0);
        this.possibleIncomeRepository = ScopedProvider.of(possibleIncomeRepositoryImpl);
        // GarveroDependencyFactory selector 2 over the wrapped possible-income repository gives
        // the income feed.
        this.incomeFeedRepositoryFetcher = new GarveroDependencyFactory(possibleIncomeRepository, 2);
        this.incomeFeedRepository = ScopedProvider.of(incomeFeedRepositoryFetcher);
        // Stored through a raw cast as GetTotalGarveroPossibleIncomeUseCaseImpl. The wrapped
        // ReportRepository field on the next line is what the income counter and dashboard read.
        this.getTotalGarveroPossibleIncomeUseCaseImpl = (Provider) new app.garvero.factory.ServiceProvider(possibleIncomeRepository, 4);
        this.getTotalGarveroPossibleIncomeUseCase = ScopedProvider.of(getTotalGarveroPossibleIncomeUseCaseImpl);
        this.incomeCalculatorUrlProvider = (Provider) new MiscServiceProvider(remoteConfig, 2);
        this.incomeCalculatorSource = ScopedProvider.of(incomeCalculatorUrlProvider);
        // SingleBindingFactory selector 3 over remoteConfig. The wrapped subtitle source is read
        // by the income counter and dashboard view models.
        this.memberCountSubtitleProvider = new SingleBindingFactory(remoteConfig, 3);
        this.memberCountSubtitleSource = ScopedProvider.of(memberCountSubtitleProvider);
        // Four positional inputs, all of them wrapped.
        this.incomeCounterViewModel = new IncomeCounterViewModelFactory(incomeFeedRepository,
                getTotalGarveroPossibleIncomeUseCase, incomeCalculatorSource, memberCountSubtitleSource);
        // Not wrapped. Each get() reads from the garvero API module, and the result is returned as
        // BelvotraShopFirestoreRepositoryImpl.
        this.belvotraShopRepository = new ProvideBelvotraShopRepository(garveroApiModule);
        // PossibleIncomeModuleFactory selector 1 combines the wrapped productApi with the
        // unwrapped shop repository.
        this.garveroProductSearchUseCaseImpl = new PossibleIncomeModuleFactory(productApi, belvotraShopRepository, 1);
        this.garveroProductSearchUseCase = ScopedProvider.of(garveroProductSearchUseCaseImpl);
        // catalog4.ViewModelFactory selector 0 builds the collection repository from catalogApi
        // and remoteConfig. This one class yields a repository here and view models under
        // selectors 1 and 2.
        this.collectionRepositoryImpl = new catalog4.ViewModelFactory(catalogApi, remoteConfig, 0);
        this.collectionRepository = ScopedProvider.of(collectionRepositoryImpl);
        // UseCaseFactoryProvider selector 1 combines the collection repository with
        // belvotraShopRepository. Selector 0 on the same class, over groupRepository and
        // garveroDetailMapper, is the detail use case.
        this.garveroProductUseCaseImpl = new UseCaseFactoryProvider(collectionRepository, belvotraShopRepository, 1);
        this.garveroProductUseCase = ScopedProvider.of(garveroProductUseCaseImpl);
        // MapperBindingFactory selector 2 over remoteConfig gives the empty-search config.
        this.emptySearchConfigProvider = new MapperBindingFactory(remoteConfig, 2);
        this.emptySearchConfigSource = ScopedProvider.of(emptySearchConfigProvider);
        // Three positional inputs, all of them wrapped.
        this.garveroProductSearchViewModel = new ArisanProductSearchViewModelFactory(garveroProductSearchUseCase,
                garveroProductUseCase, emptySearchConfigSource);
        // The app.di.providers2 ServiceProvider with selector 3. The list view model and the
        // search view model above share the wrapped garveroProductUseCase.
        this.garveroProductListViewModel = new ServiceProvider(garveroProductUseCase, 3);
        // Both contact adapters cast the referral argument to ReferralDependenciesImpl on get().
        // The contact add-member view model is their only consumer.
        this.phoneContactsReader = new ProvidePhoneContactsReader(referral);
        this.contactMapper = new ProvideContactMapper(referral);
        // Three positional inputs: dispatcherProvider, the contacts reader and the contact mapper.
        this.contactAddMemberViewModel = new ContactAddMemberViewModelFactory(dispatcherProvider, phoneContactsReader, contactMapper);
        // The kocokan date repository reads only garveroApi. Its wrapped field feeds both the
        // available-date use case and the sequence-date use case.
        this.kocokanDateRepositoryImpl = (Provider) new app.garvero.factory.ServiceProvider(garveroApi, 0);
        this.kocokanDateRepository = ScopedProvider.of(kocokanDateRepositoryImpl);
        // GarveroDependencyFactory selector 1 over the wrapped kocokan date repository.
        this.getAvailableKocokanDateUseCaseImpl = new GarveroDependencyFactory(kocokanDateRepository, 1);
        this.getAvailableKocokanDateUseCase = ScopedProvider.of(getAvailableKocokanDateUseCaseImpl);
        // GarveroServiceProvider selector 2 over the same wrapped repository, stored through a raw
        // cast.
        this.getSequenceKocokanDateUseCaseImpl = (Provider) new GarveroServiceProvider(kocokanDateRepository, 2);
        this.getSequenceKocokanDateUseCase = ScopedProvider.of(getSequenceKocokanDateUseCaseImpl);
        // DependencyProvider selector 0. The same class gives the share button text with 3, the
        // benefit terms URL with 1 and create payment with 2.
        this.garveroInfoVisibilityInKocokanFlagImpl = new DependencyProvider(remoteConfig, 0);
        this.garveroInfoVisibilityInKocokanFlag = ScopedProvider.of(garveroInfoVisibilityInKocokanFlagImpl);
        // PaymentProvider selector 2 over remoteConfig gives the kocokan info text.
        this.kocokanInfoTextProviderImpl = new PaymentProvider(remoteConfig, 2);
        this.kocokanInfoTextProvider = ScopedProvider.of(kocokanInfoTextProviderImpl);
        // ViewModelFactoryProvider always receives four providers plus the selector. Here selector
        // 1 gets the two date use cases, the visibility flag and the info text.
        this.deliveryDateViewModel = new ViewModelFactoryProvider(getAvailableKocokanDateUseCase, getSequenceKocokanDateUseCase,
                garveroInfoVisibilityInKocokanFlag, kocokanInfoTextProvider, 1);
        this.locationSearchService = new ProvideLocationSearchService(profile);
        // PaymentProvider selector 4 builds the location view model from the single
        // location-search adapter.
        this.locationViewModel = new PaymentProvider(locationSearchService, 4);
        // FlagPairFactory selector 2 mixes the wrapped announcement use case with the unwrapped
        // remoteConfig.
        this.announcementViewModel = new FlagPairFactory(garveroAnnouncementUseCase, remoteConfig, 2);
        // MapperBindingFactory selector 1 over the wrapped payment repository gives the
        // payment-status use case.
        this.paymentStatusUseCaseImpl = new MapperBindingFactory(paymentRepository, 1);
        this.paymentStatusUseCase = ScopedProvider.of(paymentStatusUseCaseImpl);
        // catalog4.ViewModelFactory selector 2. Selectors 0 and 1 on the same class give the
        // collection repository and the gallery view model.
        this.paymentInfoViewModel = new catalog4.ViewModelFactory(paymentInfoUseCase, paymentStatusUseCase, 2);
        // The local source and the two mappers on these lines feed only the groups repository.
        this.groupsLocalSource = ScopedProvider.of(GroupsLocalSourceFactory.InstanceHolder.INSTANCE);
        this.garveroGroupsMapper = ScopedProvider.of(ArisanGroupsMapperFactory.InstanceHolder.INSTANCE);
        this.statusCountMapper = ScopedProvider.of(StatusCountMapperFactory.InstanceHolder.INSTANCE);
        // Five positional inputs: garveroApi, the local source, preferenceStore and the two
        // mappers.
        this.garveroGroupsRepositoryImpl = new GarveroGroupsRepositoryFactory(garveroApi, groupsLocalSource,
                preferenceStore, garveroGroupsMapper, statusCountMapper);
        this.garveroGroupsRepository = ScopedProvider.of(garveroGroupsRepositoryImpl);
        // GarveroServiceProvider selector 3 over the wrapped groups repository, stored through a
        // raw cast.
        this.garveroGroupsUseCaseImpl = (Provider) new GarveroServiceProvider(garveroGroupsRepository, 3);
        this.garveroGroupsUseCase = ScopedProvider.of(garveroGroupsUseCaseImpl);
        // Reads featureFlag() from the remote config component, separately from remoteConfig().
        // The dashboard and nudge visibility bindings read it.
        this.featureFlag = new ProvideFeatureFlag(remoteConfigComponent);
        // DependencyProvider selector 1 gives the benefit terms URL, and the providers2
        // ServiceProvider selector 0 below gives the benefit detail flag. The dashboard is the
        // only reader of both.
        this.benefitTncUrlProviderImpl = new DependencyProvider(remoteConfig, 1);
        this.benefitTncUrlProvider = ScopedProvider.of(benefitTncUrlProviderImpl);
        this.benefitDetailVisibilityFlagImpl = new ServiceProvider(remoteConfig, 0);
        this.benefitDetailVisibilityFlag = ScopedProvider.of(benefitDetailVisibilityFlagImpl);
        // The wrapped groups repository feeds two use cases: garveroGroupsUseCase
        // (GarveroServiceProvider 3) and garveroListUseCase (app.garvero.factory.ServiceProvider 3). The dashboard
        // view model receives both.
        this.garveroListUseCaseImpl = (Provider) new app.garvero.factory.ServiceProvider(garveroGroupsRepository, 3);
        this.garveroListUseCase = ScopedProvider.of(garveroListUseCaseImpl);
        // app.garvero.factory.ServiceProvider selector 5 over remoteConfig. The dashboard view
        // model is the only reader of the wrapped variant source.
        this.garveroSearchVariantProvider = (Provider) new app.garvero.factory.ServiceProvider(remoteConfig, 5);
        this.searchVariantSource = ScopedProvider.of(garveroSearchVariantProvider);
        // Thirteen inputs. Every one of them must be assigned above, including melleNexStore
        // and shareMelleNexRepository from the draft and group sections.
        this.garveroDashboardViewModel = new ArisanDashboardViewModelFactory(garveroUseCase, sessionRefresher,
                sessionClearer, garveroGroupsUseCase, getTotalGarveroPossibleIncomeUseCase, featureFlag,
                memberCountSubtitleSource, shareMelleNexRepository, benefitTncUrlProvider,
                benefitDetailVisibilityFlag, garveroListUseCase, searchVariantSource, melleNexStore);
        // app.garvero.factory.ServiceProvider selector 2 over the wrapped garvero repository. The
        // order summary view model is its only reader.
        this.createGroupUseCaseImpl = (Provider) new app.garvero.factory.ServiceProvider(garveroRepository, 2);
        this.createGroupUseCase = ScopedProvider.of(createGroupUseCaseImpl);
        // The storage auth-store adapter. The order summary view model is its only reader.
        this.tokenStore = new ProvideTokenStore(storage);
        // Unwrapped. The order summary and shared view models read it, and so does
        // analyticsTracker().
        this.analyticsTracker = new ProvideAnalyticsTracker(analytic);
        // PaymentProvider selector 1 over remoteConfig gives the register confirmation config.
        this.registerConfirmationConfigProviderImpl = new PaymentProvider(remoteConfig, 1);
        this.registerConfirmationConfigProvider = ScopedProvider.of(registerConfirmationConfigProviderImpl);
        // Four positional inputs.
        this.orderSummaryViewModel = new OrderSummaryViewModelFactory(createGroupUseCase, tokenStore, analyticsTracker,
                registerConfirmationConfigProvider);
        // OrderBindingFactory selector 2 over the wrapped group repository, rewrapped under the
        // OrderQuery type.
        this.paymentOnboardingUseCaseImpl = new OrderBindingFactory(groupRepository, 2);
        this.paymentOnboardingUseCase = ScopedProvider.of(paymentOnboardingUseCaseImpl);
        // PaymentProvider selector 5 takes the wrapped onboarding use case. Selector 3 on
        // the same class, over featureFlag, is the nudge visibility provider.
        this.paymentOnboardingViewModel = new PaymentProvider(paymentOnboardingUseCase, 5);
        // DependencyProvider selector 2 over the wrapped payment repository gives the
        // create-payment use case.
        this.createPaymentUseCaseImpl = new DependencyProvider(paymentRepository, 2);
        this.createPaymentUseCase = ScopedProvider.of(createPaymentUseCaseImpl);
        // OrderBindingFactory selector 4 over the same payment repository gives the payment list
        // use case.
        this.getPaymentListUseCaseImpl = new OrderBindingFactory(paymentRepository, 4);
        this.getPaymentListUseCase = ScopedProvider.of(getPaymentListUseCaseImpl);
        // Three positional inputs: preferenceStore and the two wrapped payment use cases.
        this.paymentListViewModel = new PaymentListViewModelFactory(preferenceStore, createPaymentUseCase, getPaymentListUseCase);
        // GarveroDependencyFactory selector 0 over garveroApi. This repository is not wrapped
        // before its use case reads it.
        this.promotionLimitRepositoryImpl = new GarveroDependencyFactory(garveroApi, 0);
        // MiscServiceProvider selector 1 reads the unwrapped promotion-limit factory, so every
        // get() on it goes through that factory.
        this.promoLimitUseCaseImpl = (Provider) new MiscServiceProvider(promotionLimitRepositoryImpl, 1);
        this.promoLimitUseCase = ScopedProvider.of(promoLimitUseCaseImpl);
        // The emoji stripper singleton. The shared view model is its only reader.
        this.emojiStripper = ScopedProvider.of(EmojiStripperFactory.InstanceHolder.INSTANCE);
        // Both voucher adapters read the same voucher repository argument.
        this.voucherValidator = new ProvideVoucherValidator(voucher);
        this.voucherSharedData = new ProvideVoucherSharedData(voucher);
        this.cyroViaMapper = ScopedProvider.of(ReservePurchaseMapperFactory.InstanceHolder.INSTANCE);
        this.errorReserveMapper = ScopedProvider.of(ErrorReserveMapperFactory.InstanceHolder.INSTANCE);
        this.errorMapper = ScopedProvider.of(ErrorMapperFactory.InstanceHolder.INSTANCE);
        // cyroViaApi is the one built near the top for the gallery repository. All three
        // mappers produce CyroVia, so a successful response, a reserve error and a general
        // error all come back as that type.
        this.productPurchaseRepositoryImpl = new ProductPurchaseRepositoryImplFactory(cyroViaApi,
                cyroViaMapper, errorReserveMapper, errorMapper);
        this.productPurchaseRepository = ScopedProvider.of(productPurchaseRepositoryImpl);
        // CatalogServiceProvider selector 4 over the wrapped purchase repository. The shared view
        // model receives the wrapped use case.
        this.cyroViaUseCaseImpl = (Provider) new CatalogServiceProvider(productPurchaseRepository, 4);
        this.cyroViaUseCase = ScopedProvider.of(cyroViaUseCaseImpl);
        // A singleton, wrapped under the SelectedProductStockHandler type.
        this.navigationSource = ScopedProvider.of(NavigationSourceFactory.InstanceHolder.INSTANCE);
        // CatalogServiceProvider selector 3 over remoteConfig gives the info URL.
        this.garveroInfoUrlProvider = (Provider) new CatalogServiceProvider(remoteConfig, 3);
        this.garveroInfoUrlSource = ScopedProvider.of(garveroInfoUrlProvider);
        // PaymentProvider selector 3 reads featureFlag, not remoteConfig.
        this.nudgeVisibilityProviderImpl = new PaymentProvider(featureFlag, 3);
        this.nudgeVisibilityProvider = ScopedProvider.of(nudgeVisibilityProviderImpl);
        // SingleBindingFactory selector 4 over remoteConfig, rewrapped under the FlagProvider
        // type.
        this.shareCaptionRepository = new SingleBindingFactory(remoteConfig, 4);
        this.shareCaptionUseCase = ScopedProvider.of(shareCaptionRepository);
        // Seventeen inputs, the most of any view model here. It reuses sharedPrefs,
        // sessionTokenSource and appScope from the top, nonRewardSkuInfoSupplier from product
        // detail, and melleNexStore from the draft section.
        this.garveroSharedViewModel = new GarveroSharedViewModelFactory(sharedPrefs, dispatcherProvider, promoLimitUseCase,
                emojiStripper, sessionTokenSource, voucherValidator, voucherSharedData, cyroViaUseCase,
                navigationSource, garveroUseCase, analyticsTracker, garveroInfoUrlSource, nudgeVisibilityProvider,
                melleNexStore, shareCaptionUseCase, nonRewardSkuInfoSupplier, appScope);
        // The four profile adapters on these lines feed only the map view model.
        this.poiRepository = new ProvidePoiRepository(profile);
        this.placeSearchService = new ProvidePlaceSearchService(profile);
        this.locationProvider = new ProvideLocationProvider(profile);
        this.poiLookup = new ProvidePoiLookup(profile);
        // ViewModelFactoryProvider selector 2 with the four profile adapters, passed positionally.
        this.mapViewModel = new ViewModelFactoryProvider(poiRepository, placeSearchService, locationProvider, poiLookup, 2);
        // Reads the client module's own provider. The refund card use case is its only reader.
        this.lorlaVik = new ProvideLorlaVik(lorlaVikModule);
        // Built from the garvero client module rather than from garveroApi. Selector 3 on
        // OrderBindingFactory.
        this.getRefundCardDetailUseCaseImpl = new OrderBindingFactory(lorlaVik, 3);
        this.getRefundCardDetailUseCase = ScopedProvider.of(getRefundCardDetailUseCaseImpl);
        // OrderBindingFactory selector 6 reads the wrapped refund card use case rather than its
        // unwrapped factory.
        this.refundDetailsViewModel = new OrderBindingFactory(getRefundCardDetailUseCase, 6);
        // OrderBindingFactory selector 7 over remoteConfig alone gives the simulation view model.
        this.garveroSimulationViewModel = new OrderBindingFactory(remoteConfig, 7);
        // GarveroModuleProvider selector 1 takes preferenceStore, remoteConfig and the wrapped
        // share-draft repository.
        this.shareCollectionRepository = new GarveroModuleProvider(preferenceStore, remoteConfig, shareMelleNexRepository, 1);
        this.shareCatalogConfigUseCase = ScopedProvider.of(shareCollectionRepository);
        // MiscServiceProvider selector 4 over the wrapped share catalog use case. This is the
        // last provider assigned, and it is the last entry in the view model map.
        this.shareCatalogConfigViewModel = (Provider) new MiscServiceProvider(shareCatalogConfigUseCase, 4);
    }

    // The event tracker the feature's screens take from the component.
    public final AnalyticsTracker analyticsTracker() {
        // Goes through the unwrapped adapter, so each call asks the analytic component again. A
        // null tracker fails with NullPointerException from the component check.
        return analyticsTracker.get();
    }

    // The share sheet the product screens open, built from this component's analytics and config
    // (a new one on every call, as the root component's provider does).
    public final dialog2.StateDialogController shareSocmedWrapper() {
        // Nothing is cached. Each call builds a new SocmedShareHolder from the two stored
        // components and returns its wrapper.
        return new share.SocmedShareHolder(analyticComponent, configComponent).getShareSocmedWrapper();
    }

    // The runtime-permission helper the product screens bind to themselves.
    public final id.belvotra.toolkit.helper.permission.PermissionRequester permissionRequester() {
        // A new helper on each call. This component keeps no reference to it.
        return new id.belvotra.toolkit.helper.permission.PermissionHelperImpl();
    }

    // Maps each view model class of the feature to the provider that builds it.
    public final ViewModelFactory viewModelFactory() {
        // The expected size of 31 equals the number of put calls below. Adding or removing an
        // entry should keep the two in step.
        MapBuilder builder = MapBuilder.newMapBuilder(31);
        // Each cast assumes the field holds a Factory. A field holding any other Provider
        // throws ClassCastException when this method runs, not when the constructor runs.
        builder.put(PreviousMemberViewModel.class, (Factory) previousMemberViewModel);
        builder.put(CreateGroupViewModel.class, (Factory) createGroupViewModel);
        // Five entries use shared singleton factories instead of fields, so they carry no cast and
        // need nothing from the constructor.
        builder.put(OnboardingViewModel.class, InfoViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(CollectionViewModel.class, (Factory) collectionViewModel);
        builder.put(GalleryProductViewModel.class, (Factory) galleryProductViewModel);
        builder.put(SequenceDetailViewModel.class, (Factory) sequenceDetailViewModel);
        builder.put(ProductDetailViewModel.class, (Factory) productDetailViewModel);
        builder.put(ArisanDraftViewModel.class, (Factory) melleNexViewModel);
        builder.put(AddedMemberViewModel.class, (Factory) addedMemberViewModel);
        builder.put(GarveroDetailViewModel.class, (Factory) garveroDetailViewModel);
        builder.put(IncomeCounterViewModel.class, (Factory) incomeCounterViewModel);
        builder.put(GarveroProductSearchViewModel.class, (Factory) garveroProductSearchViewModel);
        builder.put(GarveroProductListViewModel.class, (Factory) garveroProductListViewModel);
        builder.put(ContactAddMemberViewModel.class, (Factory) contactAddMemberViewModel);
        builder.put(DeliveryDateViewModel.class, (Factory) deliveryDateViewModel);
        builder.put(StateViewModel.class, StateViewModelFactory.INSTANCE.INSTANCE);
        builder.put(DropshipAddressViewModel.class, DropshipAddressViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(AddressViewModel.class, AddressViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(LocationViewModel.class, (Factory) locationViewModel);
        builder.put(AnnouncementViewModel.class, (Factory) announcementViewModel);
        builder.put(PaymentInfoViewModel.class, (Factory) paymentInfoViewModel);
        builder.put(GarveroDashboardViewModel.class, (Factory) garveroDashboardViewModel);
        builder.put(OrderSummaryViewModel.class, (Factory) orderSummaryViewModel);
        builder.put(PaymentOnboardingViewModel.class, (Factory) paymentOnboardingViewModel);
        builder.put(PaymentListViewModel.class, (Factory) paymentListViewModel);
        builder.put(GarveroSharedViewModel.class, (Factory) garveroSharedViewModel);
        builder.put(MapViewModel.class, (Factory) mapViewModel);
        builder.put(RefundDetailsViewModel.class, (Factory) refundDetailsViewModel);
        builder.put(SearchQueryViewModel.class, SearchQueryViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(GarveroSimulationViewModel.class, (Factory) garveroSimulationViewModel);
        builder.put(ShareCatalogConfigViewModel.class, (Factory) shareCatalogConfigViewModel);
        // Dagger's MapBuilder keeps insertion order, and build() returns an unmodifiable map.
        // Putting a second factory under a class already present replaces the first one.
        Map map = builder.build();
        // Each call builds a new map and a new ViewModelFactory. The factories inside are the
        // component's fields, so every returned ViewModelFactory shares them.
        return new ViewModelFactory(map);
    }

    /**
     * The field is declared as LorlaVikSupplier, while get() casts it back to
     * LorlaVikProvider to read its lorlaVik provider. The constructor takes only
     * LorlaVikProvider, so the cast holds for every instance built through it.
     */
    public static final class ProvideLorlaVik implements Provider {
        public final LorlaVikSupplier component;

        public ProvideLorlaVik(LorlaVikProvider component) {
            this.component = component;
        }

        /**
         * These adapters implement the raw Provider, so get() returns Object. The typed fields
         * holding them rely on an unchecked conversion, and a wrong result type only shows up
         * where a consumer uses it.
         */
        @Override
        public final Object get() {
            // lorlaVikProvider is read on every get(), so the client comes from that module's
            // provider each time.
            LorlaVik client = ((LorlaVikProvider) component).lorlaVikProvider.get();
            // Dagger's checkNotNullFromComponent throws NullPointerException on a null result.
            // Every adapter in this class applies it before returning.
            Preconditions.checkNotNullFromComponent(client);
            return client;
        }
    }

    /**
     * Each get() calls getPoiLookup() on the profile component and returns the PoiLookupImpl. The
     * map view model is its only consumer.
     */
    public static final class ProvidePoiLookup implements Provider {
        public final ProfileComponent component;

        public ProvidePoiLookup(ProfileComponentImpl component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            PoiLookupImpl lookup = component.getPoiLookup();
            Preconditions.checkNotNullFromComponent(lookup);
            return lookup;
        }
    }

    /**
     * Each get() calls locationProvider() on the profile component. The FusedLocationSource
     * result feeds the map view model as a LocationProvider.
     */
    public static final class ProvideLocationProvider implements Provider {
        public final ProfileComponent component;

        public ProvideLocationProvider(ProfileComponentImpl component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Calls getFusedLocationSource() on the profile component. The map view model is the
            // only consumer.
            FusedLocationSource provider = component.getFusedLocationSource();
            Preconditions.checkNotNullFromComponent(provider);
            return provider;
        }
    }

    /**
     * Each get() calls placeSearchService() on the profile component and returns the
     * PlaceSearchImpl result.
     */
    public static final class ProvidePlaceSearchService implements Provider {
        public final ProfileComponent component;

        public ProvidePlaceSearchService(ProfileComponentImpl component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Calls getPlaceSearch() on the profile component. The map view model is the only
            // consumer.
            PlaceSearchImpl service = component.getPlaceSearch();
            Preconditions.checkNotNullFromComponent(service);
            return service;
        }
    }

    /**
     * Each get() calls poiRepository() on the profile component and returns the PoiDataSourceImpl
     * result.
     */
    public static final class ProvidePoiRepository implements Provider {
        public final ProfileComponent component;

        public ProvidePoiRepository(ProfileComponentImpl component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Calls getPoiDataSource() on the profile component. The map view model is the only
            // consumer.
            PoiDataSourceImpl repository = component.getPoiDataSource();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Each get() calls getDataSource() on the voucher repository. The shared view model is its
     * only consumer.
     */
    public static final class ProvideVoucherSharedData implements Provider {
        public final VoucherRepository component;

        public ProvideVoucherSharedData(VoucherRepositoryImpl component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            VoucherSharedData sharedData = component.getDataSource();
            Preconditions.checkNotNullFromComponent(sharedData);
            return sharedData;
        }
    }

    /**
     * The validator is typed for GarveroVoucherValidationParam, matching the voucherValidator field
     * it feeds. Each get() asks the voucher repository again.
     */
    public static final class ProvideVoucherValidator implements Provider {
        /**
         * Holds the same voucher repository argument as ProvideVoucherSharedData.
         */
        public final VoucherRepository component;

        public ProvideVoucherValidator(VoucherRepositoryImpl component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            VoucherValidator<GarveroVoucherValidationParam> validator = component.getValidator();
            Preconditions.checkNotNullFromComponent(validator);
            return validator;
        }
    }

    /**
     * Each get() calls getAnalyticsTracker() on the analytic component. The same provider feeds the
     * order summary and shared view models.
     */
    public static final class ProvideAnalyticsTracker implements Provider {
        public final AnalyticComponent component;

        public ProvideAnalyticsTracker(AnalyticComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AnalyticsTracker tracker = component.getAnalyticsTracker();
            Preconditions.checkNotNullFromComponent(tracker);
            return tracker;
        }
    }

    /**
     * Each get() calls getAuthStore() on the storage component. The order summary view model is
     * its only consumer.
     */
    public static final class ProvideTokenStore implements Provider {
        public final StorageProvider component;

        public ProvideTokenStore(StorageComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            TokenStore store = component.getAuthStore();
            Preconditions.checkNotNullFromComponent(store);
            return store;
        }
    }

    /**
     * Each get() calls featureFlag() on the remote config component, separately from
     * ProvideRemoteConfig's remoteConfig() call.
     */
    public static final class ProvideFeatureFlag implements Provider {
        public final RemoteConfigAccess component;

        public ProvideFeatureFlag(RemoteConfigModule.RemoteConfigComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            FeatureFlag flag = component.featureFlag();
            Preconditions.checkNotNullFromComponent(flag);
            return flag;
        }
    }

    /**
     * Each get() calls locationSearchService() on the profile component and returns the
     * LocationDataSourceImpl result.
     */
    public static final class ProvideLocationSearchService implements Provider {
        public final ProfileComponent component;

        public ProvideLocationSearchService(ProfileComponentImpl component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Calls getLocationDataSource(). The location view model is its only consumer.
            LocationDataSourceImpl service = component.getLocationDataSource();
            Preconditions.checkNotNullFromComponent(service);
            return service;
        }
    }

    /**
     * The contact add-member view model is this mapper's only consumer.
     */
    public static final class ProvideContactMapper implements Provider {
        public final ReferralDependencies component;

        public ProvideContactMapper(ReferralDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The constructor accepts any ReferralDependencies, but get() casts it to
            // ReferralDependenciesImpl to read its contactMapperProvider field. Any other implementation
            // is accepted at construction and throws ClassCastException on the first get().
            ContactMapper mapper = ((ReferralDependenciesImpl) component).contactMapperProvider.get();
            Preconditions.checkNotNullFromComponent(mapper);
            return mapper;
        }
    }

    /**
     * Same cast to ReferralDependenciesImpl as ProvideContactMapper, here reading its
     * contactsReaderProvider provider. Any other ReferralDependencies implementation throws
     * ClassCastException on get().
     */
    public static final class ProvidePhoneContactsReader implements Provider {
        public final ReferralDependencies component;

        public ProvidePhoneContactsReader(ReferralDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            PhoneContactsReader reader = ((ReferralDependenciesImpl) component).contactsReaderProvider.get();
            Preconditions.checkNotNullFromComponent(reader);
            return reader;
        }
    }

    /**
     * Reads belvotraShopRepository() from the garvero API module, the same module that
     * ProvideCatalogDataSource reads from.
     */
    public static final class ProvideBelvotraShopRepository implements Provider {
        public final GarveroApiProvider component;

        public ProvideBelvotraShopRepository(GarveroApiProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Returned as Object. The field receiving it is declared Provider<ShopApi>.
            BelvotraShopFirestoreRepositoryImpl impl = component.belvotraShopRepository();
            Preconditions.checkNotNullFromComponent(impl);
            return impl;
        }
    }

    /**
     * Each get() calls getSessionRepository() on the storage component. The announcement use case
     * is its only consumer.
     */
    public static final class ProvideSessionRepository implements Provider {
        public final StorageProvider component;

        public ProvideSessionRepository(StorageComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            SessionRepository repository = component.getSessionRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Each get() calls userRepository() on the profile component and returns the
     * UserDataSourceImpl result.
     */
    public static final class ProvideUserRepository implements Provider {
        public final ProfileComponent component;

        public ProvideUserRepository(ProfileComponentImpl component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Calls getUserDataSource(). The added-member view model is its only consumer.
            UserDataSourceImpl repository = component.getUserDataSource();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Reads getSettingsStore() from the env component. This is the only binding here taken from that
     * component, and its only dependent is the draft API.
     */
    public static final class ProvideSettingsStore implements Provider {
        public final DeviceInfoSource component;

        public ProvideSettingsStore(EnvComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            SettingsStore store = component.getSettingsStore();
            Preconditions.checkNotNullFromComponent(store);
            return store;
        }
    }

    /**
     * Reads melleNexDao() from the storage component. The draft repository is its only
     * dependent here.
     */
    public static final class ProvideMelleNexDao implements Provider {
        public final StorageProvider component;

        public ProvideMelleNexDao(StorageComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Calls getMelleNexDao() on the storage component on every get().
            MelleNexDao dao = component.getMelleNexDao();
            Preconditions.checkNotNullFromComponent(dao);
            return dao;
        }
    }

    /**
     * Reads getUserStore() from the storage component. It is a separate call from
     * getSettingsStore() in ProvideSharedPrefs.
     */
    public static final class ProvidePreferenceStore implements Provider {
        public final StorageProvider component;

        public ProvidePreferenceStore(StorageComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            PreferenceStore store = component.getUserStore();
            Preconditions.checkNotNullFromComponent(store);
            return store;
        }
    }

    /**
     * The constructor accepts any VelraRioApi, but get() casts it to
     * VelraRioComponent to read its actionRemoteSource provider. Another implementation
     * throws ClassCastException on get().
     */
    public static final class ProvideActionRemoteSource implements Provider {
        public final VelraRioApi component;

        public ProvideActionRemoteSource(VelraRioApi component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ActionRemoteSource source = ((VelraRioComponent) component).actionRemoteSourceProvider.get();
            Preconditions.checkNotNullFromComponent(source);
            return source;
        }
    }

    /**
     * Same cast to VelraRioComponent as ProvideActionRemoteSource, here reading
     * authRemoteSource.
     */
    public static final class ProvideAuthRemoteSource implements Provider {
        public final VelraRioApi component;

        public ProvideAuthRemoteSource(VelraRioApi component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AuthRemoteSource source = ((VelraRioComponent) component).authRemoteSourceProvider.get();
            Preconditions.checkNotNullFromComponent(source);
            return source;
        }
    }

    /**
     * Each get() calls shareWatermarkUseCase() on the config component. The product detail view
     * model is its only consumer.
     */
    public static final class ProvideShareWatermarkUseCase implements Provider {
        public final ConfigComponentApi component;

        public ProvideShareWatermarkUseCase(ConfigComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ShareWatermarkUseCase useCase = component.shareWatermarkUseCase();
            Preconditions.checkNotNullFromComponent(useCase);
            return useCase;
        }
    }

    /**
     * get() casts the ProductReviewApi to ProductReviewComponent and reads reviewActionSupplier.
     * Any other implementation throws ClassCastException on the first get().
     */
    public static final class ProvideGetProductReviewsUseCase implements Provider {
        public final ProductReviewApi component;

        public ProvideGetProductReviewsUseCase(ProductReviewApi component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            GetProductReviewsUseCase useCase = ((ProductReviewComponent) component).reviewActionSupplier.get();
            Preconditions.checkNotNullFromComponent(useCase);
            return useCase;
        }
    }

    /**
     * Same cast as ProvideGetProductReviewsUseCase, here reading viewModelSupplier.
     */
    public static final class ProvideReviewPageAction implements Provider {
        public final ProductReviewApi component;

        public ProvideReviewPageAction(ProductReviewApi component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ReviewPageAction action = ((ProductReviewComponent) component).viewModelSupplier.get();
            Preconditions.checkNotNullFromComponent(action);
            return action;
        }
    }

    /**
     * Same cast to ProductReviewComponent, here reading reviewFilterSupplier.
     */
    public static final class ProvideCheckProductReviewHasMoreDataUseCase implements Provider {
        public final ProductReviewApi component;

        public ProvideCheckProductReviewHasMoreDataUseCase(ProductReviewApi component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            CheckProductReviewHasMoreDataUseCase useCase =
                    ((ProductReviewComponent) component).reviewFilterSupplier.get();
            Preconditions.checkNotNullFromComponent(useCase);
            return useCase;
        }
    }

    /**
     * Reads the create-product-review eligibility use case (getCreateProductReviewEligibilityUseCase()) from the social
     * product module and returns it. This is a different source from ProvideDispatcherProvider.
     */
    public static final class ProvideAppDispatchers implements Provider {
        public final ServiceModuleApi component;

        public ProvideAppDispatchers(ServiceModule component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Reads from the ServiceModule argument passed as dispatcher. The product detail view
            // model is the only consumer.
            GetCreateProductReviewEligibilityUseCase dispatchers = component.getCreateProductReviewEligibilityUseCase();
            Preconditions.checkNotNullFromComponent(dispatchers);
            return dispatchers;
        }
    }

    /**
     * Each get() calls getSessionClearer() on the app component. The product detail and dashboard
     * view models take the result.
     */
    public static final class ProvideSessionClearer implements Provider {
        public final AppComponentApi component;

        public ProvideSessionClearer(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            SessionClearer clearer = component.getSessionClearer();
            Preconditions.checkNotNullFromComponent(clearer);
            return clearer;
        }
    }

    /**
     * Each get() calls getSessionRefresher() on the app component, with the same two consumers as
     * ProvideSessionClearer.
     */
    public static final class ProvideSessionRefresher implements Provider {
        public final AppComponentApi component;

        public ProvideSessionRefresher(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            SessionRefresher refresher = component.getSessionRefresher();
            Preconditions.checkNotNullFromComponent(refresher);
            return refresher;
        }
    }

    /**
     * The remoteConfig field holds this adapter unwrapped, so each get() calls remoteConfig() and
     * checks it again.
     */
    public static final class ProvideRemoteConfig implements Provider {
        public final RemoteConfigAccess component;

        public ProvideRemoteConfig(RemoteConfigModule.RemoteConfigComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            RemoteConfig config = component.remoteConfig();
            Preconditions.checkNotNullFromComponent(config);
            return config;
        }
    }

    /**
     * Reads catalogDataSource() from the garvero API module. The product detail use case takes it.
     */
    public static final class ProvideCatalogDataSource implements Provider {
        public final GarveroApiProvider component;

        public ProvideCatalogDataSource(GarveroApiProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            CatalogDataSource source = component.catalogDataSource();
            Preconditions.checkNotNullFromComponent(source);
            return source;
        }
    }

    /**
     * Each get() calls getAuthRepository() on the storage component. Only the wishlist and general
     * interest use cases read it.
     */
    public static final class ProvideAuthRepository implements Provider {
        public final StorageProvider component;

        public ProvideAuthRepository(StorageComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AuthRepository repository = component.getAuthRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Each get() calls getDispatcherProvider() on the splash component.
     */
    public static final class ProvideDispatcherProvider implements Provider {
        public final SplashComponent component;

        public ProvideDispatcherProvider(SplashComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DispatcherProvider provider = component.getDispatcherProvider();
            Preconditions.checkNotNullFromComponent(provider);
            return provider;
        }
    }

    /**
     * Each get() calls getShareApi() on the home component. The product and group repositories
     * read it.
     */
    public static final class ProvideShareApi implements Provider {
        public final HomeComponentApi component;

        public ProvideShareApi(HomeComponentApi component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ShareApi api = component.getShareApi();
            Preconditions.checkNotNullFromComponent(api);
            return api;
        }
    }

    /**
     * Each get() calls getCatalogApi() on the home component. The product and collection
     * repositories read it.
     */
    public static final class ProvideCatalogApi implements Provider {
        public final HomeComponentApi component;

        public ProvideCatalogApi(HomeComponentApi component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            CatalogApi api = component.getCatalogApi();
            Preconditions.checkNotNullFromComponent(api);
            return api;
        }
    }

    /**
     * Reads garveroOrderApi() from the home component. The order repository is its only dependent.
     */
    public static final class ProvideGarveroOrderApi implements Provider {
        public final HomeComponentApi component;

        public ProvideGarveroOrderApi(HomeComponentApi component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            GarveroOrderApi api = component.getGarveroOrderApi();
            Preconditions.checkNotNullFromComponent(api);
            return api;
        }
    }

    /**
     * Same cast to ProductReviewComponent as the review adapters, here reading
     * reviewStateSupplier. The gallery view model is its only consumer.
     */
    public static final class ProvideProductGalleryAction implements Provider {
        public final ProductReviewApi component;

        public ProvideProductGalleryAction(ProductReviewApi component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ValleVelAction action = ((ProductReviewComponent) component).reviewStateSupplier.get();
            Preconditions.checkNotNullFromComponent(action);
            return action;
        }
    }

    /**
     * Each get() calls getCoroutineScope() on the splash component. The collection and shared view
     * models read it.
     */
    public static final class ProvideAppScope implements Provider {
        public final SplashComponent component;

        public ProvideAppScope(SplashComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            CoroutineScope scope = component.getCoroutineScope();
            Preconditions.checkNotNullFromComponent(scope);
            return scope;
        }
    }

    /**
     * Each get() calls sessionTokenSource() on the verification component. The collection and
     * shared view models read it.
     */
    public static final class ProvideSessionTokenSource implements Provider {
        public final VerificationComponent component;

        public ProvideSessionTokenSource(VerificationComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            SessionTokenSource source = component.sessionTokenSource();
            Preconditions.checkNotNullFromComponent(source);
            return source;
        }
    }

    /**
     * Each get() calls stateRepository() on the state component. The collection view model is its
     * only consumer.
     */
    public static final class ProvideStateRepository implements Provider {
        public final StateComponent component;

        public ProvideStateRepository(StateComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            StateRepository repository = component.stateRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Returns SharedPrefsPreferenceStore from getSettingsStore(). It feeds createGroupViewModel
     * and the shared view model, not the repositories, which take preferenceStore.
     */
    public static final class ProvideSharedPrefs implements Provider {
        public final StorageProvider component;

        public ProvideSharedPrefs(StorageComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            SharedPrefsPreferenceStore store = component.getSettingsStore();
            Preconditions.checkNotNullFromComponent(store);
            return store;
        }
    }

    /**
     * get() casts the UserDataComponent to UserDataModule to read profileApiProvider. Another
     * implementation throws ClassCastException on the first get().
     */
    public static final class ProvideProfileApi implements Provider {
        public final UserDataComponent component;

        public ProvideProfileApi(UserDataComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ProfileApi api = ((UserDataModule) component).profileApiProvider.get();
            Preconditions.checkNotNullFromComponent(api);
            return api;
        }
    }

    /**
     * Each get() calls getOkHttpClient() on the auth component. The four API bindings built over
     * httpClient are its readers.
     */
    public static final class ProvideHttpClient implements Provider {
        public final AuthComponent component;

        public ProvideHttpClient(AuthComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            OkHttpClient client = component.getOkHttpClient();
            Preconditions.checkNotNullFromComponent(client);
            return client;
        }
    }
}
