/*
 * Fills each injected field of a ContactReferralActivity from the shared AppComponentImpl.
 * inject() hands the activity to one private method that walks the fields in a fixed order. It
 * sets five view models from component factory methods, then a share observer built here from
 * three provider results and a user store, then single values from modules and providers. Nothing
 * is cached in this class, so each inject call asks the component again for every value, and
 * objects built here, such as the observer, are new for each activity.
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
import id.belvotra.social.view.referral.ContactReferralActivity;
import dialog2.StateDialogController;
import id.belvotra.toolkit.helper.permission.PermissionRequester;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import share.ShareWatermarkUseCase;
import analytics2.AnalyticsTracker;

public final class ContactReferralInjector implements AndroidInjector<ContactReferralActivity> {
  public final AppComponentImpl appComponent;

  public ContactReferralInjector(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(ContactReferralActivity instance) {
    // The returned instance is dropped, so the fields set on the passed activity are the only
    // result.
    injectContactReferralActivity(instance);
  }

  /**
   * Module results pass Preconditions.checkNotNull before assignment, and provider get() results
   * are assigned directly. Fields are set in this order with no rollback, so a failing step leaves
   * the earlier fields already set.
   */
  private ContactReferralActivity injectContactReferralActivity(ContactReferralActivity instance) {
    // Each create...ViewModel() call is made once per injection. Whether two activities share a
    // view model depends on the component, not on this class.
    instance.newsFeedViewModel = appComponent.createNewsFeedViewModel();
    instance.communityNewsFeedViewModel = appComponent.createCommunityNewsViewModel();
    instance.communityTimelineViewModel = appComponent.createCommunityTimelineViewModel();
    instance.userWallViewModel = appComponent.createUserWallViewModel();
    instance.reportedPostsViewModel = appComponent.createReportedPostsViewModel();
    CommunityProfileRepository communityProfileRepository = appComponent.communityProfileRepositoryProvider.get();
    ServiceWrapper serviceWrapper = appComponent.socialServiceWrapper.get();
    LeaderCommunityApi leaderCommunityApi = appComponent.suggestedConnectionProvider.get();
    // sharePreferenceStore and prefManager come from two getUserStore() calls. They
    // share an object only if the module returns the same one.
    PreferenceStore sharePreferenceStore = appComponent.preferenceModule.getUserStore();
    Preconditions.checkNotNull(sharePreferenceStore);
    // The observer is built here, so each injected activity gets its own. If the store is null,
    // checkNotNull throws before this line and the observer field stays unset.
    instance.communityListShareDataObserver = new CommunityListShareDataObserver(communityProfileRepository, serviceWrapper, leaderCommunityApi, sharePreferenceStore);
    // shareSocmedWrapper comes from a provider yet still passes a null check, unlike
    // requestManager on the next step.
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
    // Resolved but not assigned.
    appComponent.socialServiceWrapper.get();
    // contactHelper reads the same suggestedConnectionProvider that fed leaderCommunityApi, but
    // through a fresh get() call, so the two are one object only if that provider returns one.
    instance.contactHelper = appComponent.suggestedConnectionProvider.get();
    // contactService, phoneContactViewAdapter and inviteHelper store provider results as they
    // come, with no null check, so a null from a provider is stored as null.
    instance.contactService = appComponent.bannerProvider.get();
    instance.phoneContactViewAdapter = appComponent.phoneContactsViewModelProvider.get();
    instance.inviteHelper = appComponent.contentServiceProvider.get();
    // eventTracker comes from a separate getAnalyticsTracker() call from eventAnalytics above.
    AnalyticsTracker eventTracker = appComponent.contextProvider.getAnalyticsTracker();
    Preconditions.checkNotNull(eventTracker);
    instance.belvotraEventAnalytics = eventTracker;
    PermissionRequester permissionHelper = appComponent.permissionHelperProvider.get();
    Preconditions.checkNotNull(permissionHelper);
    instance.permissionHelper = permissionHelper;
    return instance;
  }
}
