/*
 * Wires a NotificationActivity from the app component. Five view models come from component create
 * methods, and a CommunityListShareDataObserver is assembled from a repository, a service wrapper,
 * a leader-community API and a user store. The share, image, preference, mapper, analytics and
 * referral values are then fetched and assigned one by one. The view models, the repository,
 * service wrapper and leader-community API, and the Glide request manager are stored without a
 * check. Every other value goes through ViewUtils.checkNotNull first. If a step throws, the fields
 * assigned before it stay set.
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
import id.belvotra.social.view.notification.NotificationActivity;
import dialog2.StateDialogController;
import analytics2.AnalyticsTracker;
import app.mapping.Mapper;
import app.network.api.LeaderCommunityApi;
import app.prefs.PreferenceStore;
import share.ShareWatermarkUseCase;

/**
 * Field injector for NotificationActivity. It sets the same fields as the SuggestedFriendsActivity
 * injector, except the suggested-friends observer, and adds belvotraEventAnalytics. It keeps only the
 * component, so each value is fetched again per call.
 */
public final class NotificationActivityInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public NotificationActivityInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    NotificationActivity activity = (NotificationActivity) instance;
    // The five view models come from separate create methods on the component and are set in this
    // order before any other field.
    activity.newsFeedViewModel = (component.createNewsFeedViewModel());
    activity.communityNewsFeedViewModel = (component.createCommunityNewsViewModel());
    activity.communityTimelineViewModel = (component.createCommunityTimelineViewModel());
    activity.userWallViewModel = (component.createUserWallViewModel());
    activity.reportedPostsViewModel = (component.createReportedPostsViewModel());
    // The observer's four inputs are fetched into locals first so they can be passed in
    // constructor order: repository, service wrapper, leader-community API, user store.
    CommunityProfileRepository repository = component.communityProfileRepositoryProvider.get();
    ServiceWrapper serviceWrapper = component.socialServiceWrapper.get();
    LeaderCommunityApi leaderCommunityApi = component.suggestedConnectionProvider.get();
    PreferenceStore observerPreferenceStore = component.preferenceModule.getUserStore();
    ViewUtils.checkNotNull(observerPreferenceStore);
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
    // This is a separate getUserStore() call from the observer's. The two are one object only
    // if preferenceModule returns the same instance.
    PreferenceStore msaPrefManager = component.preferenceModule.getUserStore();
    ViewUtils.checkNotNull(msaPrefManager);
    activity.msaPrefManager = msaPrefManager;
    ShareWatermarkUseCase socialNavigator = component.shareWatermarkUseCaseProvider.get();
    ViewUtils.checkNotNull(socialNavigator);
    activity.socialNavigator = socialNavigator;
    // The field's generic type, DTO to UI model, must match what
    // productRecommendationMapperProvider yields, or the assignment below will not compile.
    Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel> productRecommendationMapper =
        component.productRecommendationMapperProvider.get();
    ViewUtils.checkNotNull(productRecommendationMapper);
    activity.mapper_ProductRecommendationMediaDto_To_ProductRecommendationMediaUiModel = productRecommendationMapper;
    AnalyticsTracker eventAnalytics = component.contextProvider.getAnalyticsTracker();
    ViewUtils.checkNotNull(eventAnalytics);
    activity.eventAnalytics = eventAnalytics;
    // The referral-info use case comes from sessionModule rather than a provider field. It is the
    // last value fetched before the second analytics lookup.
    GetReferralInfoUseCaseImpl getReferralInfoUseCase = component.sessionModule.getInfoUseCase();
    ViewUtils.checkNotNull(getReferralInfoUseCase);
    activity.getReferralInfoUseCase = getReferralInfoUseCase;
    // analyticsTracker() is called a second time here, for belvotraEventAnalytics. Both fields hold
    // one tracker only if contextProvider returns the same instance each time.
    AnalyticsTracker belvotraEventAnalytics = component.contextProvider.getAnalyticsTracker();
    ViewUtils.checkNotNull(belvotraEventAnalytics);
    activity.belvotraEventAnalytics = belvotraEventAnalytics;
  }
}
