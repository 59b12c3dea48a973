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
import app.briteria.BriteRiaRepository2;
import app.prefs.PreferenceStore;
import app.talmezo.SuspendResultSource;
import app.image3.ResourceStringProvider;
import app.settings.SettingsStore;
import app.contract.AuthRepository;
import app.voucher2.VoucherCountSource;

/**
 * Injects the application itself and exposes these bindings to code that holds the component
 * rather than being injected.
 */
public interface AppComponent extends AndroidInjector<MSAApplication> {

    /**
     * Each SocialPostRepository getter is a separate binding keyed by its type argument, so the
     * four are not interchangeable.
     */
    SocialPostRepository<NewsFeed> getNewsFeedRepository();

    SocialPostRepository<UserWallFeed> getUserWallFeed();

    SocialPostRepository<CommunityNewsFeed> getCommunityNewsFeed();

    SocialPostRepository<CommunityTimelineFeed> getCommunityTimelineFeed();

    /**
     * Every getter here must have a matching binding in the component graph, or the component
     * fails to build.
     */
    Context getAppContext();

    DispatcherProvider getDatabaseHelper();

    ExperimentRefresher getCommentRepository();

    CollapsedProductTileProviderImpl getUserRepository();

    BelvotraTokoBannerProviderImpl getReactionRepository();

    LeaderCommunityApi getPostDao();

    BriteRiaRepository2 getLocalStorage();

    PermissionRequester getPermissionHelper();

    SuspendResultSource getLocationHelper();

    PreferenceStore getSessionManager();

    GarveroGroupCountFetcher getAccountRepository();

    AuthRepository getAuthRepository();

    UserApi getPostRepository();

    CenterBottomNavigationConfigProviderImpl getCenterBottomNavigationConfigProvider();

    NotificationResultsRepository getNotificationResultsRepository();

    CommunityProfileRepository getCommunityProfileRepository();

    ServiceWrapper getMessagingService();

    NotificationUtil getNotificationUtil();

    ApplicationObserver getApplicationObserver2();

    SettingsStore getApplicationObserver();

    /**
     * Returned straight from the graph; whether it is shared or new per call depends on its
     * binding's scope.
     */
    RequestManager getImageLoader();

    PostApi getPostRemoteSource();

    ResourceStringProvider getResourceStringProvider();

    VoucherCountSource getCacheManager();

    CoroutineScope getNetworkClient();
}
