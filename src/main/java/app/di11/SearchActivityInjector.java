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
import id.belvotra.social.view.search.CommunityResultListObserver;
import id.belvotra.social.view.search.LeaderResultListObserver;
import id.belvotra.social.view.search.SearchActivity;
import dialog2.StateDialogController;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import share.ShareWatermarkUseCase;
import analytics2.AnalyticsTracker;

/**
 * Fills the fields of a SearchActivity from the shared AppComponentImpl. Nothing is cached here, so
 * each inject call asks the component again for every value.
 */
public final class SearchActivityInjector implements AndroidInjector<SearchActivity> {
  public final AppComponentImpl appComponent;

  public SearchActivityInjector(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(SearchActivity instance) {
    injectSearchActivity(instance);
  }

  /**
   * Module results pass through Preconditions.checkNotNull before they are stored, while
   * provider get() results are stored unchecked. Steps run in field order, so an exception part
   * way leaves the earlier fields already set.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    instance.newsFeedViewModel = appComponent.createNewsFeedViewModel();
    instance.communityNewsFeedViewModel = appComponent.createCommunityNewsViewModel();
    instance.communityTimelineViewModel = appComponent.createCommunityTimelineViewModel();
    instance.userWallViewModel = appComponent.createUserWallViewModel();
    instance.reportedPostsViewModel = appComponent.createReportedPostsViewModel();
    CommunityProfileRepository communityProfileRepository = appComponent.communityProfileRepositoryProvider.get();
    ServiceWrapper serviceWrapper = appComponent.socialServiceWrapper.get();
    LeaderCommunityApi leaderCommunityApi = appComponent.suggestedConnectionProvider.get();
    // The share observer and prefManager each get their own getUserStore() call. They
    // hold one store only if the module returns the same object each time.
    PreferenceStore sharePreferenceStore = appComponent.preferenceModule.getUserStore();
    Preconditions.checkNotNull(sharePreferenceStore);
    instance.communityListShareDataObserver = new CommunityListShareDataObserver(communityProfileRepository, serviceWrapper, leaderCommunityApi, sharePreferenceStore);
    StateDialogController shareSocmedWrapper = appComponent.shareSocmedWrapperProvider.get();
    Preconditions.checkNotNull(shareSocmedWrapper);
    instance.shareSocmedWrapper = shareSocmedWrapper;
    instance.requestManager = appComponent.glideRequestManager.get();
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
    // Each observer makes its own searchApiProvider.get() and socialServiceWrapper.get() calls,
    // separate from the serviceWrapper fetched above for the share observer.
    instance.leaderResultObserver = new LeaderResultListObserver(appComponent.searchApiProvider.get(), appComponent.socialServiceWrapper.get());
    instance.communityResultObserver = new CommunityResultListObserver(appComponent.searchApiProvider.get(), appComponent.socialServiceWrapper.get());
    // This is a second getAnalyticsTracker() call. eventTracker and eventAnalytics are
    // distinct unless the module returns one instance.
    AnalyticsTracker eventTracker = appComponent.contextProvider.getAnalyticsTracker();
    Preconditions.checkNotNull(eventTracker);
    instance.belvotraEventAnalytics = eventTracker;
    return instance;
  }
}
