/*
 * Fills each injected field of a DetailedPostActivity from the shared AppComponentImpl. The
 * private inject method first sets the common view models, share observer and single values. It
 * then sets five feed repositories, a comment observer and a YoutubeSupportChecker built from the
 * device SDK level. Last comes a PostDetailViewModel assembled here from a report provider, a
 * report use case, a profile fetcher and a connection status provider. The comment observer, the
 * checker, and the view model and its parts are built with new on every injection, while the rest
 * come from the component's providers and modules.
 */
package app.di11;

import android.os.Build;

import app.network.api.LeaderCommunityApi;
import dagger.internal.Preconditions;
import config.provider.LeaderCommunityConnectionStatusProviderImpl;
import dagger.android.AndroidInjector;
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto;
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel;
import id.belvotra.referral.usecase.referral.GetReferralInfoUseCaseImpl;
import id.belvotra.social.database.community.CommunityProfileRepository;
import id.belvotra.social.feature.postdetail.presentation.PostDetailViewModel;
import id.belvotra.social.services.ServiceWrapper;
import id.belvotra.social.view.community.CommunityListShareDataObserver;
import id.belvotra.social.view.detail_post.CommentDataObserver;
import id.belvotra.social.view.detail_post.DetailedPostActivity;
import dialog2.StateDialogController;
import id.belvotra.toolkit.helper.permission.PermissionRequester;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import app.report2.ReportPostUseCaseImpl;
import app.report2.ReportedPostProvider;
import share.ShareWatermarkUseCase;
import analytics2.AnalyticsTracker;
import app.profile.fetch.LeaderService;
import youtube.YoutubeSupportChecker;

public final class DetailedPostInjector implements AndroidInjector<DetailedPostActivity> {
  public final AppComponentImpl appComponent;

