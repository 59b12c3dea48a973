/*
 * Injects an ImagePreviewActivity by writing only the fields it inherits from
 * BaseNavigationActivity; no field declared by ImagePreviewActivity itself is set here. The order
 * starts with five view models from component factory methods. Next comes a
 * CommunityListShareDataObserver built per call, then share, image-loading, preference, watermark,
 * mapper, analytics and referral values. Getter results and the share, watermark and mapper
 * provider results are null-checked as they are read. A null there throws and leaves the fields
 * after it unassigned.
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
import id.belvotra.social.view.post.ImagePreviewActivity;
import dialog2.StateDialogController;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import share.ShareWatermarkUseCase;
import dagger.internal.Preconditions;

public final class ImagePreviewActivityInjector implements AndroidInjector<ImagePreviewActivity> {
    public final AppComponentImpl component;

    public ImagePreviewActivityInjector(AppComponentImpl appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public void inject(ImagePreviewActivity obj) {
        // All writes go through the BaseNavigationActivity view, since the inherited fields are
        // the only ones this injector fills.
        BaseNavigationActivity base = (BaseNavigationActivity) obj;

        base.newsFeedViewModel = component.createNewsFeedViewModel();
        base.communityNewsFeedViewModel = component.createCommunityNewsViewModel();
        base.communityTimelineViewModel = component.createCommunityTimelineViewModel();
        base.userWallViewModel = component.createUserWallViewModel();
        base.reportedPostsViewModel = component.createReportedPostsViewModel();
        // Three provider values plus the user store feed the observer's constructor, so a new
        // observer is created for every injected activity.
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
        // The store is fetched and checked again for msaPrefManager rather than reusing dep4.
        PreferenceStore dep6 = component.preferenceModule.getUserStore();
        Preconditions.checkNotNull(dep6);
        base.msaPrefManager = dep6;
        ShareWatermarkUseCase dep7 = component.shareWatermarkUseCaseProvider.get();
        Preconditions.checkNotNull(dep7);
        base.socialNavigator = dep7;
        // The mapper provider's result is null-checked before being stored in the mapper field.
        Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel> dep8
                = component.productRecommendationMapperProvider.get();
        Preconditions.checkNotNull(dep8);
        base.mapper_ProductRecommendationMediaDto_To_ProductRecommendationMediaUiModel = dep8;
        AnalyticsTracker dep9 = component.contextProvider.getAnalyticsTracker();
        Preconditions.checkNotNull(dep9);
        base.eventAnalytics = dep9;
        // Referral info is taken last, so a null here throws after every other field is already
        // set.
        GetReferralInfoUseCaseImpl dep10 = component.sessionModule.getInfoUseCase();
        Preconditions.checkNotNull(dep10);
        base.getReferralInfoUseCase = dep10;
    }

}
