package splash;

import app.analytic.di.AnalyticComponent;
import app.di11.AppComponent;
import app.dispatch.DispatcherProvider;
import app.feed.dao.SocialPostRepository;
import app.login.data.ResultCallback;
import app.logging.ViewUtils;
import app.prefs.PreferenceStore;
import app.settings.SettingsStore;
import app.settings.di.SettingsRoot;
import app.splash.SplashRepository;
import app.analytics.Analytics;
import analytics2.AnalyticsTracker;
import kotlinx.coroutines.CoroutineScope;
import id.belvotra.main.SplashActivity;
import id.belvotra.social.database.community.CommunityProfileRepository;
import id.belvotra.social.database.notification.NotificationResultsRepository;
import id.belvotra.social.models.feed.CommunityNewsFeed;
import id.belvotra.social.models.feed.CommunityTimelineFeed;
import id.belvotra.social.models.feed.NewsFeed;
import id.belvotra.social.models.feed.UserWallFeed;
import id.belvotra.toolkit.helper.permission.PermissionRequester;
import onboarding2.OnboardingComponentApi;

/**
 * Field names do not match what they hold: feedRepositories is the AppComponent, deviceProvider
 * the AnalyticComponent, settingsProvider the SettingsRoot, locationSource the
 * OnboardingComponentApi.
 */
public final class SplashComponentImpl implements SplashComponent {
    public final AppComponent feedRepositories;
    public final AnalyticComponent deviceProvider;
    public final SettingsRoot settingsProvider;
    public final OnboardingComponentApi locationSource;

    /**
     * Parameter order differs from field order; settingsRoot is second and analyticComponent
     * third.
     */
    public SplashComponentImpl(AppComponent appComponent, SettingsRoot settingsRoot, AnalyticComponent analyticComponent, OnboardingComponentApi onboardingComponentApi) {
        this.feedRepositories = appComponent;
        this.settingsProvider = settingsRoot;
        this.deviceProvider = analyticComponent;
        this.locationSource = onboardingComponentApi;
    }

    /**
     * The value comes from AppComponent.getNetworkClient, not from any data-store getter.
     */
    @Override
    public final CoroutineScope getDataStore() {
        CoroutineScope networkClient = this.feedRepositories.getNetworkClient();
        ViewUtils.requireNonNull(networkClient);
        return networkClient;
    }

    /**
     * Comes from AppComponent.getDatabaseHelper despite the method name.
     */
    @Override
    public final DispatcherProvider getSettings() {
        DispatcherProvider databaseHelper = this.feedRepositories.getDatabaseHelper();
        ViewUtils.requireNonNull(databaseHelper);
        return databaseHelper;
    }

    /**
     * Each dependency is looked up anew from its parent component and checked before assignment;
     * if one check throws, fields set earlier stay set and later ones stay unset.
     */
    @Override
    public final void injectMembers(SplashActivity splashActivity) {
        SocialPostRepository<CommunityTimelineFeed> communityTimelineFeed = this.feedRepositories.getCommunityTimelineFeed();
        ViewUtils.requireNonNull(communityTimelineFeed);
        splashActivity.communityTimelineFeedRepository = communityTimelineFeed;
        SocialPostRepository<NewsFeed> newsFeed = this.feedRepositories.getNewsFeedRepository();
        ViewUtils.requireNonNull(newsFeed);
        splashActivity.newsFeedPostRepository = newsFeed;
        SocialPostRepository<UserWallFeed> userWallFeed = this.feedRepositories.getUserWallFeed();
        ViewUtils.requireNonNull(userWallFeed);
        splashActivity.userWallFeedRepository = userWallFeed;
        NotificationResultsRepository notificationResultsRepository = this.feedRepositories.getNotificationResultsRepository();
        ViewUtils.requireNonNull(notificationResultsRepository);
        splashActivity.notificationResultsRepository = notificationResultsRepository;
        SocialPostRepository<CommunityNewsFeed> communityNewsFeed = this.feedRepositories.getCommunityNewsFeed();
        ViewUtils.requireNonNull(communityNewsFeed);
        splashActivity.communityNewsFeedRepository = communityNewsFeed;
        CommunityProfileRepository communityProfileRepository = this.feedRepositories.getCommunityProfileRepository();
        ViewUtils.requireNonNull(communityProfileRepository);
        splashActivity.communityProfileRepository = communityProfileRepository;
        // The splash repository is the only value taken from SettingsRoot.
        SplashRepository store = this.settingsProvider.getStore();
        ViewUtils.requireNonNull(store);
        splashActivity.splashRepository = store;
        SettingsStore settingsStore = this.feedRepositories.getSettingsStore();
        ViewUtils.requireNonNull(settingsStore);
        splashActivity.appDependency = settingsStore;
        // Both analytics values come from the AnalyticComponent; the onboarding value comes from
        // OnboardingComponentApi.
        AnalyticsTracker analyticsTracker = this.deviceProvider.getAnalyticsTracker();
        ViewUtils.requireNonNull(analyticsTracker);
        splashActivity.belvotraEventAnalytics = analyticsTracker;
        PreferenceStore sessionManager = this.feedRepositories.getSessionManager();
        ViewUtils.requireNonNull(sessionManager);
        splashActivity.msaPreferenceManager = sessionManager;
        ResultCallback onboardingScreenRepository = this.locationSource.getOnboardingScreenRepository();
        ViewUtils.requireNonNull(onboardingScreenRepository);
        splashActivity.setIdBeforeLoginUseCase = onboardingScreenRepository;
        Analytics syncRepository = this.deviceProvider.getSyncRepository();
        ViewUtils.requireNonNull(syncRepository);
        splashActivity.insiderSDKHelper = syncRepository;
        // Same source as getPermissionHelper, so the activity and callers of that method share one
        // lookup path.
        PermissionRequester permissionHelper = this.feedRepositories.getPermissionHelper();
        ViewUtils.requireNonNull(permissionHelper);
        splashActivity.permissionHelper = permissionHelper;
    }

    @Override
    public final PermissionRequester getPermissionHelper() {
        PermissionRequester permissionHelper = this.feedRepositories.getPermissionHelper();
        ViewUtils.requireNonNull(permissionHelper);
        return permissionHelper;
    }
}
