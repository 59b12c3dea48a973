/*
 * Fills each injected field of a CreatePostActivity from the shared AppComponentImpl. inject()
 * passes the activity to one private method. That method first sets the same five view models,
 * share observer and single values used by the other feed injectors in this package. It then adds
 * the post-writing pieces: a content service, an upload service, a service wrapper, repositories,
 * a second user-wall view model, a URL preview helper and two post view models. No state is kept
 * between calls, so every inject asks the component afresh.
 */
package app.di11;

import app.network.api.LeaderCommunityApi;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto;
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel;
import id.belvotra.referral.usecase.referral.GetReferralInfoUseCaseImpl;
import id.belvotra.social.database.community.CommunityProfileRepository;
import id.belvotra.social.services.ServiceWrapper;
import id.belvotra.social.view.community.CommunityListShareDataObserver;
import id.belvotra.social.view.post.CreatePostActivity;
import dialog2.StateDialogController;
import id.belvotra.toolkit.helper.permission.PermissionRequester;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import share.ShareWatermarkUseCase;
import analytics2.AnalyticsTracker;
import app.upload.ImageUploadApi;

public final class CreatePostInjector implements AndroidInjector<CreatePostActivity> {
  public final AppComponentImpl appComponent;

  public CreatePostInjector(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(CreatePostActivity instance) {
    // Only the side effects on instance matter, because the returned reference is discarded.
    injectCreatePostActivity(instance);
  }

  /**
   * Steps run in field order and nothing is undone, so an exception part way leaves the earlier
   * fields set. Module results pass Preconditions.checkNotNull, and provider results do not.
   */
  private CreatePostActivity injectCreatePostActivity(CreatePostActivity instance) {
    // The five view-model factory calls come first. If one throws, only the view models before it
    // are set.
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
    // A new CommunityListShareDataObserver is made per injection. Its store is null-checked before
    // construction, so a null store leaves this field unset.
    instance.communityListShareDataObserver = new CommunityListShareDataObserver(communityProfileRepository, serviceWrapper, leaderCommunityApi, sharePreferenceStore);
    StateDialogController shareSocmedWrapper = appComponent.shareSocmedWrapperProvider.get();
    Preconditions.checkNotNull(shareSocmedWrapper);
    instance.shareSocmedWrapper = shareSocmedWrapper;
    instance.requestManager = appComponent.glideRequestManager.get();
    // This is the second getUserStore() call. prefManager and the store inside
    // communityListShareDataObserver are one object only if the module returns the same instance.
    PreferenceStore prefManager = appComponent.preferenceModule.getUserStore();
    Preconditions.checkNotNull(prefManager);
    instance.msaPrefManager = prefManager;
    // The ShareWatermarkUseCase and the mapper that follow are provider results that still pass a
    // null check before assignment.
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
    // contentService is stored straight from its provider, without a null check.
    instance.contentService = appComponent.contentServiceProvider.get();
    // uploadModule.getRepository() returns an ImageUploadApi, which is null-checked before it
    // becomes uploadService.
    ImageUploadApi uploadService = appComponent.uploadModule.getRepository();
    Preconditions.checkNotNull(uploadService);
    instance.uploadService = uploadService;
    // serviceWrapper comes from a new get() on socialServiceWrapper, separate from the one passed
    // into the share observer above.
    instance.serviceWrapper = appComponent.socialServiceWrapper.get();
    instance.briteRiaRepository = appComponent.briteRiaRepositoryProvider.get();
    // Resolved but not assigned.
    appComponent.userWallFeedRepositoryProvider.get();
    // postDataViewModel takes its own createUserWallViewModel() call, apart from userWallViewModel
    // set at the top. The two are the same object only if the component returns a shared one.
    instance.postDataViewModel = appComponent.createUserWallViewModel();
    // urlPreviewViewUtility is taken from its provider with no null check.
    instance.urlPreviewViewUtility = appComponent.urlPreviewViewUtilityProvider.get();
    // Resolved but not assigned.
    appComponent.communityTimelineFeedRepositoryProvider.get();
    // The two post view models come from providers rather than component factory methods, and they
    // are stored unchecked.
    instance.createUserPostViewModel = appComponent.createUserPostViewModelProvider.get();
    instance.createCommunityPostViewModel = appComponent.createCommunityPostViewModelProvider.get();
    // eventTracker is a separate getAnalyticsTracker() call from eventAnalytics above.
    AnalyticsTracker eventTracker = appComponent.contextProvider.getAnalyticsTracker();
    Preconditions.checkNotNull(eventTracker);
    instance.belvotraEventAnalytics = eventTracker;
    // permissionHelper is the last step, so any earlier exception leaves it unset.
    PermissionRequester permissionHelper = appComponent.permissionHelperProvider.get();
    Preconditions.checkNotNull(permissionHelper);
    instance.permissionHelper = permissionHelper;
    return instance;
  }
}
