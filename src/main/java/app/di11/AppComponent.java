/*
 * Declares the application component, which injects the MSAApplication through AndroidInjector and
 * exposes getters for shared objects. These include the four typed SocialPostRepository feeds,
 * dispatchers, APIs, stores and the coroutine scope. The nested classes turn getters of other
 * components (onboarding, auth, profile, analytics, storage, service, product tile, post feed,
 * referral) into javax.inject.Provider objects. All adapters but StringProviderProvider read their
 * value again on each get() and reject null through Preconditions.checkNotNullFromComponent.
 * StringProviderProvider instead builds a new object from remote config on each call.
 */
package app.di11;

import android.content.Context;

import app.network.api.LeaderCommunityApi;
import app.network.api.PostApi;
import app.network.api.UserApi;
import sellevex.GarveroGroupCountFetcher;
import com.bumptech.glide.RequestManager;
import config.provider.CenterBottomNavigationConfigProviderImpl;
import config.provider.CollapsedProductTileProviderImpl;
import config.provider.ExperimentRefresher;
import config.provider.BelvotraTokoBannerProviderImpl;
import kotlinx.coroutines.CoroutineScope;
import dagger.android.AndroidInjector;
import app.dispatch.DispatcherProvider;
import app.feed.dao.SocialPostRepository;
import id.belvotra.social.application.MSAApplication;
import id.belvotra.social.database.community.CommunityProfileRepository;
import id.belvotra.social.database.notification.NotificationResultsRepository;
import id.belvotra.social.life_cycle.ApplicationObserver;
import id.belvotra.social.models.feed.CommunityNewsFeed;
import id.belvotra.social.models.feed.CommunityTimelineFeed;
import id.belvotra.social.models.feed.NewsFeed;
import id.belvotra.social.models.feed.UserWallFeed;
import id.belvotra.social.services.ServiceWrapper;
import id.belvotra.social.util.NotificationUtil;
import id.belvotra.toolkit.helper.permission.PermissionRequester;
import app.briteria.LocalBriteRiaRepository;
import app.prefs.PreferenceStore;
import app.talmezo.SuspendResultSource;
import app.image3.ResourceStringProvider;
import app.settings.SettingsStore;
import app.contract.AuthRepository;
import app.analytic.di.AnalyticComponent;
import app.analytics.Analytics;
import app.auth.di.AuthComponent;
import app.auth.otp.BelvotraAuthServiceUseCase;
import app.login.data.AuthNotesSupplier;
import app.login.data.StringSupplier;
import app.profile4.ProfileComponentImpl;
import app.remoteconfig2.PhoneNumberProvider;
import analytics2.AnalyticsTracker;
import dagger.internal.Preconditions;
import id.belvotra.profile.usecase.GetReferralIdentityUseCase;
import javax.inject.Provider;
import onboarding2.OnboardingComponentApi;
import app.voucher2.VoucherCountSource;

/**
 * Extending AndroidInjector<MSAApplication> gives the component an inject method for
 * MSAApplication, so the application itself is a member-injection target.
 */
public interface AppComponent extends AndroidInjector<MSAApplication> {

    /**
     * The four SocialPostRepository getters differ only in type argument, one per feed model:
     * NewsFeed, UserWallFeed, CommunityNewsFeed and CommunityTimelineFeed. Callers pick a
     * repository by the model type they need.
     */
    SocialPostRepository<NewsFeed> getNewsFeedRepository();

    SocialPostRepository<UserWallFeed> getUserWallFeed();

    SocialPostRepository<CommunityNewsFeed> getCommunityNewsFeed();

    SocialPostRepository<CommunityTimelineFeed> getCommunityTimelineFeed();

    /**
     * Provision methods like this one hand any holder of the component an object from its graph
     * without member injection.
     */
    Context getAppContext();

    DispatcherProvider getDispatcherProvider();

    ExperimentRefresher getExperimentRefresher();

    CollapsedProductTileProviderImpl getCollapsedProductTileProvider();

    BelvotraTokoBannerProviderImpl getBelvotraTokoBannerProvider();

    LeaderCommunityApi getLeaderCommunityApi();

    LocalBriteRiaRepository getLocalBriteRiaRepository();

    PermissionRequester getPermissionHelper();

    SuspendResultSource getSuspendResultSource();

    PreferenceStore getPreferenceStore();

    GarveroGroupCountFetcher getGarveroGroupCountFetcher();

    AuthRepository getAuthRepository();

    UserApi getUserApi();

    CenterBottomNavigationConfigProviderImpl getCenterBottomNavigationConfigProvider();