  public DetailedPostInjector(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(DetailedPostActivity instance) {
    // The result is discarded, so the fields on instance are what this call produces.
    injectDetailedPostActivity(instance);
  }

  /**
   * Steps run in field order with no rollback, so an exception part way leaves the earlier fields
   * set. Module results pass Preconditions.checkNotNull, while provider get() results and
   * objects built here are assigned as they are.
   */
  private DetailedPostActivity injectDetailedPostActivity(DetailedPostActivity instance) {
    // The common block from here to the referral use case matches the other feed injectors in this
    // package.
    instance.newsFeedViewModel = appComponent.createNewsFeedViewModel();
    instance.communityNewsFeedViewModel = appComponent.createCommunityNewsViewModel();
    instance.communityTimelineViewModel = appComponent.createCommunityTimelineViewModel();
    instance.userWallViewModel = appComponent.createUserWallViewModel();
    instance.reportedPostsViewModel = appComponent.createReportedPostsViewModel();
    CommunityProfileRepository communityProfileRepository = appComponent.communityProfileRepositoryProvider.get();
    ServiceWrapper serviceWrapper = appComponent.socialServiceWrapper.get();
    LeaderCommunityApi leaderCommunityApi = appComponent.suggestedConnectionProvider.get();
    PreferenceStore sharePreferenceStore = appComponent.preferenceModule.getUserStore();
    Preconditions.checkNotNull(sharePreferenceStore);
    // The observer's four inputs are gathered on the lines above. A null store throws before this
    // line and leaves the observer unset.
    instance.communityListShareDataObserver = new CommunityListShareDataObserver(communityProfileRepository, serviceWrapper, leaderCommunityApi, sharePreferenceStore);
    StateDialogController shareSocmedWrapper = appComponent.shareSocmedWrapperProvider.get();
    Preconditions.checkNotNull(shareSocmedWrapper);
    instance.shareSocmedWrapper = shareSocmedWrapper;
    instance.requestManager = appComponent.glideRequestManager.get();
    // This is the second getUserStore() call. prefManager shares the observer's store
    // only if the module returns one instance.
    PreferenceStore prefManager = appComponent.preferenceModule.getUserStore();
    Preconditions.checkNotNull(prefManager);
    instance.msaPrefManager = prefManager;
    ShareWatermarkUseCase socialNavigator = appComponent.shareWatermarkUseCaseProvider.get();
    Preconditions.checkNotNull(socialNavigator);
    instance.socialNavigator = socialNavigator;
    Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel> productRecommendationMapper = appComponent.productRecommendationMapperProvider.get();
    Preconditions.checkNotNull(productRecommendationMapper);
    instance.mapper_ProductRecommendationMediaDto_To_ProductRecommendationMediaUiModel = productRecommendationMapper;
    AnalyticsTracker eventAnalytics = appComponent.contextProvider.getAnalyticsTracker();
    Preconditions.checkNotNull(eventAnalytics);
    instance.eventAnalytics = eventAnalytics;
    GetReferralInfoUseCaseImpl getReferralInfoUseCase = appComponent.sessionModule.getInfoUseCase();
    Preconditions.checkNotNull(getReferralInfoUseCase);
    instance.getReferralInfoUseCase = getReferralInfoUseCase;
    // commentDataObserver() builds a new observer on each call from four fresh provider results.
    instance.commentDataObserver = commentDataObserver();
    // The five feed repositories, briteRiaRepository and postDataViewUtility are stored straight
    // from their providers with no null check.
    instance.communityTimelineFeedRepository = appComponent.communityTimelineFeedRepositoryProvider.get();
    instance.newsFeedPostRepository = appComponent.newsFeedPostRepositoryProvider.get();
    instance.userWallFeedRepository = appComponent.userWallFeedRepositoryProvider.get();
    instance.communityNewsFeedRepository = appComponent.communityNewsFeedRepositoryProvider.get();
    instance.reportedPostsFeedRepository = appComponent.reportedPostsFeedRepositoryProvider.get();
    instance.briteRiaRepository = appComponent.briteRiaRepositoryProvider.get();
    instance.postDataViewUtility = appComponent.postDataViewUtilityProvider.get();
    // Null check on the module before reading the device SDK level.
    appComponent.utilModule.getClass();
    int sdkInt = Build.VERSION.SDK_INT;
    // The checker is given Build.VERSION.SDK_INT as read at injection time, and a new checker is
    // made for each activity.
    instance.youtubeSupported = new YoutubeSupportChecker(sdkInt);
    AnalyticsTracker eventTracker = appComponent.contextProvider.getAnalyticsTracker();
    Preconditions.checkNotNull(eventTracker);
    instance.belvotraEventAnalytics = eventTracker;
    // Resolved but not assigned: DetailedPostActivity reads remote config through Firebase.remoteConfig.
    appComponent.remoteConfigProvider.get();
    // A second productRecommendationMapperProvider.get() call fills productRecommendationMediaMapper,
    // apart from productRecommendationMapper set above.
    Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel> productRecommendationMediaMapper = appComponent.productRecommendationMapperProvider.get();
    Preconditions.checkNotNull(productRecommendationMediaMapper);
    instance.productRecommendationMediaMapper = productRecommendationMediaMapper;
    // postReportApiProvider.get() runs twice, once for this provider and once for the use case on
    // the next line. The two hold the same API object only if the provider returns one instance.
    ReportedPostProvider reportedPostProvider = new ReportedPostProvider(appComponent.postReportApiProvider.get());
    ReportPostUseCaseImpl reportPostUseCase = new ReportPostUseCaseImpl(appComponent.postReportApiProvider.get());
    // The profile fetcher is the only module result among the view model's inputs and the only one
    // that is null-checked. The report API and community repository go in unchecked.
    LeaderService profileRepository = appComponent.profileModule.getBriteRiaFetcher();
    Preconditions.checkNotNull(profileRepository);
    // The connection status provider wraps a communityRepositoryProvider result and is new for
    // each injection.
    LeaderCommunityConnectionStatusProviderImpl connectionStatusProvider = new LeaderCommunityConnectionStatusProviderImpl(appComponent.communityRepositoryProvider.get());
    // The view model is built here rather than taken from the component, so each activity gets its
    // own PostDetailViewModel with its own four parts.
    instance.viewModel = new PostDetailViewModel(reportedPostProvider, reportPostUseCase, profileRepository, connectionStatusProvider);
    // The permission check runs last, after the view model, so any earlier exception leaves
    // permissionHelper unset.
    PermissionRequester permissionHelper = appComponent.permissionHelperProvider.get();
    Preconditions.checkNotNull(permissionHelper);
    instance.permissionHelper = permissionHelper;
    return instance;
  }

  /**
   * Each call makes a new CommentDataObserver. Its arguments are the content service, suggested
   * connection, social service wrapper and briteRia repository, in that order, and each comes from
   * a separate get().
   */
  private CommentDataObserver commentDataObserver() {
    return new CommentDataObserver(appComponent.contentServiceProvider.get(), appComponent.suggestedConnectionProvider.get(), appComponent.socialServiceWrapper.get(), appComponent.briteRiaRepositoryProvider.get());
  }
}
