/*
 * Wires a SuggestedFriendsActivity from the app component. It sets five view models from component
 * create methods and a CommunityListShareDataObserver assembled from four fetched inputs. It then
 * assigns share, image, preference, mapper, analytics and referral values, and last a
 * suggested-friends observer built by a static AppComponentImpl helper. The view models, the
 * observer's repository, service wrapper and leader-community API, the Glide request manager and
 * the suggested-friends observer are stored without a check. Every other value goes through
 * ViewUtils.checkNotNull first. The injector keeps only the component, so each call fetches and
 * builds everything again.
 */
package app.di11;

import dagger.android.AndroidInjector;
import app.logging.ViewUtils;
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto;
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel;
import id.belvotra.referral.usecase.referral.GetReferralInfoUseCaseImpl;
import id.belvotra.social.database.community.CommunityProfileRepository;
import id.belvotra.social.services.ServiceWrapper;
import id.belvotra.social.view.community.CommunityListShareDataObserver;
import id.belvotra.social.view.explore.SuggestedFriendsActivity;
import dialog2.StateDialogController;
import analytics2.AnalyticsTracker;
import app.mapping.Mapper;
import app.network.api.LeaderCommunityApi;
import app.prefs.PreferenceStore;
import share.ShareWatermarkUseCase;

public final class SuggestedFriendsActivityInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public SuggestedFriendsActivityInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    SuggestedFriendsActivity activity = (SuggestedFriendsActivity) instance;
    // The five view-model fields are filled first, each from its own create method, before any
    // checked value is fetched.
    activity.newsFeedViewModel = (component.createNewsFeedViewModel());
    activity.communityNewsFeedViewModel = (component.createCommunityNewsViewModel());
    activity.communityTimelineViewModel = (component.createCommunityTimelineViewModel());
    activity.userWallViewModel = (component.createUserWallViewModel());
    activity.reportedPostsViewModel = (component.createReportedPostsViewModel());
    CommunityProfileRepository repository = component.communityProfileRepositoryProvider.get();
    ServiceWrapper serviceWrapper = component.socialServiceWrapper.get();
    LeaderCommunityApi leaderCommunityApi = component.suggestedConnectionProvider.get();
    PreferenceStore observerPreferenceStore = component.preferenceModule.getUserStore();
    ViewUtils.checkNotNull(observerPreferenceStore);
    // The constructor argument order is repository, service wrapper, leader-community API, then
    // user store, and must track the CommunityListShareDataObserver constructor.
    activity.communityListShareDataObserver =
        (new CommunityListShareDataObserver(
            repository,
            serviceWrapper,
            leaderCommunityApi,
            observerPreferenceStore));
    StateDialogController shareSocmedWrapper = component.shareSocmedWrapperProvider.get();
    ViewUtils.checkNotNull(shareSocmedWrapper);
    activity.shareSocmedWrapper = shareSocmedWrapper;
    activity.requestManager = (component.glideRequestManager.get());
    // This is a second getUserStore() call, separate from the one given to the observer. Both
    // fields hold the same object only if the module returns the same instance.
    PreferenceStore msaPrefManager = component.preferenceModule.getUserStore();
    ViewUtils.checkNotNull(msaPrefManager);
    activity.msaPrefManager = msaPrefManager;
    ShareWatermarkUseCase socialNavigator = component.shareWatermarkUseCaseProvider.get();
    ViewUtils.checkNotNull(socialNavigator);
    activity.socialNavigator = socialNavigator;
    // The field's generic type, DTO to UI model, must match what
    // productRecommendationMapperProvider yields for the assignment to compile.
    Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel> productRecommendationMapper =
        component.productRecommendationMapperProvider.get();
    ViewUtils.checkNotNull(productRecommendationMapper);
    activity.mapper_ProductRecommendationMediaDto_To_ProductRecommendationMediaUiModel = productRecommendationMapper;
    // The tracker is fetched once here; unlike the NotificationActivity injector, there is no
    // second belvotraEventAnalytics lookup.
    AnalyticsTracker eventAnalytics = component.contextProvider.getAnalyticsTracker();
    ViewUtils.checkNotNull(eventAnalytics);
    activity.eventAnalytics = eventAnalytics;
    // The referral-info use case comes from sessionModule, not a provider field.
    GetReferralInfoUseCaseImpl getReferralInfoUseCase = component.sessionModule.getInfoUseCase();
    ViewUtils.checkNotNull(getReferralInfoUseCase);
    activity.getReferralInfoUseCase = getReferralInfoUseCase;
    // Built through a static AppComponentImpl helper that takes the component, not through a provider
    // field.
    activity.suggestedFriendsObserver =
        (AppComponentImpl.createSuggestedFriendsObserver(component));
  }
}