    NotificationResultsRepository getNotificationResultsRepository();

    CommunityProfileRepository getCommunityProfileRepository();

    ServiceWrapper getServiceWrapper();

    NotificationUtil getNotificationUtil();

    ApplicationObserver getApplicationObserver();

    SettingsStore getSettingsStore();

    /**
     * RequestManager is Glide's request entry point; callers get it under the name getImageLoader.
     */
    RequestManager getImageLoader();

    /**
     * The value returned under getPostRemoteSource is a PostApi.
     */
    PostApi getPostRemoteSource();

    ResourceStringProvider getResourceStringProvider();

    VoucherCountSource getVoucherCountSource();

    /**
     * Work launched in this scope runs until the scope itself is cancelled, independent of any
     * screen that launched it.
     */
    CoroutineScope getCoroutineScope();

    /** The auth view model's dependencies, each read from the component that provides it on every get(). */
    final class ProvidesPhoneNumber implements Provider<PhoneNumberProvider> {
        /**
         * Each adapter holds only the other component and delegates to it without caching, so a
         * getter that builds new objects yields a new one per get().
         */
        private final OnboardingComponentApi component;

        public ProvidesPhoneNumber(OnboardingComponentApi component) {
            this.component = component;
        }

        @Override
        public PhoneNumberProvider get() {
            // checkNotNullFromComponent throws NullPointerException when the onboarding component
            // returns null, so a missing value surfaces at the first get() and not at some later
            // use.
            return Preconditions.checkNotNullFromComponent(component.getPhoneNumberProvider());
        }
    }

    /**
     * Same delegation as ProvidesPhoneNumber, reading the onboarding component's
     * AuthNotesSupplier.
     */
    final class ProvidesAuthNotes implements Provider<AuthNotesSupplier> {
        private final OnboardingComponentApi component;

        public ProvidesAuthNotes(OnboardingComponentApi component) {
            this.component = component;
        }

        @Override
        public AuthNotesSupplier get() {
            return Preconditions.checkNotNullFromComponent(component.getAuthNotesSupplier());
        }
    }

    final class ProvidesStrings implements Provider<StringSupplier> {
        private final OnboardingComponentApi component;

        public ProvidesStrings(OnboardingComponentApi component) {
            this.component = component;
        }

        @Override
        public StringSupplier get() {
            return Preconditions.checkNotNullFromComponent(component.getStringSupplier());
        }
    }

    /**
     * Reads from AuthComponent, a separate component from the OnboardingComponentApi used by the
     * three adapters above.
     */
    final class ProvidesAuthService implements Provider<BelvotraAuthServiceUseCase> {
        private final AuthComponent component;

        public ProvidesAuthService(AuthComponent component) {
            this.component = component;
        }

        @Override
        public BelvotraAuthServiceUseCase get() {
            return Preconditions.checkNotNullFromComponent(component.getBelvotraAuthServiceUseCase());
        }
    }

    /**
     * Backed by ProfileComponentImpl. CustomerProfileUseCaseProvider and BriteRiaFetcherProvider
     * below also read a ProfileComponentImpl.
     */
    final class ProvidesReferralIdentity implements Provider<GetReferralIdentityUseCase> {
        private final ProfileComponentImpl component;

        public ProvidesReferralIdentity(ProfileComponentImpl component) {
            this.component = component;
        }

        @Override
        public GetReferralIdentityUseCase get() {
            return Preconditions.checkNotNullFromComponent(component.getReferralIdentityUseCase());
        }
    }

    /**
     * ProvidesAnalytics and ProvidesAnalyticsTracker read two different getters of the same
     * AnalyticComponent type and return two different types, Analytics and AnalyticsTracker.
     */
    final class ProvidesAnalytics implements Provider<Analytics> {
        private final AnalyticComponent component;

        public ProvidesAnalytics(AnalyticComponent component) {
            this.component = component;
        }

        @Override
        public Analytics get() {
            return Preconditions.checkNotNullFromComponent(component.getAnalytics());
        }
    }

    final class ProvidesAnalyticsTracker implements Provider<AnalyticsTracker> {
        private final AnalyticComponent component;

        public ProvidesAnalyticsTracker(AnalyticComponent component) {
            this.component = component;
        }

        @Override
        public AnalyticsTracker get() {
            return Preconditions.checkNotNullFromComponent(component.getAnalyticsTracker());
        }
    }

    /** The leader profile view model's dependencies (BriteRiaViewModelProvider), read from their components on every get(). */
    final class ResultFetcherProvider implements Provider<app.datasource.ResultFetcher> {
        private final app.balance2.BelvotraBalanceComponent component;

