/*
 * Injects a BonusBravomexWebViewActivity in two stages through one shared component reference. The
 * first stage matches the base navigation sequence: view models, a new
 * CommunityListShareDataObserver, then share, image, preference, mapper, analytics and referral
 * values. The second stage then writes urlConfig. Getter results and three provider results are
 * null-checked as they are read. A failure throws at that step and leaves every later field,
 * urlConfig included, unassigned.
 */
package app.di11;

import analytics2.AnalyticsTracker;
import app.network.api.LeaderCommunityApi;
import dagger.android.AndroidInjector;
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto;
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel;
import id.belvotra.referral.usecase.referral.GetReferralInfoUseCaseImpl;
import id.belvotra.social.database.community.CommunityProfileRepository;
import id.belvotra.social.services.ServiceWrapper;
import id.belvotra.social.view.BaseNavigationActivity;
import id.belvotra.social.view.BonusBravomexWebViewActivity;
import id.belvotra.social.view.community.CommunityListShareDataObserver;
import dialog2.StateDialogController;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import app.settings.SettingsStore;
import share.ShareWatermarkUseCase;
import dagger.internal.Preconditions;

/**
 * Fills the inherited BaseNavigationActivity fields the same way BaseNavigationActivityInjector
 * does, then sets the one field BonusBravomexWebViewActivity adds.
 */
public final class BonusBravomexWebViewActivityInjector implements AndroidInjector<BonusBravomexWebViewActivity> {
    public final AppComponentImpl component;

    public BonusBravomexWebViewActivityInjector(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public void inject(BonusBravomexWebViewActivity obj) {
        // The inherited fields are written through base. obj stays in use for urlConfig, which
        // only the subclass type exposes.
        BaseNavigationActivity base = (BaseNavigationActivity) obj;

        // Five factory calls per injection, so each activity receives the view models those
        // methods produce at that moment.
        base.newsFeedViewModel = component.createNewsFeedViewModel();
        base.communityNewsFeedViewModel = component.createCommunityNewsViewModel();
        base.communityTimelineViewModel = component.createCommunityTimelineViewModel();
        base.userWallViewModel = component.createUserWallViewModel();
        base.reportedPostsViewModel = component.createReportedPostsViewModel();
        // The observer needs these four values together, so they are fetched in sequence and
        // passed to a constructor that runs on every inject.
        CommunityProfileRepository dep1 = component.communityProfileRepositoryProvider.get();
        ServiceWrapper dep2 = component.socialServiceWrapper.get();
        LeaderCommunityApi dep3 = component.suggestedConnectionProvider.get();
        PreferenceStore dep4 = component.preferenceModule.getUserStore();
        Preconditions.checkNotNull(dep4);
        base.communityListShareDataObserver = new CommunityListShareDataObserver(dep1, dep2, dep3, dep4);

        StateDialogController dep5 = component.shareSocmedWrapperProvider.get();
        Preconditions.checkNotNull(dep5);
        base.shareSocmedWrapper = dep5;
        base.requestManager = component.glideRequestManager.get();
        // A second getUserStore call feeds msaPrefManager; it is null-checked on its own,
        // independent of the check made for the observer.
        PreferenceStore dep6 = component.preferenceModule.getUserStore();
        Preconditions.checkNotNull(dep6);
        base.msaPrefManager = dep6;
        ShareWatermarkUseCase dep7 = component.shareWatermarkUseCaseProvider.get();
        Preconditions.checkNotNull(dep7);
        base.socialNavigator = dep7;
        Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel> dep8
                = component.productRecommendationMapperProvider.get();
        Preconditions.checkNotNull(dep8);
        base.mapper_ProductRecommendationMediaDto_To_ProductRecommendationMediaUiModel = dep8;
        // Analytics and referral values come from component getters rather than providers, and
        // each is checked before it is assigned.
        AnalyticsTracker dep9 = component.contextProvider.getAnalyticsTracker();
        Preconditions.checkNotNull(dep9);
        base.eventAnalytics = dep9;
        GetReferralInfoUseCaseImpl dep10 = component.sessionModule.getInfoUseCase();
        Preconditions.checkNotNull(dep10);
        base.getReferralInfoUseCase = dep10;
        // urlConfig comes from analyticsModule.getSettingsStore(). Because it is set last, a
        // NullPointerException at any earlier check means it is never assigned.
        SettingsStore dep11 = component.analyticsModule.getSettingsStore();
        Preconditions.checkNotNull(dep11);
        obj.urlConfig = dep11;
    }

}
