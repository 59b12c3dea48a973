/*
 * Writes a BaseNavigationActivity's dependencies, all read from AppComponentImpl. inject runs in a
 * fixed order. It first sets five view models from component factory methods. It then builds a
 * CommunityListShareDataObserver from three provider values and the user store. Last come the
 * share, image-loading, preference, watermark, mapper, analytics and referral fields. The three
 * getter results and the share, watermark and mapper provider results go through
 * Preconditions.checkNotNull; the other provider results and the view models are assigned as
 * returned.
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
import id.belvotra.social.view.community.CommunityListShareDataObserver;
import dialog2.StateDialogController;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import share.ShareWatermarkUseCase;
import dagger.internal.Preconditions;

/**
 * Fills the injected fields of a BaseNavigationActivity from the shared AppComponentImpl. It keeps no
 * per-activity state, so one injector can be reused across activities.
 */
public final class BaseNavigationActivityInjector implements AndroidInjector<BaseNavigationActivity> {
    /**
     * The only state the injector holds; every value below is read through it.
     */
    public final AppComponentImpl component;

    public BaseNavigationActivityInjector(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public void inject(BaseNavigationActivity obj) {
        BaseNavigationActivity obj2 = obj;

        // These factory methods run on every inject call, so the activity gets whatever they
        // return for that call; nothing is cached here.
        obj2.newsFeedViewModel = component.createNewsFeedViewModel();
        obj2.communityNewsFeedViewModel = component.createCommunityNewsViewModel();
        obj2.communityTimelineViewModel = component.createCommunityTimelineViewModel();
        obj2.userWallViewModel = component.createUserWallViewModel();
        obj2.reportedPostsViewModel = component.createReportedPostsViewModel();
        // These three provider values and the user store are collected first because the
        // observer's constructor takes all four. The observer is created here with new, so each
        // injection gets its own.
        CommunityProfileRepository dep1 = component.communityProfileRepositoryProvider.get();
        ServiceWrapper dep2 = component.socialServiceWrapper.get();
        LeaderCommunityApi dep3 = component.suggestedConnectionProvider.get();
        // getUserStore is called again below for msaPrefManager; whether both calls give the same
        // store is up to preferenceModule.
        PreferenceStore dep4 = component.preferenceModule.getUserStore();
        // A null store throws a NullPointerException before the observer is built, while the five
        // view models set above stay assigned.
        Preconditions.checkNotNull(dep4);
        obj2.communityListShareDataObserver = new CommunityListShareDataObserver(dep1, dep2, dep3, dep4);

        StateDialogController dep5 = component.shareSocmedWrapperProvider.get();
        Preconditions.checkNotNull(dep5);
        obj2.shareSocmedWrapper = dep5;
        // The image request manager is assigned without a null check, unlike the provider results
        // on either side of it.
        obj2.requestManager = component.glideRequestManager.get();
        PreferenceStore dep6 = component.preferenceModule.getUserStore();
        Preconditions.checkNotNull(dep6);
        obj2.msaPrefManager = dep6;
        ShareWatermarkUseCase dep7 = component.shareWatermarkUseCaseProvider.get();
        Preconditions.checkNotNull(dep7);
        obj2.socialNavigator = dep7;
        Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel> dep8
                = component.productRecommendationMapperProvider.get();
        Preconditions.checkNotNull(dep8);
        obj2.mapper_ProductRecommendationMediaDto_To_ProductRecommendationMediaUiModel = dep8;
        // A null from contextProvider or from sessionModule below throws and stops injection,
        // leaving the fields after it unassigned.
        AnalyticsTracker dep9 = component.contextProvider.getAnalyticsTracker();
        Preconditions.checkNotNull(dep9);
        obj2.eventAnalytics = dep9;
        GetReferralInfoUseCaseImpl dep10 = component.sessionModule.getInfoUseCase();
        Preconditions.checkNotNull(dep10);
        obj2.getReferralInfoUseCase = dep10;
    }

}