        public ResultFetcherProvider(app.balance2.BelvotraBalanceComponent component) {
            this.component = component;
        }

        @Override
        public app.datasource.ResultFetcher get() {
            // engine() on the balance component supplies the ResultFetcher, checked for null like
            // every other component read here.
            return Preconditions.checkNotNullFromComponent(component.engine());
        }
    }

    final class CustomerProfileUseCaseProvider implements Provider<app.profile.source.GetCustomerProfileUseCase> {
        private final ProfileComponentImpl component;

        public CustomerProfileUseCaseProvider(ProfileComponentImpl component) {
            this.component = component;
        }

        @Override
        public app.profile.source.GetCustomerProfileUseCase get() {
            return Preconditions.checkNotNullFromComponent(component.getCustomerProfileSource());
        }
    }

    /**
     * The PreferenceStore here is read from the storage component on each get().
     * getPreferenceStore above is a separate getter on this component.
     */
    final class PreferenceStoreProvider implements Provider<PreferenceStore> {
        private final storage.StorageComponent component;

        public PreferenceStoreProvider(storage.StorageComponent component) {
            this.component = component;
        }

        @Override
        public PreferenceStore get() {
            return Preconditions.checkNotNullFromComponent(component.getUserStore());
        }
    }

    final class UploadServiceProvider implements Provider<app.upload2.UploadService> {
        private final di.ServiceComponent component;

        public UploadServiceProvider(di.ServiceComponent component) {
            this.component = component;
        }

        @Override
        public app.upload2.UploadService get() {
            // Serves the service component's getMapper() result as the UploadService.
            return Preconditions.checkNotNullFromComponent(component.getMapper());
        }
    }

    final class BriteRiaFetcherProvider implements Provider<app.profile.fetch.BriteRiaService> {
        private final ProfileComponentImpl component;

        public BriteRiaFetcherProvider(ProfileComponentImpl component) {
            this.component = component;
        }

        @Override
        public app.profile.fetch.BriteRiaService get() {
            // getBriteRiaSaver() on the profile component supplies the BriteRiaService.
            return Preconditions.checkNotNullFromComponent(component.getBriteRiaSaver());
        }
    }

    final class TrendingTileSourceProvider implements Provider<app.home.sources.TrendingTileSource> {
        private final producttile.di.ProductTileComponentApi component;

        public TrendingTileSourceProvider(producttile.di.ProductTileComponentApi component) {
            this.component = component;
        }

        @Override
        public app.home.sources.TrendingTileSource get() {
            // getTileState() on the product tile component supplies the TrendingTileSource.
            return Preconditions.checkNotNullFromComponent(component.getTileState());
        }
    }

    /** The community screens' view model dependencies (CommunityListViewModelFactory, CommunityProfileViewModelFactory). */
    final class FeedRemoteSourceProvider implements Provider<app.feed2.FeedRemoteSource> {
        private final app.di.dependencies.PostFeedComponentImpl component;

        public FeedRemoteSourceProvider(app.di.dependencies.PostFeedComponentImpl component) {
            this.component = component;
        }

        @Override
        public app.feed2.FeedRemoteSource get() {
            return Preconditions.checkNotNullFromComponent(component.getFeedRemoteSource());
        }
    }

    final class ReferralRepositoryProvider implements Provider<app.contact.config.ReferralRepository> {
        private final app.referral.di2.ReferralInfoProvider component;

        public ReferralRepositoryProvider(app.referral.di2.ReferralInfoProvider component) {
            this.component = component;
        }

        @Override
        public app.contact.config.ReferralRepository get() {
            // getInfoUseCase() on ReferralInfoProvider supplies the ReferralRepository.
            return Preconditions.checkNotNullFromComponent(component.getInfoUseCase());
        }
    }

    final class StringProviderProvider implements Provider<app.reaction.StringProvider> {
        /**
         * Holds a Provider and not a RemoteConfig, so the config is fetched only when get() runs,
         * not at construction.
         */
        private final Provider<config.RemoteConfig> remoteConfig;

        public StringProviderProvider(Provider<config.RemoteConfig> remoteConfig) {
            this.remoteConfig = remoteConfig;
        }

        @Override
        public app.reaction.StringProvider get() {
            // Unlike the other adapters, this one constructs its result. It passes the
            // RemoteConfig current at that moment into a new LikeFeedLottieUrlProviderImpl on
            // every call.
            return new app.reaction.LikeFeedLottieUrlProviderImpl(remoteConfig.get());
        }
    }
}
